/*
 * Stand-in for a play-services-measurement internal flag class (obfuscated in that aar), which no registry here
 * serves. Only the members the app's merged classes (app/lock/biometric/AppUtils.kt, app/lock/support/AppUtils.java)
 * use: t.zza_2() gives the flag holder, whose b() and v() read flags; none is set here.
 */
package com.google.android.gms.internal.measurement;

public final class ma_2 {
    public static final ma_2 t = new ma_2();

    public ma_2 zza_2() {
        return this;
    }

    public Object b() {
        return null;
    }

    public Object v() {
        return null;
    }
}
