package app.lock;

import android.content.Context;
import android.content.Intent;

import applock.prefs.AppLockPrefs;

import bf.l_2;

import cf.i_2;
import cf.j_2;

import app.lock.biometric.HomeKeyWatcher;

public final class FinishClickAdsHandler extends j_2 implements l_2 {
    public final /* synthetic */ LockOverlayView host;

    @Override
    public final Object e(Object obj) {
        Boolean bool = (Boolean) obj;
        LockOverlayView lockOverlayView = this.host;
        HomeKeyWatcher homeKeyWatcher = lockOverlayView.screenMonitor;
        if (homeKeyWatcher != null) {
            homeKeyWatcher.stopWatch();
        }
        lockOverlayView.screenMonitor = null;
        Context context = lockOverlayView.getContext();
        i_2.e(context, "context");
        AppLockPrefs.putStringPref(context, "KEY_LAST_PACKAGE", "");
        i_2.f("==> finishActivityClickAds 123 " + lockOverlayView.finishing, "message");
        if (!lockOverlayView.finishing) {
            lockOverlayView.finishing = true;
            j1.a_2.a(lockOverlayView.getContext()).c(new Intent("KEY_ACTION_FINISH_CLICK_ADS"));
            lockOverlayView.hideUnlockView();
        }
        l_2<Boolean, se.j_2> callBackAds = lockOverlayView.getCallBackAds();
        if (callBackAds != null) {
            callBackAds.e(Boolean.TRUE);
        }
        return se.j_2.a;
    }

    public FinishClickAdsHandler(LockOverlayView lockOverlayView) {
        super(1);
        this.host = lockOverlayView;
    }
}
