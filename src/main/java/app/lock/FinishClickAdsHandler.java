/*
 * Callback that tears down the lock overlay after an ad click. It stops and drops the home-key
 * watcher, blanks the last-package preference, broadcasts a finish action and hides the unlock
 * view at most once per view, and finally notifies the ads callback.
 */
package app.lock;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.content.Intent;

import applock.prefs.AppLockPrefs;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

import app.lock.biometric.HomeKeyWatcher;

public final class FinishClickAdsHandler extends Lambda implements Function1 {
    public final /* synthetic */ LockOverlayView host;

    @Override
    public final Object invoke(Object obj) {
        Boolean bool = (Boolean) obj;
        LockOverlayView lockOverlayView = this.host;
        HomeKeyWatcher homeKeyWatcher = lockOverlayView.screenMonitor;
        if (homeKeyWatcher != null) {
            homeKeyWatcher.stopWatch();
        }
        // The field is nulled even when it was already null, so a later call does not stop the
        // same watcher twice.
        lockOverlayView.screenMonitor = null;
        Context context = lockOverlayView.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "context");
        // The value is stored as an empty string rather than removed.
        AppLockPrefs.putStringPref(context, "KEY_LAST_PACKAGE", "");
        Intrinsics.checkNotNullParameter("==> finishActivityClickAds 123 " + lockOverlayView.finishing, "message");
        // The finishing flag guards the broadcast and the hide, so KEY_ACTION_FINISH_CLICK_ADS is
        // sent only once per view; nothing here resets the flag.
        if (!lockOverlayView.finishing) {
            lockOverlayView.finishing = true;
            androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(lockOverlayView.getContext()).sendBroadcast(new Intent("KEY_ACTION_FINISH_CLICK_ADS"));
            lockOverlayView.hideUnlockView();
        }
        // Runs on every call, even when the view was already finishing, and always passes true
        // whatever the incoming Boolean was.
        Function1<Boolean, kotlin.Unit> callBackAds = lockOverlayView.getCallBackAds();
        if (callBackAds != null) {
            callBackAds.invoke(Boolean.TRUE);
        }
        return Unit.INSTANCE;
    }

    public FinishClickAdsHandler(LockOverlayView lockOverlayView) {
        super(1);
        this.host = lockOverlayView;
    }
}
