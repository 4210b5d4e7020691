/*
 * Stand-in for the play-services-measurement internal flag-source interface (obfuscated in that aar) that the app's
 * merged object app/lock/biometric/AppUtils.kt implements; no registry here serves it.
 */
package measurement;

public interface ValueSource {
    Object getValue();
}
