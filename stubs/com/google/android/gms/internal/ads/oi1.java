/*
 * Stand-in for a play-services-ads internal class (obfuscated in that aar), which no registry here serves. Only the
 * members app/permission/ActionHandler.java, a merged class, uses (the pair its kind 3 reads).
 */
package com.google.android.gms.internal.ads;

public class oi1 {
    public Object s;
    public Object t;
}
