/*
 * Stand-in for a play-services-ads internal class (obfuscated in that aar; part of its shaded Tink HPKE code), which
 * no registry here serves. Only the members the app's merged class app/lock/biometric/AppUtils.kt uses.
 */
package com.google.android.gms.internal.ads;

/** The HPKE parameters: the KEM (A), KDF (z) and AEAD (y) identifiers. */
public final class s32 {
    private final int kem;
    private final int kdf;
    private final int aead;

    public s32(int kem, int kdf, int aead) {
        this.kem = kem;
        this.kdf = kdf;
        this.aead = aead;
    }

    public int A() {
        return kem;
    }

    public int z() {
        return kdf;
    }

    public int y() {
        return aead;
    }
}
