/*
 * Stand-in for a play-services-ads internal class (obfuscated in that aar), which no registry here serves. Only the
 * members app/permission/ActionHandler.java, a merged class, uses (the wrapper its onSuccess returns).
 */
package com.google.android.gms.internal.ads;

public class j10 {
    public j10(qz adapter) {
    }
}
