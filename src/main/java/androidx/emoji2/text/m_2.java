package androidx.emoji2.text;

import applock.fingerprintpassword.applockz.common.service.AppLockerService;
import applock.prefs.AppLockPrefs;

/**
 * The app's delayed action that R8 placed in this package under this name. Kind 2 is the locker
 * service's answer to the lock overlay's ad callback (posted 1 s after it): only when the banner
 * was opened (its onAdOpened stores KEY_OPEN_ADS, which each overlay clears) is the overlay taken
 * down, so the ad can show; a banner that failed to load leaves the lock in place. Other kinds
 * were library code.
 */
public final class m_2 implements Runnable {

    public final int kind;
    public final Object target;

    public m_2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        if (kind == 2) {
            AppLockerService service = (AppLockerService) target;
            if (AppLockPrefs.getBooleanPref(service.getApplicationContext(), "KEY_OPEN_ADS", false)) {
                AppLockerService.removeLockView(service);
            }
        }
    }
}
