/*
 * Stand-in for a play-services-ads internal class (obfuscated in that aar), which no registry here serves. Only the
 * members app/lock/biometric/CmacHelper.java, a merged class, uses (the CMAC subkey doubling of its AES-CMAC branch).
 */
package com.google.android.gms.internal.ads;

public final class k_2 {
    public static byte[] E(byte[] block) {
        throw new UnsupportedOperationException();
    }
}
