/*
 * Turns the close-system-dialogs broadcast into home and recent-apps calls on a HomeKeyListener.
 * setListener stores the listener and creates a fresh HomeReceiver, and register and unregister
 * add and remove that receiver on the stored Context. onReceive maps the broadcast's reason extra
 * to a listener call, based on the device's navigation mode. setListener has to come before
 * register, since register and unregister do nothing while no receiver exists.
 */
package app.lock.biometric;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Resources;

import applock.prefs.AppLockPrefs;

import kotlin.jvm.internal.Intrinsics;

public final class HomeKeyWatcher {
    public final Context context;
    public final IntentFilter filter = new IntentFilter("android.intent.action.CLOSE_SYSTEM_DIALOGS");
    public HomeKeyListener listener;
    public HomeReceiver receiver;

    public HomeKeyWatcher(Context mContext) {
        Intrinsics.checkNotNullParameter(mContext, "mContext");
        this.context = mContext;
    }

    /**
     * The splash screen's listener: a recent-apps press reaches it as onOtherAppResume.
     */
    public interface OnHomePressedListener extends HomeKeyListener {
        void onOtherAppResume();

        @Override
        default void onRecentAppsPressed() {
            onOtherAppResume();
        }
    }

    /**
     * Each call replaces the receiver, so register and unregister only act on the one created by
     * the latest call.
     */
    public final void setListener(HomeKeyListener listener) {
        this.listener = listener;
        this.receiver = new HomeReceiver();
    }

    public final void register() {
        // Registration failures are printed and swallowed, so the caller gets no sign that
        // register failed.
        try {
            HomeReceiver homeReceiver = this.receiver;
            if (homeReceiver != null) {
                this.context.registerReceiver(homeReceiver, this.filter);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /** FinishClickAdsHandler's name for unregister. */
    public final void stopWatch() {
        unregister();
    }

    public final void unregister() {
        // Unregistering a receiver that is not registered makes the platform throw
        // IllegalArgumentException. The catch turns that into a printed stack trace, so calling
        // unregister twice does not crash.
        try {
            HomeReceiver homeReceiver = this.receiver;
            if (homeReceiver != null) {
                this.context.unregisterReceiver(homeReceiver);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final class HomeReceiver extends BroadcastReceiver {
        public final String homeKeyReason = "homekey";
        public final String reasonKey = "reason";
        public final String recentAppsReason = "recentapps";
        public final String gestureReason = "fs_gesture";

        public HomeReceiver() {
        }

        @Override
        public final void onReceive(Context context, Intent intent) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(intent, "intent");
            String action = intent.getAction();
            Intrinsics.checkNotNullParameter("==> HOMEWATCHER: " + action, "message");
            if (Intrinsics.areEqual(action, "android.intent.action.CLOSE_SYSTEM_DIALOGS")) {
                String reason = intent.getStringExtra(reasonKey);
                Intrinsics.checkNotNullParameter("==> HOMEWATCHER: " + reason, "message");
                // A broadcast without a reason extra, or one arriving while no listener is set, is
                // ignored.
                if (reason != null) {
                    HomeKeyWatcher watcher = HomeKeyWatcher.this;
                    if (watcher.listener != null) {
                        // config_navBarInteractionMode: 0 = three-button, 1 = two-button, 2 = gesture navigation.
                        Resources resources = context.getResources();
                        int identifier = resources.getIdentifier("config_navBarInteractionMode", "integer", "android");
                        int navigationMode;
                        // If the platform resource is missing, the mode falls back to 0 and the
                        // mode 0/1 mapping below applies.
                        if (identifier > 0) {
                            navigationMode = resources.getInteger(identifier);
                        } else {
                            navigationMode = 0;
                        }
                        String recentApps = recentAppsReason;
                        // In mode 2, any reason except recentapps or an other-app gesture calls
                        // onHomePressed, and those two call onRecentAppsPressed. Modes other than
                        // 0, 1 and 2 call nothing.
                        if (navigationMode != 0 && navigationMode != 1) {
                            if (navigationMode == 2) {
                                if (!Intrinsics.areEqual(reason, recentApps) && !isGestureFromOtherApp(context, reason)) {
                                    HomeKeyListener homeKeyListener = watcher.listener;
                                    if (homeKeyListener != null) {
                                        homeKeyListener.onHomePressed();
                                    }
                                } else {
                                    HomeKeyListener homeKeyListener = watcher.listener;
                                    if (homeKeyListener != null) {
                                        homeKeyListener.onRecentAppsPressed();
                                    }
                                }
                            }
                        } else if (!Intrinsics.areEqual(reason, homeKeyReason) && !isGestureFromOtherApp(context, reason)) {
                            if (Intrinsics.areEqual(reason, recentApps)) {
                                HomeKeyListener homeKeyListener = watcher.listener;
                                if (homeKeyListener != null) {
                                    homeKeyListener.onHomePressed();
                                }
                            }
                        } else {
                            HomeKeyListener homeKeyListener = watcher.listener;
                            if (homeKeyListener != null) {
                                homeKeyListener.onRecentAppsPressed();
                            }
                        }
                    }
                }
            }
        }

        // True for a gesture event while the last recorded package is not this app.
        public final boolean isGestureFromOtherApp(Context context, String str) {
            Intrinsics.checkNotNullParameter(context, "context");
            String lastPackage = AppLockPrefs.getString(context, "KEY_LAST_PACKAGE");
            // A missing preference is treated as the empty string, and so as a package other than
            // this one. Without a recorded package, every fs_gesture reason counts as coming from
            // another app.
            return !Intrinsics.areEqual(lastPackage == null ? "" : lastPackage, context.getPackageName()) && Intrinsics.areEqual(str, this.gestureReason);
        }
    }
}
