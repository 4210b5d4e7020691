/*
 * Holds the interstitial-ad configuration: each annotated field takes one JSON key and is an
 * AdsResponse or an Integer that stays null when its key is absent. hasMissingValues() checks the
 * core timing values before they are used. Many getters return the same field under different
 * names, so an AdsResponse loaded or flagged through one name is the same object seen through the
 * others. The banner, native and open-ad configs sit in public fields that callers assign
 * directly.
 */
package app.data;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

public final class AdsModel implements Serializable {

    /**
     * Starts true, so isAdsAllow() reports ads allowed until something sets this false; Gson fills
     * it from an "enabled" key by field name, since it has no annotation.
     */
    public boolean enabled = true;

    public final Integer getAdsPerSession()  {
        return adsPerSession;
    }

    public final AdsResponse getFaqBack()  {
        return faqBack;
    }

    public final AdsResponse getLockedAllAppSuccess()  {
        return lockedAllAppSuccess;
    }

    public final AdsResponse getLockedBack()  {
        return lockedBack;
    }

    public final AdsResponse getLockedFirstAppSuccess()  {
        return lockedFirstAppSuccess;
    }

    /**
     * Each AdsResponse slot below is null when its key is missing, so every getter that returns
     * one can return null.
     */
    @SerializedName("setting_back")
    private AdsResponse settingBack;

    @SerializedName("faq_back")
    private AdsResponse faqBack;

    @SerializedName("locked_back")
    private AdsResponse lockedBack;


    @SerializedName("set_pin_success")
    private AdsResponse setPinSuccess;

    public final AdsResponse getSetPinSuccess()  {
        return setPinSuccess;
    }

    @SerializedName("setting_theme_back")
    private AdsResponse settingThemeBack;

    @SerializedName("setting_theme_detail_download_and_apply")
    private AdsResponse themeDetailDownloadAndApply;

    @SerializedName("setting_intruder_back")
    private AdsResponse settingIntruderBack;

    @SerializedName("setting_fake_icon_back")
    private AdsResponse settingFakeIconBack;
    @SerializedName("setting_change_password_success")
    private AdsResponse settingChangePasswordSuccess;

    public final AdsResponse getSettingBack()  {
        return settingBack;
    }

    public final AdsResponse getSettingChangePasswordSuccess()  {
        return settingChangePasswordSuccess;
    }

    public final AdsResponse getSettingFakeIconBack()  {
        return settingFakeIconBack;
    }

    public final AdsResponse getSettingIntruderBack()  {
        return settingIntruderBack;
    }

    public final AdsResponse getThemeDetailDownloadAndApply()  {
        return themeDetailDownloadAndApply;
    }

    public final AdsResponse getSettingThemeBack()  {
        return settingThemeBack;
    }

    @SerializedName("tap_faq")
    private AdsResponse tapFaq;

    public final AdsResponse getTapFaq()  {
        return tapFaq;
    }

    @SerializedName("tap_setting_home")
    private AdsResponse tapSettingHome;

    public final AdsResponse getTapSettingHome()  {
        return tapSettingHome;
    }

    @SerializedName("tap_locked")
    private AdsResponse tapLocked;

    public final AdsResponse getTapLocked()  {
        return tapLocked;
    }

    @SerializedName("locked_all_app_success")
    private AdsResponse lockedAllAppSuccess;

    @SerializedName("locked_first_app_success")
    private AdsResponse lockedFirstAppSuccess;

    @SerializedName("unlock_my_app_success")
    private AdsResponse unlockMyAppSuccess;

    public final AdsResponse getViewThemeTap()  {
        return viewThemeTap;
    }

    public final AdsResponse getUnlockMyAppSuccess()  {
        return unlockMyAppSuccess;
    }

    @SerializedName("view_theme_tap")
    private AdsResponse viewThemeTap;
    @SerializedName("setting_random_keyboard_back")
    private AdsResponse settingRandomKeyboardBack;

    public final AdsResponse getSettingRandomKeyboardBack()  {
        return settingRandomKeyboardBack;
    }

    /**
     * Only these three are checked; the tiered intervals can still be null when this returns
     * false. Example: ads_per_session=3 and time_interval=30 with no total_time_in_a_session gives
     * true.
     */
    public final boolean hasMissingValues() {
        return adsPerSession == null ||
                totalTimeInSession == null || timeInterval == null;
    }
    @SerializedName("ads_per_session")
    private Integer adsPerSession;


    @SerializedName("total_time_in_a_session")
    private Integer totalTimeInSession;

