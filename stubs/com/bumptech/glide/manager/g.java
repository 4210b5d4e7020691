/*
 * Stand-in for a Glide manager interface as the app's R8 build renamed it (com.bumptech.glide.manager.g, one
 * no-argument method); the served glide 4.16.0 aar holds no such name. Only what app/lock/support/AppUtils.java,
 * a merged class, implements.
 */
package com.bumptech.glide.manager;

public interface g {
    void b();
}
