/*
 * Holds the native ad slots for the lock screens and the theme list, plus a CTA background colour
 * string. Each value comes from its JSON key and is null when absent. toString prints only the two
 * lock slots.
 */
package app.data;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

public final class NativeAdsLockModel implements Serializable {

    public final AdsResponse getNativeAdsLockMyApp()  {
        return nativeAdsLockMyApp;
    }

    public final AdsResponse getNativeAdsLockOtherApp()  {
        return nativeAdsLockOtherApp;
    }

    /**
     * Returned as the raw JSON string without parsing or validation, and null when
     * color_bg_cta_theme_list is absent.
     */
    public final String getColorBgCtaThemeList()  {
        return colorBgCtaThemeList;
    }

    public final AdsResponse getNativeAdsThemeList()  {
        return nativeAdsThemeList;
    }

    @SerializedName("native_ads_lock_other_app")
    private AdsResponse nativeAdsLockOtherApp;

    @SerializedName("native_ads_theme_list")
    private AdsResponse nativeAdsThemeList;

    @SerializedName("native_ads_lock_my_app")
    private AdsResponse nativeAdsLockMyApp;

    @SerializedName("color_bg_cta_theme_list")
    private String colorBgCtaThemeList;

    @Override
    public final String toString() {
        return  "NativeAdsModel(" +
                "nativeAdsLockOtherApp=" + nativeAdsLockOtherApp + ", " +
                "nativeAdsLockMyApp=" + nativeAdsLockMyApp + ')';
    }
}
