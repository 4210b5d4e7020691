package handlers;

import applock.fingerprintpassword.applockz.ui.widget.ViewLockPinDefault;
import applock.fingerprintpassword.applockz.ui.widget.ViewLockPinNew;

/**
 * The next step of a PIN keypad's shuffle (kind 6), posted 100 ms after each shuffle while fewer
 * than 10 have run: counts it and shuffles again.
 */
public class PostRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public PostRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        if (kind != 6) {
            return;
        }
        if (target instanceof ViewLockPinDefault) {
            ViewLockPinDefault pinView = (ViewLockPinDefault) target;
            pinView.keyboardMode++;
            pinView.reloadKeyboard();
        } else {
            ViewLockPinNew pinView = (ViewLockPinNew) target;
            pinView.shuffleCount++;
            pinView.shuffleNumbers();
        }
    }
}
