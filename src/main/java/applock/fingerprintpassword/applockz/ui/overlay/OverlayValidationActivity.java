package applock.fingerprintpassword.applockz.ui.overlay;

import android.content.Intent;

import app.lock.BaseOverlayValidationActivity;
import applock.fingerprintpassword.applockz.MainActivity;

/**
 * The app's own lock screen, started by the splash and by ThemeActivity with this app's package.
 * Unlocked over ThemeActivity it just closes; started from the splash (which finishes MainActivity)
 * it opens MainActivity again with KEY_UNLOCKED, so the splash goes on to Home.
 */
public final class OverlayValidationActivity extends BaseOverlayValidationActivity {
    @Override
    public void onUnlocked() {
        if (isTaskRoot()) {
            Intent intent = new Intent(this, MainActivity.class);
            intent.putExtra("KEY_UNLOCKED", true);
            startActivity(intent);
        }
        finish();
    }
}
