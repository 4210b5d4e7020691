/*
 * Holds the app-open ad config: an AdsResponse for the splash ad, one for the re-open ad, and the
 * re-open cap as an Integer. Each stays null when its JSON key is absent.
 */
package app.data;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

public final class AdsOpenModel implements Serializable {

    public final AdsResponse getOpenAdsReopenApp()  {
        return openAdsReopenApp;
    }

    public final AdsResponse getOpenAdsSplash()  {
        return openAdsSplash;
    }

    @SerializedName("open_ads_splash")
    private AdsResponse openAdsSplash;
    @SerializedName("open_ads_reopen_app")
    private AdsResponse openAdsReopenApp;
    @Override
    public final String toString() {
        return  "\nAdsOpenModel(maxShowReOpenAds=" + maxShowReopenAds
                + ", openAdsSplash=" + openAdsSplash
                + ", openAdsReOpen=" + openAdsReopenApp + ")";
    }

    /**
     * Returns null when max_show_reopen_ads is missing; unboxing that null into an int parameter
     * throws NullPointerException.
     */
    public final Integer getMaxShowReopenAds()  {
        return maxShowReopenAds;
    }

    @SerializedName("max_show_reopen_ads")
    private Integer maxShowReopenAds;
}
