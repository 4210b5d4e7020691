/*
 * Stand-in for a play-services-ads internal class (obfuscated in that aar; part of its shaded Tink HPKE code), which
 * no registry here serves. Only the members the app's merged class app/lock/biometric/AppUtils.kt uses.
 */
package com.google.android.gms.internal.ads;

/** The X25519 KEM with its KDF. */
public final class cl0 implements iz1 {
    public final int kind;
    public final sw0 kdf;

    public cl0(int kind, sw0 kdf) {
        this.kind = kind;
        this.kdf = kdf;
    }
}
