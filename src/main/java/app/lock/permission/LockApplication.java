package app.lock.permission;

import android.app.Application;

import app.lock.prompt.AppViewModel;

import kotlin.jvm.internal.Intrinsics;

public final class LockApplication extends AppViewModel {
    public LockApplication(Application app) {
        super(app);
        Intrinsics.checkNotNullParameter(app, "app");
    }
}
