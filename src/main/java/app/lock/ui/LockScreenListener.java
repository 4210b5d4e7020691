/*
 * Reacts to Home and Recent Apps presses on MainActivity. Each press registers a resume-ad logging
 * callback, may mark the screen locked and persist KEY_HOME_WATCHER as true, then runs the
 * activity's permission dialog check. fromLockScreen, set by RouteNavigator's ad routes and
 * cleared later by DelayedTask kind 0, is what holds the lock back. Recent Apps also removes the
 * task when AppUtils.canUseUsageStatsAndOverlay returns true.
 */
package app.lock.ui;

import android.content.Context;

import applock.fingerprintpassword.applockz.MainActivity;

import app.lock.biometric.AppUtils;
import app.lock.biometric.HomeKeyListener;
import applock.prefs.AppLockPrefs;
import kotlin.jvm.internal.Intrinsics;

public final class LockScreenListener implements HomeKeyListener {
    public final MainActivity activity;

    @Override
    public final void onHomePressed() {
        OnShowResumeAdsLogger onShowResumeAdsLogger = OnShowResumeAdsLogger.INSTANCE;
        MainActivity mainActivity = activity;
        mainActivity.addResumeCallback(onShowResumeAdsLogger);
        Context applicationContext = mainActivity.getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(applicationContext, "applicationContext");
        Intrinsics.checkNotNullParameter("==> addd xxx " + AppLockPrefs.getBooleanPref(applicationContext, "KEY_SHOW_UNLOCK_SCREEN", false),
                "message");
        Context applicationContext2 = mainActivity.getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(applicationContext2, "applicationContext");
        AppLockPrefs.getBooleanPref(applicationContext2, "KEY_SHOW_UNLOCK_SCREEN", false);
        // Home locks only outside a lock or ad flow; screenLocked is set first and the preference
        // written after it.
        if (!mainActivity.fromLockScreen) {
            mainActivity.screenLocked = true;
            Context applicationContext3 = mainActivity.getApplicationContext();
            Intrinsics.checkNotNullExpressionValue(applicationContext3, "applicationContext");
            AppLockPrefs.putBooleanPref(applicationContext3, "KEY_HOME_WATCHER", true);
        }
        MainActivity.checkPermissionDialog(mainActivity);
    }

    @Override
    public final void onRecentAppsPressed() {
        OnHideResumeAdsLogger onHideResumeAdsLogger = OnHideResumeAdsLogger.INSTANCE;
        MainActivity mainActivity = activity;
        mainActivity.addResumeCallback(onHideResumeAdsLogger);
        // Unlike onHomePressed, Recent Apps still locks during a lock or ad flow when backState is
        // route 0.
        if (!mainActivity.fromLockScreen || mainActivity.backState == 0) {
            Context applicationContext = mainActivity.getApplicationContext();
            Intrinsics.checkNotNullExpressionValue(applicationContext, "applicationContext");
            AppLockPrefs.putBooleanPref(applicationContext, "KEY_HOME_WATCHER", true);
            mainActivity.screenLocked = true;
        }
        MainActivity.checkPermissionDialog(mainActivity);
        Context applicationContext2 = mainActivity.getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(applicationContext2, "applicationContext");
        // The task is removed only when this check passes; otherwise the activity stays in recents
        // after the dialog check above.
        if (AppUtils.canUseUsageStatsAndOverlay(applicationContext2)) {
            mainActivity.finishAndRemoveTask();
        }
    }

    public LockScreenListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }
}
