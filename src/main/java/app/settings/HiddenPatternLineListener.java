/*
 * Copies every change of the switch into the KEY_HIDDEN_PATTERN_LINE preference, both on and off,
 * with no other checks.
 */
package app.settings;

import android.widget.CompoundButton;

import applock.prefs.AppLockPrefs;
import kotlin.jvm.internal.Intrinsics;

public final class HiddenPatternLineListener implements CompoundButton.OnCheckedChangeListener {

    public final SettingsFragment fragment;

    public HiddenPatternLineListener(SettingsFragment settingsFragment) {
        this.fragment = settingsFragment;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        int i = SettingsFragment.zero;
        SettingsFragment settingsFragment = this.fragment;
        Intrinsics.checkNotNullParameter(settingsFragment, "this$0");
        AppLockPrefs.putBooleanPref(settingsFragment.requireContext(), "KEY_HIDDEN_PATTERN_LINE", isChecked);
    }
}
