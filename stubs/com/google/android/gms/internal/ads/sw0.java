/*
 * Stand-in for a play-services-ads internal class (obfuscated in that aar; part of its shaded Tink HPKE code), which
 * no registry here serves. Only the members the app's merged class app/lock/biometric/AppUtils.kt uses.
 */
package com.google.android.gms.internal.ads;

/** The HPKE KDF: HKDF over the named MAC. */
public final class sw0 {
    public final String macAlgorithm;

    public sw0(String macAlgorithm) {
        this.macAlgorithm = macAlgorithm;
    }
}
