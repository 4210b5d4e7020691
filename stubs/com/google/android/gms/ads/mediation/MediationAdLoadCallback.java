/*
 * Stand-in for com.google.android.gms.ads.mediation.MediationAdLoadCallback (play-services-ads),
 * which no registry here serves.
 */
package com.google.android.gms.ads.mediation;

import com.google.android.gms.ads.AdError;

public interface MediationAdLoadCallback<MediationAdT, MediationAdCallbackT> {
    MediationAdCallbackT onSuccess(MediationAdT mediationAd);

    void onFailure(AdError adError);

    @Deprecated
    default void onFailure(String error) {
        onFailure(new AdError(0, error, AdError.UNDEFINED_DOMAIN));
    }
}
