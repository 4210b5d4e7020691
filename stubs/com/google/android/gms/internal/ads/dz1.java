/*
 * Stand-in for a play-services-ads internal class (obfuscated in that aar; part of its shaded Tink HPKE code), which
 * no registry here serves. Only the members the app's merged class app/lock/biometric/AppUtils.kt uses.
 */
package com.google.android.gms.internal.ads;

/** ChaCha20-Poly1305. */
public final class dz1 implements ez1 {
}
