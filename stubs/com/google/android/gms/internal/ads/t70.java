/*
 * Stand-in for a play-services-ads internal class (obfuscated in that aar), which no registry here serves. Only the
 * members app/lock/support/AppUtils.java, a merged class, uses (the ads debug-log setting).
 */
package com.google.android.gms.internal.ads;

/** The debug-log state c, guarded by b. */
public final class t70 {
    public static final Object b = new Object();
    public static boolean c;
}
