/*
 * Handles the Boolean outcome passed to MainActivity's interstitial callback. It always clears
 * interstitialActive; on TRUE it asks for the photo screen by writing a route to
 * routeViewModel.count, which RouteNavigator serves as route 13 or 131. Nothing is written when
 * backState is already 13 or 131, so the screen is not rebuilt.
 */
package app.lock.ui;

import applock.fingerprintpassword.applockz.MainActivity;

import app.photos.CountViewModel;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class RouteUpdateCallback extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final MainActivity activity;

    @Override
    public final Object invoke(Object obj) {
        boolean bool = (Boolean) obj;
        MainActivity mainActivity = activity;
        mainActivity.interstitialActive = false;
        if (bool) {
            int i = mainActivity.backState;
            if (i != 13 && i != 131) {
                // From home (backState 3) route 131 is sent, otherwise 13; for example backState
                // 4, after settings, gives 13.
                if (i == 3) {
                    CountViewModel routeViewModel = mainActivity.routeViewModel;
                    // routeViewModel is late-initialized; reading it before setup throws instead
                    // of writing the route.
                    if (routeViewModel == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("routeViewModel");
                        throw null;
                    }
                    routeViewModel.count.setValue(131);
                } else {
                    CountViewModel routeViewModel = mainActivity.routeViewModel;
                    if (routeViewModel == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("routeViewModel");
                        throw null;
                    }
                    routeViewModel.count.setValue(13);
                }
            }
        }
        return Unit.INSTANCE;
    }

    public RouteUpdateCallback(MainActivity mainActivity) {
        super(1);
        this.activity = mainActivity;
    }
}
