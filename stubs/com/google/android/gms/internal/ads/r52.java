/*
 * Stand-in for a play-services-ads internal class (obfuscated in that aar), which no registry here serves. Only the
 * members app/lock/biometric/CmacHelper.java, a merged class, uses (the shaded Tink AES key size check of its AES-CMAC branch).
 */
package com.google.android.gms.internal.ads;

import java.security.InvalidAlgorithmParameterException;

public final class r52 {
    public static void a(int keySize) throws InvalidAlgorithmParameterException {
        throw new UnsupportedOperationException();
    }
}
