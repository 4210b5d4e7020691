/*
 * Stand-in for a play-services-ads internal class (obfuscated in that aar), which no registry here serves. Only the
 * members app/lock/support/AppUtils.java, a merged class, uses (the ads debug-log setting).
 */
package com.google.android.gms.internal.ads;

/** A flag: a.d() tells whether debug logging may be read from the developer settings (off). */
public final class gr {
    public static final gr a = new gr();

    public Object d() {
        return Boolean.FALSE;
    }
}
