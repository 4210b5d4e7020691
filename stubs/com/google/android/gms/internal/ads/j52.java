/*
 * Stand-in for a play-services-ads internal class (obfuscated in that aar), which no registry here serves. Only the
 * members app/lock/biometric/CmacHelper.java, a merged class, uses (the shaded Tink cipher engine factory of its AES-CMAC branch).
 */
package com.google.android.gms.internal.ads;

import java.security.GeneralSecurityException;

public final class j52 {
    public static final j52 e = new j52();

    public Object a(String transformation) throws GeneralSecurityException {
        throw new UnsupportedOperationException();
    }
}
