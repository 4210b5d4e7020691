/*
 * A callback that applies an integer fingerprint state to the settings switch. States 0 and 1
 * uncheck the switch and leave preferences alone. State 2 turns fingerprint lock on: it sets a
 * one-time first-enable flag if that flag is not yet set, stores LOCK_FINGER as true, and checks
 * the switch. Other values do nothing. A missing dataBinding throws in every acting branch.
 */
package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import app.binding.AbstractSettingsBinding;

import applock.prefs.AppLockPrefs;

public final class FingerprintStateAction extends Lambda implements Function1 {

    public final SettingsFragment fragment;

    public FingerprintStateAction(SettingsFragment settingsFragment) {
        super(1);
        this.fragment = settingsFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        int intValue = ((Number) obj).intValue();
        SettingsFragment settingsFragment = this.fragment;
        if (intValue == 0) {
            AbstractSettingsBinding abstractSettingsBinding = settingsFragment.dataBinding;
            if (abstractSettingsBinding != null) {
                // The LOCK_FINGER preference is not cleared on this path; only the switch changes.
                abstractSettingsBinding.switchFingerPrint.setChecked(false);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("dataBinding");
                throw null;
            }
        } else if (intValue != 1) {
            if (intValue == 2) {
                // The flag is set only once; every later enable skips this block.
                if (!AppLockPrefs.getBooleanPref(settingsFragment.requireContext(), "KEY_EVENT_FIRST_TURN_ON_FINGERPRINT", false)) {
                    AppLockPrefs.putBooleanPref(settingsFragment.requireContext(), "KEY_EVENT_FIRST_TURN_ON_FINGERPRINT", true);
                    settingsFragment.requireContext();
                }
                // The preference is saved before the switch changes. setChecked calls any
                // OnCheckedChangeListener on the switch when its state actually changes.
                AppLockPrefs.putBooleanPref(settingsFragment.requireContext(), "LOCK_FINGER", true);
                AbstractSettingsBinding abstractSettingsBinding2 = settingsFragment.dataBinding;
                if (abstractSettingsBinding2 != null) {
                    abstractSettingsBinding2.switchFingerPrint.setChecked(true);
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
