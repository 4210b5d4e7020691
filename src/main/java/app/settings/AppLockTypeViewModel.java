/*
 * Reads several lock preferences and turns them into one of four UI type codes, published through
 * typeUILiveData for the settings screen to observe.
 */
package app.settings;

import androidx.lifecycle.MutableLiveData;
import android.app.Application;


import app.lock.prompt.AppViewModel;

import applock.prefs.AppLockPrefs;
import kotlin.jvm.internal.Intrinsics;

public final class AppLockTypeViewModel extends AppViewModel {

    public final MutableLiveData<Integer> typeUILiveData = new MutableLiveData<>();

    public AppLockTypeViewModel(Application application) {
        super(application);
        Intrinsics.checkNotNullParameter(application, "app");
    }

    /**
     * The fingerprint toggle's name for loadUiType.
     */
    public final void updateState() {
        loadUiType();
    }

    public final void loadUiType() {
        Application application = this.application;
        Intrinsics.checkNotNullParameter(application, "context");
        boolean z = AppLockPrefs.getIntPref(application, "KEY_LOCKED_TYPE") == 1;
        boolean booleanPref = AppLockPrefs.getBooleanPref(application, "KEY_ON_OFF_RANDOM_KEYBOARD", true);
        // True only when both the prevent-uninstall flag and the fingerprint-support flag are on;
        // either one defaults to false when unset.
        boolean z2 = AppLockPrefs.getBooleanPref(application, "KEY_ON_OFF_PREVENT_UNINSTALL", false) && AppLockPrefs.getBooleanPref(application, "KEY_SUPPORT_FINGERPRINT", false);
        String message = "==> typeUILiveData setupUI: " + AppLockPrefs.getBooleanPref(application, "KEY_SUPPORT_FINGERPRINT", false);
        Intrinsics.checkNotNullParameter(message, "message");
        // LiveData.setValue must be called on the main thread, so loadUiType has the same
        // requirement.
        MutableLiveData<Integer> liveData = this.typeUILiveData;
        // Codes: 1 means lock type 1 with random keyboard on (the default) plus the combined flag;
        // 2 is the same without the flag; 3 means the flag is on but the first condition fails; 4
        // means neither holds. For example, type 1 with the keyboard pref unset and
        // prevent-uninstall off gives 2.
        if (z && booleanPref) {
            if (z2) {
                liveData.setValue(1);
            } else {
                liveData.setValue(2);
            }
        } else if (z2) {
            liveData.setValue(3);
        } else {
            liveData.setValue(4);
        }
    }
}
