/*
 * Stand-in for a play-services-ads internal class (obfuscated in that aar), which no registry here serves. Only the
 * members app/permission/ActionHandler.java and app/ui/transition/CallbackDispatcher.java, merged classes, use
 * (the callback c_4 they implement).
 */
package com.google.android.gms.internal.ads;

public interface os0 {
    void c_4(Object obj);
}
