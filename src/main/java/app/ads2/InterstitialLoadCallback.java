/*
 * Tracks one app-open ad's full-screen life on the loader it was given. Showing sets the loader's
 * openAdShowing flag. Dismissal or a failed show drops the ad from the slot, then ends through
 * AdManagerToggleCallback with true or false, which clears that flag again.
 */
package app.ads2;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import app.data.AdsResponse;

/**
 * Full-screen callback of the app-open ad. Once it is shown it is used up, so the slot drops it.
 */
public final class InterstitialLoadCallback extends FullScreenContentCallback {
    public final InterstitialAdLoader adLoader;
    public final AdManagerToggleCallback callback;

    public InterstitialLoadCallback(InterstitialAdLoader adLoader, AdManagerToggleCallback callback) {
        this.adLoader = adLoader;
        this.callback = callback;
    }

    @Override
    public final void onAdShowedFullScreenContent() {
        adLoader.openAdShowing = true;
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        // The slot is cleared before the result is delivered, so whatever the callback runs
        // already finds no ad in the slot.
        clearSlot();
        callback.deliverResult(Boolean.TRUE);
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(AdError adError) {
        clearSlot();
        callback.deliverResult(Boolean.FALSE);
    }

    private void clearSlot() {
        AdsResponse slot = adLoader.interstitialAd;
        // With no slot there is nothing to drop, and the result is still delivered.
        if (slot != null) {
            slot.appOpenAd = null;
        }
    }
}
