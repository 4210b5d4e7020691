/*
 * Stand-in for a play-services-ads internal class (obfuscated in that aar), which no registry here serves. Only the
 * members app/permission/ActionHandler.java, a merged class, uses (the wrapper of the loaded mediation ad).
 */
package com.google.android.gms.internal.ads;

import b7.m_2;

public class j00 {
    public j00(m_2 ad) {
    }
}
