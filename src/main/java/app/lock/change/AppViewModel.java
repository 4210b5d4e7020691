package app.lock.change;

import android.app.Application;

import kotlin.jvm.internal.Intrinsics;

public final class AppViewModel extends app.lock.prompt.AppViewModel {

    public AppViewModel(Application app) {
        super(app);
        // The check follows super(app), which Java requires to come first.
        Intrinsics.checkNotNullParameter(app, "app");
    }
}
