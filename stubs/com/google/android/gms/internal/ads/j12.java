/*
 * Stand-in for a play-services-ads internal class (obfuscated in that aar), which no registry here serves. Only the
 * members app/lock/biometric/CmacHelper.java, a merged class, uses (the shaded Tink PRF interface of its AES-CMAC branch).
 */
package com.google.android.gms.internal.ads;

public interface j12 {
    byte[] a(int outputLength, byte[] data);
}
