/*
 * Handles Home and Recent apps presses the same way. Each writes true to KEY_HOME_WATCHER through
 * the application context and sets the activity's pendingUnlockCheck flag. Both handlers only
 * record state, and acting on it is left to whatever reads these flags later.
 */
package app.theme;

import android.content.Context;

import app.lock.biometric.HomeKeyListener;

import applock.fingerprintpassword.applockz.ui.setting.theme.ThemeActivity;

import applock.prefs.AppLockPrefs;

/**
 * Stores the home watcher flag and marks the activity when Home or Recent apps is pressed.
 */
public final class ThemeActivityHomeWatcherListener implements HomeKeyListener {

    public final ThemeActivity activity;

    public ThemeActivityHomeWatcherListener(ThemeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onHomePressed() {
        Context context = activity.getApplicationContext();
        AppLockPrefs.putBooleanPref(context, "KEY_HOME_WATCHER", true);
        activity.pendingUnlockCheck = true;
    }

    @Override
    public void onRecentAppsPressed() {
        Context context = activity.getApplicationContext();
        AppLockPrefs.putBooleanPref(context, "KEY_HOME_WATCHER", true);
        activity.pendingUnlockCheck = true;
    }
}
