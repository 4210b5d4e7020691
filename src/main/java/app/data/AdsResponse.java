package app.data;

import java.io.Serializable;

public final class AdsResponse implements Serializable {

    @jc.b_2("id_ad")
    private String idAd;

    /**
     * Never returns null; a missing id reads as the empty string.
     */
    public final String getIdAd() {
        return idAd == null ? "" : idAd;
    }

    /**
     * Only an explicit 0 disables. A missing value counts as enabled, which is the opposite of
     * ForgotPasswordModel.isDisabled.
     */
    public final boolean isDisabled() {
        return isEnable != null && isEnable.intValue() == 0;
    }

    public final void setDefaultIdAd() {
        idAd = "YOUR_AD_UNIT_ID";
    }

    public final void setIsEnable(Integer num) {
        isEnable = num;
    }

    @jc.b_2("isEnable")
    private Integer isEnable;
    @jc.b_2("showFromTimes")
    private Integer showFromTimes;

    // True when nothing is loaded or loading yet, or when the loaded ad has grown stale.
    public final boolean shouldLoadAd() {
        boolean isTimePassed = (interstitialAd != null) ? (System.currentTimeMillis() - timeAdLoaded >= 3600L)
                : (System.currentTimeMillis() - timeAdLoaded >= 14400L);;
        return (!isLoadingAds && !isDisabled() && interstitialAd == null) || isTimePassed;
    }

    @Override
    public final String toString() {
        return "\nAdsResponse(idAd=" + idAd + ", isEnable=" + isEnable + ", showFromTimes="
                + showFromTimes + ", interstitialAd=" + interstitialAd + ", appOpenAd=" + appOpenAd
                + ", isLoadingAds=" + isLoadingAds + ", timeAdLoaded=" + timeAdLoaded + ")";
    }
    public a7.a_2 interstitialAd;
    public s6.a_2 appOpenAd;
    public boolean isLoadingAds;
    /**
     * Starts at 0, so on a fresh instance the elapsed-time check in shouldLoadAd is always true.
     */
    public long timeAdLoaded;
}
