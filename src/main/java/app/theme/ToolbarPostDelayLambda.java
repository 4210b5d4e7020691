/*
 * A one-argument function that ignores its argument and looks up the toolbar through the
 * activity's view cache. It then posts a LayoutTaskRunnable, built with 3 and the activity, to run
 * on the UI thread after 500 ms. Posting returns at once, so invoke itself does no layout work.
 */
package app.theme;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import androidx.appcompat.widget.LinearLayoutCompat;

import app.lock.ui.LayoutTaskRunnable;

import applock.fingerprintpassword.applockz.R;

import applock.fingerprintpassword.applockz.ui.setting.theme.ThemeActivity;

/**
 * Posts a layout task to the toolbar after a 500 ms delay.
 */
public final class ToolbarPostDelayLambda extends Lambda implements Function1 {

    public final ThemeActivity activity;

    public ToolbarPostDelayLambda(ThemeActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public Object invoke(Object p1) {
        LinearLayoutCompat toolbar = (LinearLayoutCompat) activity.findViewCached(R.id.toolbar);
        toolbar.postDelayed(new LayoutTaskRunnable(3, activity), 500L);
        return Unit.INSTANCE;
    }
}
