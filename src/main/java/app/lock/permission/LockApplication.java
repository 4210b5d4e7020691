/*
 * Adds nothing to AppViewModel except a null check on app, which runs after super.
 */
package app.lock.permission;

import kotlin.jvm.internal.Intrinsics;

import android.app.Application;

import app.lock.prompt.AppViewModel;

public final class LockApplication extends AppViewModel {
    public LockApplication(Application app) {
        super(app);
        Intrinsics.checkNotNullParameter(app, "app");
    }
}
