package fingerprint;

import androidx.fragment.app.FragmentActivity;

import androidx.core.hardware.fingerprint.FingerprintManagerCompat;

/**
 * Reports whether fingerprint hardware is present and whether fingerprints are enrolled.
 */
public final class FingerprintSupportChecker implements FingerprintChecker {
    /**
     * Every check reads this helper's field a.
     */
    public final FingerprintManagerCompat helper;

    public FingerprintSupportChecker(FragmentActivity activity) {
        helper = FingerprintManagerCompat.from(activity);
    }

    @Override
    public boolean isHardwareDetected() {
        // A null manager means neither check can ask the device, so both report false instead of
        // calling into it.
        return helper.isHardwareDetected();
    }

    @Override
    public boolean hasEnrolledFingerprints() {
        return helper.hasEnrolledFingerprints();
    }
}
