/*
 * Groups the banner ad slots, each an AdsResponse read from its own JSON key and null when that
 * key is absent. Several screens reach the same slot through alias getters, so a loading flag or
 * loaded ad stored on a slot is shared by every name that returns it. toString prints seven of the
 * slots, labelled with native-ad names, and leaves out the two lock-screen slots and the delay
 * value.
 */
package app.data;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

public final class BannerAdsModel implements Serializable {
    public final AdsResponse getBannerAdsFaqBottom()  {
        return bannerAdsFaqBottom;
    }

    public final AdsResponse getBannerAdsHomeBottom()  {
        return bannerAdsHomeBottom;
    }

    public final AdsResponse getBannerAdsLockMyApp()  {
        return bannerAdsLockMyApp;
    }

    public final AdsResponse getBannerAdsLockOtherApp()  {
        return bannerAdsLockOtherApp;
    }

    /**
     * The search screen's name for getBannerAdsSearchHeader().
     */
    public final AdsResponse getBannerAds() {
        // Returns the same reference as getBannerAdsSearchHeader(), so state set through either
        // name is shared.
        return bannerAdsSearchHeader;
    }

    public final AdsResponse getBannerAdsSearchHeader()  {
        return bannerAdsSearchHeader;
    }

    public final AdsResponse getBannerAdsSettingBottom()  {
        return bannerAdsSettingBottom;
    }

    /**
     * Settings' name for getBannerAdsSettingBottom().
     */
    public final AdsResponse getBannerSetting() {
        // Returns the same object as getBannerAdsSettingBottom(); loading it through one name
        // counts for both.
        return bannerAdsSettingBottom;
    }

    public final AdsResponse getBannerAdsSmallLockedAppsBottom()  {
        return bannerAdsSmallLockedAppsBottom;
    }

    /**
     * The locked-apps screen's name for getBannerAdsSmallLockedAppsBottom().
     */
    public final AdsResponse getAdsResponse() {
        // Shares bannerAdsSmallLockedAppsBottom with getBannerAdsSmallLockedAppsBottom(); both
        // names return null when that key is absent.
        return bannerAdsSmallLockedAppsBottom;
    }

    public final AdsResponse getBannerAdsThemeBottomNew()  {
        return bannerAdsThemeBottomNew;
    }

    @SerializedName("banner_ads_home_bottom")
    private AdsResponse bannerAdsHomeBottom;

    @SerializedName("banner_ads_theme_bottom")
    private AdsResponse bannerAdsThemeBottom;

    @SerializedName("banner_ads_theme_bottom_new")
    private AdsResponse bannerAdsThemeBottomNew;

    @SerializedName("banner_ads_search_header")
    private AdsResponse bannerAdsSearchHeader;

    @SerializedName("banner_ads_faq_bottom")
    private AdsResponse bannerAdsFaqBottom;

    @SerializedName("banner_ads_small_locked_apps_bottom")
    private AdsResponse bannerAdsSmallLockedAppsBottom;

    @SerializedName("banner_ads_medium_locked_apps_bottom")
    private AdsResponse bannerAdsMediumLockedAppsBottom;

    @SerializedName("banner_ads_setting_bottom")
    private AdsResponse bannerAdsSettingBottom;

    @SerializedName("banner_ads_lock_my_app")
    private AdsResponse bannerAdsLockMyApp;

    @SerializedName("banner_ads_lock_other_app")
    private AdsResponse bannerAdsLockOtherApp;


    /**
     * A boxed Integer that stays null when time_delay_loading_ads is absent.
     */
    @SerializedName("time_delay_loading_ads")
    private Integer timeDelayLoadingAds;

    @Override
    public final String toString() {

       // Each field is printed under a label that differs from its field name. Lock-my-app,
       // lock-other-app, theme-bottom-new and the delay value are not printed.
       return "\nNativeAdsModel(nativeAdsHomeBottom=" + bannerAdsHomeBottom
                + ", nativeAdsThemeBottom=" + bannerAdsThemeBottom
                + ", nativeAdsSettingBottom=" + bannerAdsSettingBottom
                + ", nativeAdsFaqBottom=" + bannerAdsFaqBottom
                + ", nativeAdsSearchHeader=" + bannerAdsSearchHeader
                + ", nativeAdsSmallLockedAppsBottom=" + bannerAdsSmallLockedAppsBottom
                + ", nativeAdsMediumLockedAppsBottom=" + bannerAdsMediumLockedAppsBottom
                + ")";
    }
}
