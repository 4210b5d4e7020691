/*
 * Stand-in for a play-services-ads internal class (obfuscated in that aar), which no registry here serves. Only the
 * members app/lock/biometric/CmacHelper.java, a merged class, uses (the value its c_4 gets).
 */
package com.google.android.gms.internal.ads;

public class q71 {
}
