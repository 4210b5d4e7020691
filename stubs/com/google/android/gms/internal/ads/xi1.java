/*
 * Stand-in for a play-services-ads internal class (obfuscated in that aar), which no registry here serves. Only the
 * members app/permission/ActionHandler.java, a merged class, uses (the key type its kind 3 hands on).
 */
package com.google.android.gms.internal.ads;

public class xi1 {
}
