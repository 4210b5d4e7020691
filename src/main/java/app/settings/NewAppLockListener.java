/*
 * Handles the new-app lock switch. If the stored KEY_LOCK_NEW_APP value is currently true, it logs
 * a "turn_off_new_app_install" analytics event. It then saves the switch state only when
 * AppUtils.canUseUsageStatsAndOverlay allows it.
 */
package app.settings;

import android.content.Context;
import android.os.Bundle;
import android.widget.CompoundButton;

import com.google.firebase.analytics.FirebaseAnalytics;

import app.lock.biometric.AppUtils;

import applock.prefs.AppLockPrefs;
import kotlin.jvm.internal.Intrinsics;

public final class NewAppLockListener implements android.widget.CompoundButton.OnCheckedChangeListener {

    public final SettingsFragment fragment;

    public NewAppLockListener(SettingsFragment settingsFragment) {
        this.fragment = settingsFragment;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        int i = SettingsFragment.zero;
        SettingsFragment settingsFragment = this.fragment;
        Intrinsics.checkNotNullParameter(settingsFragment, "this$0");
        // Reads the stored value before it is updated below, so the event is logged whenever the
        // setting was on, whatever isChecked is.
        if (AppLockPrefs.getBooleanPref(settingsFragment.requireContext(), "KEY_LOCK_NEW_APP", false)) {
            Context analyticsContext = settingsFragment.requireContext();
            // Analytics failures are caught and printed, so the preference update below still
            // runs.
            try {
                FirebaseAnalytics instance = FirebaseAnalytics.getInstance(analyticsContext);
                Bundle bundle = new Bundle();
                bundle.putBoolean("turn_off_new_app_install", true);
                instance.logEvent("turn_off_new_app_install", bundle);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        Context context = settingsFragment.requireContext();
        // When this check fails, the preference keeps its old value even though the switch already
        // shows the new state.
        if (AppUtils.canUseUsageStatsAndOverlay(context)) {
            AppLockPrefs.putBooleanPref(context, "KEY_LOCK_NEW_APP", isChecked);
        }
    }
}
