/*
 * Listens to the fingerprint switch. When the switch is turned on, it hands the decision to the
 * fragment's checkFingerprintState through a FingerprintToggleHandler that carries the result
 * launcher. When it is turned off, it stores LOCK_FINGER as false and reloads the view model's UI
 * type.
 */
package app.settings;

import androidx.activity.result.ActivityResultLauncher;
import android.widget.CompoundButton;

import applock.prefs.AppLockPrefs;
import kotlin.jvm.internal.Intrinsics;

public final class FingerprintSwitchListener implements android.widget.CompoundButton.OnCheckedChangeListener {

    public final SettingsFragment fragment;
    public final ActivityResultLauncher fingerPrintResult;

    public FingerprintSwitchListener(SettingsFragment settingsFragment, ActivityResultLauncher resultLauncher) {
        this.fragment = settingsFragment;
        this.fingerPrintResult = resultLauncher;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        int i = SettingsFragment.zero;
        SettingsFragment settingsFragment = this.fragment;
        Intrinsics.checkNotNullParameter(settingsFragment, "this$0");
        ActivityResultLauncher launcher = this.fingerPrintResult;
        Intrinsics.checkNotNullParameter(launcher, "$fingerPrintContractResult");
        if (isChecked) {
            // LOCK_FINGER is not written on this path; only the unchecked path below writes it.
            settingsFragment.checkFingerprintState(new FingerprintToggleHandler(settingsFragment, launcher));
            return;
        }
        AppLockPrefs.putBooleanPref(settingsFragment.requireContext(), "LOCK_FINGER", false);
        // Republishes typeUILiveData from the current preferences.
        settingsFragment.getViewModel().loadUiType();
    }
}
