/*
 * Receives home and recent-apps presses detected by HomeKeyWatcher.
 */
package app.lock.biometric;

public interface HomeKeyListener {
    void onHomePressed();

    void onRecentAppsPressed();
}
