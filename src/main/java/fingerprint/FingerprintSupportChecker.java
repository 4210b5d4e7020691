package fingerprint;

import android.hardware.fingerprint.FingerprintManager;

import androidx.fragment.app.FragmentActivity;

import biometric.FingerprintSupport;

import i0.b_2;

/**
 * Reports whether fingerprint hardware is present and whether fingerprints are enrolled.
 */
public final class FingerprintSupportChecker implements FingerprintSupport {
    /**
     * Every check reads this helper's field a.
     */
    public final b_2 helper;

    public FingerprintSupportChecker(FragmentActivity activity) {
        helper = new b_2(activity);
    }

    @Override
    public boolean isHardwareDetected() {
        // A null manager means neither check can ask the device, so both report false instead of
        // calling into it.
        FingerprintManager fingerprintManager = b_2.a_2.c(helper.a);
        return fingerprintManager != null && b_2.a_2.e(fingerprintManager);
    }

    @Override
    public boolean hasEnrolledFingerprints() {
        FingerprintManager fingerprintManager = b_2.a_2.c(helper.a);
        return fingerprintManager != null && b_2.a_2.d(fingerprintManager);
    }
}
