/*
 * Stand-in for a play-services-ads internal class (obfuscated in that aar; part of its shaded Tink HPKE code), which
 * no registry here serves. Only the members the app's merged class app/lock/biometric/AppUtils.kt uses.
 */
package com.google.android.gms.internal.ads;

/** AES-GCM with a key of keyLength bytes. */
public final class cz1 implements ez1 {
    public final int keyLength;

    public cz1(int keyLength) {
        this.keyLength = keyLength;
    }
}
