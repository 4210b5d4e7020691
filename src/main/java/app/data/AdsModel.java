package app.data;

import java.io.Serializable;

/**
 * Remote ad settings, one AdsResponse per placement plus session timing values. Every getter can
 * return null when its key was absent, so callers check before use.
 */
public final class AdsModel implements Serializable {

    /**
     * Starts true and is not part of hasMissingValues or toString.
     */
    public boolean enabled = true;

    /**
     * This is a boxed Integer, so it may be null; unboxing a missing value throws
     * NullPointerException.
     */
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

    @jc.b_2("setting_back")
    private AdsResponse settingBack;

    @jc.b_2("faq_back")
    private AdsResponse faqBack;

    @jc.b_2("locked_back")
    private AdsResponse lockedBack;


    @jc.b_2("set_pin_success")
    private AdsResponse setPinSuccess;

    public final AdsResponse getSetPinSuccess()  {
        return setPinSuccess;
    }

    @jc.b_2("setting_theme_back")
    private AdsResponse settingThemeBack;

    @jc.b_2("setting_theme_detail_download_and_apply")
    private AdsResponse themeDetailDownloadAndApply;

    @jc.b_2("setting_intruder_back")
    private AdsResponse settingIntruderBack;

    @jc.b_2("setting_fake_icon_back")
    private AdsResponse settingFakeIconBack;
    @jc.b_2("setting_change_password_success")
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

    @jc.b_2("tap_faq")
    private AdsResponse tapFaq;

    public final AdsResponse getTapFaq()  {
        return tapFaq;
    }

    @jc.b_2("tap_setting_home")
    private AdsResponse tapSettingHome;

    public final AdsResponse getTapSettingHome()  {
        return tapSettingHome;
    }

    @jc.b_2("tap_locked")
    private AdsResponse tapLocked;

    public final AdsResponse getTapLocked()  {
        return tapLocked;
    }

    @jc.b_2("locked_all_app_success")
    private AdsResponse lockedAllAppSuccess;

    @jc.b_2("locked_first_app_success")
    private AdsResponse lockedFirstAppSuccess;

    @jc.b_2("unlock_my_app_success")
    private AdsResponse unlockMyAppSuccess;

    public final AdsResponse getViewThemeTap()  {
        return viewThemeTap;
    }

    public final AdsResponse getUnlockMyAppSuccess()  {
        return unlockMyAppSuccess;
    }

    @jc.b_2("view_theme_tap")
    private AdsResponse viewThemeTap;
    @jc.b_2("setting_random_keyboard_back")
    private AdsResponse settingRandomKeyboardBack;

    public final AdsResponse getSettingRandomKeyboardBack()  {
        return settingRandomKeyboardBack;
    }

    /**
     * Only these three timing values are required. timeIntervalFirst, timeInterval2, timeInterval3
     * and timeIntervalFrom4 may still be null when this returns false.
     */
    public final boolean hasMissingValues() {
        return adsPerSession == null ||
                totalTimeInSession == null || timeInterval == null;
    }
    @jc.b_2("ads_per_session")
    private Integer adsPerSession;


    @jc.b_2("total_time_in_a_session")
    private Integer totalTimeInSession;

    public final Integer getTotalTimeInSession()  {
        return totalTimeInSession;
    }
    @jc.b_2("time_interval")
    private Integer timeInterval;

    public final Integer getTimeInterval()  {
        return timeInterval;
    }

    @jc.b_2("time_interval_first")
    private Integer timeIntervalFirst;

    public final Integer getTimeIntervalFirst()  {
        return timeIntervalFirst;
    }

    @jc.b_2("time_interval_2")
    private Integer timeInterval2;

    public final Integer getTimeInterval2()  {
        return timeInterval2;
    }

    @jc.b_2("time_interval_3")
    private Integer timeInterval3;

    public final Integer getTimeInterval3()  {
        return timeInterval3;
    }

    @jc.b_2("time_interval_from_4")
    private Integer timeIntervalFrom4;
    public final Integer getTimeIntervalFrom4()  {
        return timeIntervalFrom4;
    }

    /**
     * Prints a subset of the fields, grouped into lines. enabled, sessionCount, nativeAdsModel and
     * most placement responses are not included.
     */
    @Override
    public final String toString() {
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
     * Unlike the fields above, these carry no key annotation and have no getter; they are public
     * and assigned directly.
     */
    public AdsResponse openAdsSplash;

    public AdsResponse openAdsHome;

    public BannerAdsModel bannerAdsModel;
    public NativeAdsLockModel nativeAdsModel;
    /**
     * Starts at 0 on a new instance.
     */
    public int sessionCount;
}
