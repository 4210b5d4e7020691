package app.lock;

import android.content.Context;
import android.content.Intent;

import applock.prefs.AppLockPrefs;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.lock.biometric.HomeKeyWatcher;

public final class FinishClickAdsHandler extends Lambda implements Function1 {
    public final /* synthetic */ LockOverlayView host;

    @Override
    public final Object invoke(Object obj) {
        Boolean bool = (Boolean) obj;
        LockOverlayView lockOverlayView = this.host;
        HomeKeyWatcher homeKeyWatcher = lockOverlayView.getScreenMonitor();
        if (homeKeyWatcher != null) {
            homeKeyWatcher.unregister();
        }
        lockOverlayView.setScreenMonitor(null);
        Context context = lockOverlayView.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "context");
        AppLockPrefs.putStringPref(context, "KEY_LAST_PACKAGE", "");
        Intrinsics.checkNotNullParameter("==> finishActivityClickAds 123 " + lockOverlayView.getFinishing(), "message");
        if (!lockOverlayView.getFinishing()) {
            lockOverlayView.setFinishing(true);
            androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(lockOverlayView.getContext()).sendBroadcast(new Intent("KEY_ACTION_FINISH_CLICK_ADS"));
            lockOverlayView.hideUnlockView();
        }
        Function1<Boolean, kotlin.Unit> callBackAds = lockOverlayView.getCallBackAds();
        if (callBackAds != null) {
            callBackAds.invoke(Boolean.TRUE);
        }
        return kotlin.Unit.INSTANCE;
    }

    public FinishClickAdsHandler(LockOverlayView lockOverlayView) {
        super(1);
        this.host = lockOverlayView;
    }
}
