package app.dialog;

import android.app.Application;

import app.lock.prompt.AppViewModel;

import cf.Intrinsics;

/**
 * Adds nothing to AppViewModel. A null app is rejected only after super(app) has run.
 */
public final class IncognitoViewModelFactory extends AppViewModel {
    public IncognitoViewModelFactory(Application app) {
        super(app);
        Intrinsics.checkNotNullParameter(app, "app");
    }
}
