package app.lock.usage;

/**
 * Runnable that does nothing.
 */
public final class NoOpRunnable implements Runnable {
  /**
   * Has no effect, so calling it any number of times is harmless.
   */
  @Override public final void run() {
  }
}
