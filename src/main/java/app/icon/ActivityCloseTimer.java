/*
 * Closes the fragment's host activity once the countdown ends. Ticks every 10 ms do nothing, and
 * the finish is skipped if the fragment no longer has an activity.
 */
package app.icon;

import android.app.Activity;
import android.os.CountDownTimer;

public final class ActivityCloseTimer extends CountDownTimer {
    public final IconChooserFragment fragment;

    public ActivityCloseTimer(IconChooserFragment fragment, long millisInFuture) {
        super(millisInFuture, 10L);
        this.fragment = fragment;
    }

    @Override
    public final void onTick(long millisUntilFinished) {
    }

    @Override
    public final void onFinish() {
        Activity activity = fragment.getActivity();
        if (activity != null) {
            activity.finish();
        }
    }
}
