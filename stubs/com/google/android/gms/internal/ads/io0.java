/*
 * Stand-in for a play-services-ads internal class (obfuscated in that aar), which no registry here serves. Only the
 * members app/permission/ActionHandler.java, a merged class, uses (an interface it implements).
 */
package com.google.android.gms.internal.ads;

public interface io0 {
}
