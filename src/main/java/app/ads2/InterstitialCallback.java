package app.ads2;

import app.data.AdsResponse;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Handles one interstitial show. On show or failure it drops the cached ad, so the next
 * showInterstitial loads a fresh one.
 */
public final class InterstitialCallback extends ae.d_2 {
    public final AdManager adManager;
    public final String key;
    public final Function1<Boolean, Unit> callback;

    public InterstitialCallback(AppAdManager adManager, String key, Function1 callback) {
        super();
        this.adManager = adManager;
        this.key = key;
        this.callback = callback;
    }

    @Override
    public final void P() {
        // Counts the show toward the session cap.
        adManager.showCount++;
        // timerStarted is never reset here, so the countdown is started only once for this
        // manager.
        if (adManager.showCount == 1 && !adManager.timerStarted) {
            adManager.timerStarted = true;
            if (adManager.sessionTimer != null) {
                adManager.sessionTimer = null;
            }
            long sessionDuration = adManager.sessionDuration;
            (adManager.sessionTimer = new CountdownCallback(adManager, sessionDuration)).start();
        }

        AdsResponse adsResponse = adManager.adCache.get(key);
        if (adsResponse != null) {
            adsResponse.interstitialAd = null;
        }

        // This feeds the interval check in showInterstitial.
        adManager.lastShowTime = System.currentTimeMillis();
        callback.invoke(Boolean.TRUE);
    }

    @Override
    public final void R(q6.a_2 adError) {
        // A failure leaves showCount and lastShowTime unchanged.
        AdsResponse adsResponse = adManager.adCache.get(key);
        if (adsResponse != null) {
            adsResponse.interstitialAd = null;
        }
        callback.invoke(Boolean.FALSE);
    }

    @Override
    public final void O() {
    }

    @Override
    public final void S() {
    }

    @Override
    public final void U() {
    }

}
