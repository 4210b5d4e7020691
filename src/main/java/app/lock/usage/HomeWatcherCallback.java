/*
 * Resets the service's lock tracking when Home or Recents is pressed. Both set the
 * KEY_HOME_WATCHER preference, clear overlayShown, currentApp and justUnlocked, and stamp
 * lastUnlockTime with the current time. Home does nothing while KEY_SHOW_UNLOCK_VIEW_SCREEN is
 * true, while Recents always runs and also removes the lock view.
 */
package app.lock.usage;

import android.content.Context;

import applock.fingerprintpassword.applockz.common.service.AppLockerService;

import applock.prefs.AppLockPrefs;
import kotlin.jvm.internal.Intrinsics;
import app.lock.biometric.HomeKeyListener;

public final class HomeWatcherCallback implements HomeKeyListener {

  public final AppLockerService service;

  public HomeWatcherCallback(AppLockerService service) {
    this.service = service;
  }

  @Override public final void onHomePressed() {
    AppLockerService service = this.service;
    Context context = service.getApplicationContext();
    String string = "applicationContext";
    Intrinsics.checkNotNullExpressionValue(context, string);
    // While this flag is set, Home leaves every field and the preference untouched.
    if (AppLockPrefs.getBooleanPref(context, "KEY_SHOW_UNLOCK_VIEW_SCREEN", false)) return;
    Context context2 = service.getApplicationContext();
    Intrinsics.checkNotNullExpressionValue(context2, string);
    AppLockPrefs.putBooleanPref(context2, "KEY_HOME_WATCHER", true);
    service.overlayShown = false;
    service.currentApp = "";
    service.justUnlocked = false;
    service.lastUnlockTime = System.currentTimeMillis();
  }

  @Override public final void onRecentAppsPressed() {
    AppLockerService service = this.service;
    Context context = service.getApplicationContext();
    Intrinsics.checkNotNullExpressionValue(context, "applicationContext");
    AppLockPrefs.putBooleanPref(context, "KEY_HOME_WATCHER", true);
    service.overlayShown = false;
    // Unlike Home, Recents removes the lock view itself through the service's static helper,
    // between clearing overlayShown and currentApp.
    AppLockerService.removeLockView(service);
    service.currentApp = "";
    service.justUnlocked = false;
    service.lastUnlockTime = System.currentTimeMillis();
  }
}
