/*
 * Stand-in for a play-services-ads internal class (obfuscated in that aar), which no registry here serves. Only the
 * members app/lock/support/AppUtils.java and app/permission/ActionHandler.java, merged classes, use (the ads log).
 */
package com.google.android.gms.internal.ads;

import android.util.Log;

/** The ads log. */
public final class u70 {
    public static void f(String message) {
        Log.i("Ads", message);
    }

    public static void h(String message, Throwable error) {
        Log.w("Ads", message, error);
    }

    public static void e(String message, Throwable error) {
        Log.e("Ads", message, error);
    }

    public static void g(String message) {
        Log.w("Ads", message);
    }
}
