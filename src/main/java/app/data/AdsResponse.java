package app.data;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

public final class AdsResponse implements Serializable {

    @SerializedName("id_ad")
    private String idAd;

    /**
     * Never returns null; a missing id reads as the empty string.
     */
    public final String getIdAd() {
        return idAd == null ? "" : idAd;
    }

    public final String getAdUnitId() {
        return getIdAd();
    }

    /**
     * Only an explicit 0 disables. A missing value counts as enabled, which is the opposite of
     * ForgotPasswordModel.isDisabled.
     */
    public final boolean isDisabled() {
        return isEnable != null && isEnable.intValue() == 0;
    }

    /**
     * Same as isDisabled().
     */
    public final boolean isOff() {
        return isDisabled();
    }

    /**
     * Same as isDisabled().
     */
    public final boolean isBlocked() {
        return isDisabled();
    }

    public final void setDefaultIdAd() {
        idAd = "YOUR_AD_UNIT_ID";
    }

    public final void setIsEnable(Integer num) {
        isEnable = num;
    }

    @SerializedName("isEnable")
    private Integer isEnable;
    @SerializedName("showFromTimes")
    private Integer showFromTimes;

    // True when nothing is loaded or loading yet, or when the loaded ad has grown stale.
    public final boolean shouldLoadAd() {
        boolean isTimePassed = (interstitialAd != null) ? (System.currentTimeMillis() - timeAdLoaded >= 3600L * 1000L)
                : (System.currentTimeMillis() - timeAdLoaded >= 14400L * 1000L);;
        return (!loading && !isDisabled() && interstitialAd == null) || isTimePassed;
    }

    /**
     * Same as shouldLoadAd().
     */
    public final boolean canLoad() {
        return shouldLoadAd();
    }

    /**
     * This entry while its interstitial is loaded, else null.
     */
    public final AdsResponse getLoadedAd() {
        return interstitialAd != null ? this : null;
    }

    /**
     * For a loaded ad: it has grown stale (shouldLoadAd()).
     */
    public final boolean isExpired() {
        return shouldLoadAd();
    }

    /**
     * The loading flag under the property name the Kotlin callers use (isLoadingAds).
     */
    public final boolean isLoadingAds() {
        return loading;
    }

    public final void setLoadingAds(boolean loadingAds) {
        loading = loadingAds;
    }

    @Override
    public final String toString() {
        return "\nAdsResponse(idAd=" + idAd + ", isEnable=" + isEnable + ", showFromTimes="
                + showFromTimes + ", interstitialAd=" + interstitialAd + ", appOpenAd=" + appOpenAd
                + ", loading=" + loading + ", timeAdLoaded=" + timeAdLoaded + ")";
    }
    public com.google.android.gms.ads.interstitial.InterstitialAd interstitialAd;
    public com.google.android.gms.ads.appopen.AppOpenAd appOpenAd;
    public boolean loading;
    /**
     * Starts at 0, so on a fresh instance the elapsed-time check in shouldLoadAd is always true.
     */
    public long timeAdLoaded;
}
