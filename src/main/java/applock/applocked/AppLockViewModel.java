/*
 * A view model for the locked-apps screen that adds nothing to AppViewModel and only rejects a
 * null application.
 */
package applock.applocked;

import android.app.Application;

import app.lock.prompt.AppViewModel;

import kotlin.jvm.internal.Intrinsics;

public final class AppLockViewModel extends AppViewModel {
    public AppLockViewModel(Application application) {
        super(application);
        Intrinsics.checkNotNullParameter(application, "app");
    }
}
