package app.ads2;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

import app.data.AdsResponse;

import kotlin.jvm.functions.Function1;

/**
 * Load callback of the reopen (app-open) ad: the loaded ad is kept in the manager's open-ad slot
 * (interstitialAd), and callback gets whether one was loaded.
 */
public final class AdLoadCallback extends AppOpenAd.AppOpenAdLoadCallback {
    public final AdManager adManager;
    public final Function1 callback;

    public AdLoadCallback(AdManager adManager, Function1 callback) {
        this.adManager = adManager;
        this.callback = callback;
    }

    @Override
    public final void onAdLoaded(AppOpenAd ad) {
        AdsResponse slot = adManager.interstitialAd;
        if (slot != null) {
            slot.loading = false;
            slot.appOpenAd = ad;
            slot.timeAdLoaded = System.currentTimeMillis();
        }
        callback.invoke(Boolean.TRUE);
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError error) {
        AdsResponse slot = adManager.interstitialAd;
        if (slot != null) {
            slot.loading = false;
        }
        callback.invoke(Boolean.FALSE);
    }
}
