/*
 * Stand-in for a play-services-ads internal class (obfuscated in that aar; part of its shaded Tink HPKE code), which
 * no registry here serves. Only the members the app's merged class app/lock/biometric/AppUtils.kt uses.
 */
package com.google.android.gms.internal.ads;

/** The NIST-curve KEMs (1 = P-256, 2 = P-384, 3 = P-521). */
public final class nz1 implements iz1 {
    public final int curve;

    private nz1(int curve) {
        this.curve = curve;
    }

    public static nz1 b(int curve) {
        return new nz1(curve);
    }
}
