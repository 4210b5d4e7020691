package app.ads2;

import android.os.CountDownTimer;

/**
 * Session timer started with the first interstitial of a session; when it runs out the session's
 * show count starts again from 0.
 */
public final class CountdownCallback extends CountDownTimer {
    public final AdManager adManager;

    public CountdownCallback(AdManager adManager, long sessionDuration) {
        super(sessionDuration, 1000L);
        this.adManager = adManager;
    }

    @Override
    public final void onTick(long millisUntilFinished) {
    }

    @Override
    public final void onFinish() {
        adManager.showCount = 0;
    }
}
