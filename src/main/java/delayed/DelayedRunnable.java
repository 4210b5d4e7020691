package delayed;

import handlers.PostRunnable;

/**
 * ViewLockPinNew's name for the keypad's delayed shuffle step (handlers.PostRunnable).
 */
public final class DelayedRunnable extends PostRunnable {
    public DelayedRunnable(int kind, Object target) {
        super(kind, target);
    }
}
