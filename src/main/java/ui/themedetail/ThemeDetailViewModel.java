package ui.themedetail;

import cf.i_2;

import android.app.Application;

import app.lock.prompt.AppViewModel;

/**
 * Adds no state or behaviour beyond AppViewModel.
 */
public final class ThemeDetailViewModel extends AppViewModel {
    public ThemeDetailViewModel(Application app) {
        super(app);
        i_2.f(app, "app");
    }
}
