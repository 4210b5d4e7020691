/*
 * Stand-in for a play-services-ads internal class (obfuscated in that aar), which no registry here serves. Only the
 * members app/lock/biometric/CmacHelper.java, a merged class, uses (the shaded Tink FIPS check of its AES-CMAC branch).
 */
package com.google.android.gms.internal.ads;

public final class pf0 {
    public static boolean y(int algorithm) {
        throw new UnsupportedOperationException();
    }
}
