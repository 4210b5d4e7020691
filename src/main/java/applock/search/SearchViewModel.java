package applock.search;

import android.app.Application;

import app.lock.prompt.AppViewModel;

/**
 * The search screen's binding model; it adds nothing to AppViewModel.
 */
public final class SearchViewModel extends AppViewModel {
    public SearchViewModel(Application app) {
        super(app);
    }
}
