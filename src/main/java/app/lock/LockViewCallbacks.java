/*
 * Home-key listener that flips the host activity's unlock flags. Home clears unlockLaunched and
 * sets the fingerprint flag; recent apps does the reverse.
 */
package app.lock;

import app.lock.biometric.HomeKeyListener;

public final class LockViewCallbacks implements HomeKeyListener {
    public final /* synthetic */ BaseOverlayValidationActivity host;

    public LockViewCallbacks(BaseOverlayValidationActivity baseOverlayValidationActivity) {
        this.host = baseOverlayValidationActivity;
    }

    @Override
    public final void onHomePressed() {
        BaseOverlayValidationActivity baseOverlayValidationActivity = this.host;
        baseOverlayValidationActivity.unlockLaunched = false;
        baseOverlayValidationActivity.fingerprintEnabledFlag = true;
    }

    @Override
    public final void onRecentAppsPressed() {
        BaseOverlayValidationActivity baseOverlayValidationActivity = this.host;
        baseOverlayValidationActivity.unlockLaunched = true;
        baseOverlayValidationActivity.fingerprintEnabledFlag = false;
        // Both hooks run after the flags are set, pre before post, so each sees unlockLaunched
        // true and the fingerprint flag false.
        baseOverlayValidationActivity.onPreUnlock();
        baseOverlayValidationActivity.onPostUnlock();
    }
}
