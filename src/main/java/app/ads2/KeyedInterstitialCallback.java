/*
 * Adapts an InterstitialCallback, built from the manager, key and callback, to the ads SDK's
 * FullScreenContentCallback by passing dismissal and show failures on to it.
 */
package app.ads2;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import kotlin.jvm.functions.Function1;

/** RouteNavigator's name for InterstitialCallback: hands each show result to one. */
public final class KeyedInterstitialCallback extends FullScreenContentCallback {
    public final InterstitialCallback callback;

    public KeyedInterstitialCallback(AdManager adManager, String key, Function1 callback) {
        // Shown and clicked events are not forwarded, so they keep the base class's empty
        // handling.
        this.callback = new InterstitialCallback(adManager, key, callback);
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        callback.onAdDismissedFullScreenContent();
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(AdError adError) {
        callback.onAdFailedToShowFullScreenContent(adError);
    }
}
