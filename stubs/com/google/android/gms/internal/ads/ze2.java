/*
 * Stand-in for a play-services-ads internal class (obfuscated in that aar), which no registry here serves. Only the
 * members app/permission/ActionHandler.java and app/ui/transition/CallbackDispatcher.java, merged classes, use
 * (the result their c_4 gets).
 */
package com.google.android.gms.internal.ads;

public interface ze2 {
    void o(tz listener);
}
