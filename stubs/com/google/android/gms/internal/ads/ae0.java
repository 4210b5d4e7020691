/*
 * Stand-in for a play-services-ads internal class (obfuscated in that aar), which no registry here serves. Only the
 * members app/lock/biometric/CmacHelper.java, a merged class, uses (the builder input its build() passes on).
 */
package com.google.android.gms.internal.ads;

public class ae0 {
}
