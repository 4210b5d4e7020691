/*
 * Callback that unboxes its Boolean argument, so a null argument throws, then ignores the value
 * and finishes the ThemeActivity it was built with; the back arrow hands it to loadInterstitialAd.
 */
package applock.fingerprintpassword.applockz.ui.setting.theme;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class FinishActivityAction extends Lambda implements Function1 {

    public final ThemeActivity activity;

    public FinishActivityAction(ThemeActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object it) {
        ((Boolean) it).booleanValue();
        activity.finish();
        return Unit.INSTANCE;
    }
}
