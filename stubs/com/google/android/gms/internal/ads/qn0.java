/*
 * Stand-in for a play-services-ads internal class (obfuscated in that aar), which no registry here serves. Only the
 * members app/lock/biometric/CmacHelper.java, a merged class, uses (the callback c_4 it implements).
 */
package com.google.android.gms.internal.ads;

public interface qn0 {
    void c_4(Object obj);
}
