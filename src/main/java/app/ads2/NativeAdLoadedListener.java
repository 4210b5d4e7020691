package app.ads2;

import android.view.ViewGroup;

import com.google.android.gms.ads.nativead.NativeAd;

import applock.fingerprintpassword.applockz.AppLockerApplication;

import kotlin.jvm.functions.Function1;

/**
 * Keeps a loaded native ad as the application's cached one, binds it into container when there is
 * one, and hands it to callback.
 */
public final class NativeAdLoadedListener implements NativeAd.OnNativeAdLoadedListener {
    public final ViewGroup container;
    public final Function1 callback;

    public NativeAdLoadedListener(ViewGroup container, Function1 callback) {
        this.container = container;
        this.callback = callback;
    }

    @Override
    public final void onNativeAdLoaded(NativeAd nativeAd) {
        AppLockerApplication.getInstance().nativeAd = nativeAd;
        if (container != null) {
            NativeAdViewBinder.INSTANCE.displayNativeAd(nativeAd, container);
        }
        callback.invoke(nativeAd);
    }
}
