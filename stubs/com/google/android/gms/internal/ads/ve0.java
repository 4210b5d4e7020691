/*
 * Stand-in for a play-services-ads internal class (obfuscated in that aar), which no registry here serves. Only the
 * members app/lock/biometric/CmacHelper.java, a merged class, uses (what its build() makes).
 */
package com.google.android.gms.internal.ads;

import android.content.Context;

public class ve0 {
    public ve0(ae0 input, Context context, String name) {
        throw new UnsupportedOperationException();
    }
}
