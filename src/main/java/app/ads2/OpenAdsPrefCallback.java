package app.ads2;

import com.google.android.gms.ads.AdListener;

import app.lock.FinishClickAdsHandler;

/**
 * Listener of the lock overlay's native loader: a click on the ad closes the overlay through
 * handler.
 */
public final class OpenAdsPrefCallback extends AdListener {
    public final AdManager adManager;
    public final FinishClickAdsHandler handler;

    public OpenAdsPrefCallback(AdManager adManager, FinishClickAdsHandler handler) {
        this.adManager = adManager;
        this.handler = handler;
    }

    @Override
    public final void onAdClicked() {
        handler.invoke(Boolean.TRUE);
    }
}
