package applock.fingerprintpassword.applockz.ui.overlay;

import app.lock.BaseOverlayValidationActivity;

/**
 * Started by LockOverlayView behind the overlay of a locked app: it runs the fingerprint check and
 * takes the intruder photo. Once unlocked, the overlay sees KEY_SHOW_UNLOCK_SCREEN cleared and
 * closes, and this screen goes away with it.
 */
public final class OverlayValidationAppActivity extends BaseOverlayValidationActivity {
    @Override
    public void onUnlocked() {
        finish();
    }
}
