/*
 * Stand-in for com.google.firebase.appcheck.interop.InteropAppCheckTokenProvider (firebase-appcheck-interop, which
 * no registry here serves). Only the member the app's merged classes call, under the name they call it by.
 */
package com.google.firebase.appcheck.interop;

public interface InteropAppCheckTokenProvider {
    void b();
}
