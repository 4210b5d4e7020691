package fingerprint;

/**
 * Whether fingerprint hardware is present and whether fingerprints are enrolled.
 */
public interface FingerprintChecker {
    boolean isHardwareDetected();

    boolean hasEnrolledFingerprints();
}
