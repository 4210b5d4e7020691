/*
 * Stand-in for com.google.android.gms.ads.AdLoadCallback (play-services-ads), which no registry
 * here serves.
 */
package com.google.android.gms.ads;

public abstract class AdLoadCallback<AdT> {
    public void onAdLoaded(AdT ad) {
    }

    public void onAdFailedToLoad(LoadAdError error) {
    }
}
