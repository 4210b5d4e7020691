package biometric;

import fingerprint.FingerprintChecker;

/**
 * The fingerprint checks as the support checker implements them.
 */
public interface FingerprintSupport extends FingerprintChecker {
}
