/*
 * A one-argument callback that sets the settings fingerprint switch from an integer state. States
 * 0 and 1 uncheck it, state 2 restores it from the saved LOCK_FINGER preference, and any other
 * value leaves it unchanged. No preference is written. Each branch throws an
 * uninitialized-property exception if the fragment's dataBinding has not been set yet.
 */
package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import app.binding.AbstractSettingsBinding;

import applock.prefs.AppLockPrefs;

public final class DataBindingStateAction extends Lambda implements Function1 {

    public final SettingsFragment fragment;

    public DataBindingStateAction(SettingsFragment settingsFragment) {
        super(1);
        this.fragment = settingsFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument must be a Number; any other type fails here with a ClassCastException.
        int intValue = ((Number) obj).intValue();
        SettingsFragment settingsFragment = this.fragment;
        if (intValue == 0) {
            AbstractSettingsBinding abstractSettingsBinding = settingsFragment.dataBinding;
            if (abstractSettingsBinding != null) {
                abstractSettingsBinding.switchFingerPrint.setChecked(false);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("dataBinding");
                // The preceding call always throws; this throw only ends the branch.
                throw null;
            }
        } else if (intValue != 1) {
            // Values other than 0, 1 and 2 fall through with no effect.
            if (intValue == 2) {
                AbstractSettingsBinding abstractSettingsBinding2 = settingsFragment.dataBinding;
                if (abstractSettingsBinding2 != null) {
                    // The default is false, so a never-saved preference leaves the switch off.
                    boolean booleanPref = AppLockPrefs.getBooleanPref(settingsFragment.requireContext(), "LOCK_FINGER", false);
                    abstractSettingsBinding2.switchFingerPrint.setChecked(booleanPref);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("dataBinding");
                    throw null;
                }
            }
        } else {
            AbstractSettingsBinding abstractSettingsBinding3 = settingsFragment.dataBinding;
            if (abstractSettingsBinding3 != null) {
                abstractSettingsBinding3.switchFingerPrint.setChecked(false);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("dataBinding");
                throw null;
            }
        }
        return Unit.INSTANCE;
    }
}
