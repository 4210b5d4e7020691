/*
 * Stand-in for a play-services-ads internal class (obfuscated in that aar), which no registry here serves. Only the
 * members app/permission/ActionHandler.java, a merged class, uses (the mediation listener its load callbacks report to).
 */
package com.google.android.gms.internal.ads;

import android.os.RemoteException;

public interface q00 {
    void y(int code) throws RemoteException;

    void r(String message) throws RemoteException;

    void l3(j00 ad) throws RemoteException;
}
