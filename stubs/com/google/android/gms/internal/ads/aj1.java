/*
 * Stand-in for a play-services-ads internal class (obfuscated in that aar), which no registry here serves. Only the
 * members app/permission/ActionHandler.java, a merged class, uses (the listener its kind 3 calls).
 */
package com.google.android.gms.internal.ads;

public interface aj1 {
    void b(xi1 key, Object value, Throwable error);
}
