package app.ads2;

import android.app.Activity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Passes the interstitial's result (true when an ad was shown and closed) to callback.
 */
public final class AdCallbackK extends Lambda<Unit> implements Function1<Boolean, Unit> {
    public final AdManager adManager;
    public final Activity activity;
    public final Function1 callback;

    public AdCallbackK(AdManager adManager, Activity activity, Function1 callback) {
        super(1);
        this.adManager = adManager;
        this.activity = activity;
        this.callback = callback;
    }

    @Override
    public final Unit invoke(Boolean shown) {
        callback.invoke(shown);
        return Unit.INSTANCE;
    }
}
