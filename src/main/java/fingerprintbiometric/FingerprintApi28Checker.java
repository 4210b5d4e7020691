package fingerprintbiometric;

import android.content.Context;
import android.content.pm.PackageManager;
import android.hardware.fingerprint.FingerprintManager;

import fingerprint.FingerprintChecker;

/**
 * The check on API 28 and above, asked of the platform's fingerprint service. Without the
 * fingerprint feature there is no service, and both checks report false.
 */
public final class FingerprintApi28Checker implements FingerprintChecker {
    public final FingerprintManager manager;

    public FingerprintApi28Checker(Context context) {
        manager = context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_FINGERPRINT)
                ? context.getSystemService(FingerprintManager.class) : null;
    }

    @Override
    public boolean isHardwareDetected() {
        return manager != null && manager.isHardwareDetected();
    }

    @Override
    public boolean hasEnrolledFingerprints() {
        return manager != null && manager.hasEnrolledFingerprints();
    }
}
