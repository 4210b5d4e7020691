/*
 * Stand-in for a play-services-ads internal class (obfuscated in that aar), which no registry here serves. Only the
 * members app/lock/biometric/CmacHelper.java, a merged class, uses (the shaded Tink byte xor helpers of its AES-CMAC branch).
 */
package com.google.android.gms.internal.ads;

public final class fq {
    public static byte[] A(int offsetA, int offsetB, int length, byte[] a, byte[] b) {
        throw new UnsupportedOperationException();
    }

    public static byte[] z(byte[] a, byte[] b) {
        throw new UnsupportedOperationException();
    }
}
