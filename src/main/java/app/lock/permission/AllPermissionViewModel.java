package app.lock.permission;

import android.app.Application;

import app.lock.prompt.AppViewModel;

/**
 * The permission screen's binding model; it adds nothing to AppViewModel.
 */
public final class AllPermissionViewModel extends AppViewModel {
    public AllPermissionViewModel(Application app) {
        super(app);
    }
}