    public final Integer getTotalTimeInSession()  {
        return totalTimeInSession;
    }
    @SerializedName("time_interval")
    private Integer timeInterval;

    public final Integer getTimeInterval()  {
        return timeInterval;
    }

    /**
     * The tiered intervals are optional and not covered by hasMissingValues(), so callers must
     * check each one for null themselves.
     */
    @SerializedName("time_interval_first")
    private Integer timeIntervalFirst;

    public final Integer getTimeIntervalFirst()  {
        return timeIntervalFirst;
    }

    @SerializedName("time_interval_2")
    private Integer timeInterval2;

    public final Integer getTimeInterval2()  {
        return timeInterval2;
    }

    @SerializedName("time_interval_3")
    private Integer timeInterval3;

    public final Integer getTimeInterval3()  {
        return timeInterval3;
    }

    @SerializedName("time_interval_from_4")
    private Integer timeIntervalFrom4;
    public final Integer getTimeIntervalFrom4()  {
        return timeIntervalFrom4;
    }

    // The names the ad loaders, routes and lock screen use for the members above.
    public final AdsResponse getLockedBackSetPin() { return setPinSuccess; }
    /**
     * getSettingClick and getHomeSetting return the same tapSettingHome reference, so a loading
     * flag or loaded ad set through one is visible through the other.
     */
    public final AdsResponse getSettingClick() { return tapSettingHome; }
    public final AdsResponse getHomeSetting() { return tapSettingHome; }
    public final AdsResponse getHomeSettingBack() { return settingBack; }
    public final AdsResponse getHomeFaqBack() { return faqBack; }
    public final AdsResponse getHomeLockedAppsBack() { return lockedBack; }
    public final AdsResponse getHomeLockFirstApp() { return lockedFirstAppSuccess; }
    /**
     * getHomeLockAllApp and interAdsLockApp share lockedAllAppSuccess in the same way.
     */
    public final AdsResponse getHomeLockAllApp() { return lockedAllAppSuccess; }
    public final AdsResponse interAdsLockApp() { return lockedAllAppSuccess; }
    public final AdsResponse getHomeUnlockMyApp() { return unlockMyAppSuccess; }
    public final boolean isAdsAllow() { return enabled; }
    /**
     * All three banner getters return the single bannerAdsModel field, which is null until a
     * caller assigns it.
     */
    public final BannerAdsModel getBannerAds() { return bannerAdsModel; }
    public final BannerAdsModel getAdsSetting() { return bannerAdsModel; }
    public final BannerAdsModel getAdsResponse() { return bannerAdsModel; }
    /**
     * nativeAdsModel is null until assigned; it has no annotation.
     */
    public final NativeAdsLockModel getNativeAds() { return nativeAdsModel; }
    /**
     * This is an unboxed int, so an unset cap reads 0 rather than null, unlike the Integer timing
     * getters above.
     */
    public final int getMaxShowReopenAds() { return sessionCount; }
    public final void setMaxShowReopenAds(int maxShowReopenAds) { sessionCount = maxShowReopenAds; }

    @Override
    public final String toString() {
        // Prints only part of the state: the theme-detail slot, the three core timing values, both
        // open ads, five back, tap and success slots, and the banner model. Nested objects use
        // their own toString, and newlines separate the groups.
        String themeDetailDownload = "themeDetailDownloadAndApply=" + themeDetailDownloadAndApply +
                ",adsPerSession=" + adsPerSession + ", totalTimeInSession=" +
                totalTimeInSession + ", timeInterval=" + timeInterval;
        String openAds = "\nopenAdsSplash=" + openAdsSplash +
                ", \nopenAdsHome=" + openAdsHome;
         String  other = ", \nsettingBack=" + settingBack +", faqBack="  + faqBack +
                 ", lockedBack=" + lockedBack + ", tapLocked=" + tapLocked + ", setPinSuccess=" +
                 setPinSuccess;
        String banner = ",\nbannerAdsModel=" + bannerAdsModel;

        return "AdsModel(" + themeDetailDownload + ", " + openAds  + other + banner +",)";
    }

    /**
     * Neither open-ad field is annotated; Gson matches them by their field names. Both stay null
     * until set, and hasMissingValues() does not check them.
     */
    public AdsResponse openAdsSplash;

    public AdsResponse openAdsHome;

    public BannerAdsModel bannerAdsModel;
    public NativeAdsLockModel nativeAdsModel;
    /**
     * The cap on re-open ads (max_show_reopen_ads of the open-ads config, which BaseActivity copies
     * here).
     * Starts at 0 on a new instance.
     */
    public int sessionCount;
}
