/*
 * Follows one shown interstitial and writes its outcome back into the AdManager that showed it. A
 * dismissal counts the show, starts the session timer on the first one, frees the cached ad and
 * records the show time before reporting true. A failure to show only frees the ad and reports
 * false.
 */
package app.ads2;

import app.data.AdsResponse;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class InterstitialCallback extends FullScreenContentCallback {
    public final AdManager adManager;
    public final String key;
    public final Function1<Boolean, Unit> callback;

    public InterstitialCallback(AdManager adManager, String key, Function1 callback) {
        super();
        this.adManager = adManager;
        this.key = key;
        this.callback = callback;
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        // timerStarted is never cleared in this class, so only the first dismissal in the
        // manager's life starts a CountdownCallback, using the session length in ms current at
        // that moment.
        adManager.showCount++;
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
            // Dropping the used ad makes the next showInterstitial for this key start a fresh load
            // rather than show the same InterstitialAd again.
            adsResponse.interstitialAd = null;
        }

        // The gap check measures from the close of the ad, not from when it appeared.
        adManager.lastShowTime = System.currentTimeMillis();
        callback.invoke(Boolean.TRUE);
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(AdError adError) {
        AdsResponse adsResponse = adManager.adCache.get(key);
        if (adsResponse != null) {
            adsResponse.interstitialAd = null;
        }
        callback.invoke(Boolean.FALSE);
    }

    @Override
    public final void onAdClicked() {
    }

    @Override
    public final void onAdImpression() {
    }

    @Override
    public final void onAdShowedFullScreenContent() {
    }

}
