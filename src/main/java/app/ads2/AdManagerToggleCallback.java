package app.ads2;

import app.lock.prompt.BooleanCallbackAdapter;

/**
 * Ends one showOpenAd: clears the open-ad-showing flag, then passes the result on.
 */
public final class AdManagerToggleCallback {
    public final InterstitialAdLoader adLoader;
    public final BooleanCallbackAdapter callback;

    public AdManagerToggleCallback(InterstitialAdLoader adLoader, BooleanCallbackAdapter callback) {
        this.adLoader = adLoader;
        this.callback = callback;
    }

    public final void deliverResult(Boolean shown) {
        adLoader.openAdShowing = false;
        callback.invoke(shown);
    }
}
