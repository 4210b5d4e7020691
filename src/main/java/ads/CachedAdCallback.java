package ads;

import app.ads2.AdManager;

import applock.fingerprintpassword.applockz.MainActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Result of a route's interstitial: marks the ad as finished on the host, then passes the result
 * (true when an ad was shown and closed) to the route's dismiss callback.
 */
public class CachedAdCallback extends Lambda implements Function1 {
    public final AdManager adManager;
    public final MainActivity mainActivity;
    public final Function1 dismissCallback;

    public CachedAdCallback(AdManager adManager, MainActivity mainActivity, Function1 dismissCallback) {
        super(1);
        this.adManager = adManager;
        this.mainActivity = mainActivity;
        this.dismissCallback = dismissCallback;
    }

    @Override
    public final Object invoke(Object shown) {
        mainActivity.adFinished = true;
        dismissCallback.invoke(shown);
        return Unit.INSTANCE;
    }
}
