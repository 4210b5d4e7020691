/*
 * Stand-in for a play-services-ads internal class (obfuscated in that aar), which no registry here serves. Only the
 * members app/permission/ActionHandler.java, a merged class, uses (what its kind 7 hands to the result).
 */
package com.google.android.gms.internal.ads;

public class tz {
}
