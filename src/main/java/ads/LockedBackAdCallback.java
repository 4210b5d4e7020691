package ads;

import app.ads2.AdManager;

import applock.fingerprintpassword.applockz.MainActivity;

import kotlin.jvm.functions.Function1;

/** The locked-apps route's interstitial result, as RouteNavigator names it: CachedAdCallback's work. */
public final class LockedBackAdCallback extends CachedAdCallback {

    public LockedBackAdCallback(AdManager adManager, MainActivity mainActivity, Function1 dismissCallback) {
        super(adManager, mainActivity, dismissCallback);
    }
}
