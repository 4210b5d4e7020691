/*
 * Loads and shows full-screen ads for named placements, using the cache, keys and config inherited
 * from AdManager. Each load method looks up a cache slot in adCache by its key and the matching
 * placement entry in adConfig. It calls loadInterstitial only when the slot exists, is not already
 * loading and can load, and the config entry exists and is not blocked. The slot's loading flag is
 * set before the request, so repeated calls do not start a second load for the same placement.
 * loadHomeInterstitials runs the home placements in a fixed order, and showOpenAd shows the cached
 * app-open ad or reports false.
 */
package app.ads2;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;

import app.lock.prompt.BaseActivity;
import app.lock.prompt.BooleanCallbackAdapter;
import kotlin.jvm.internal.Intrinsics;
import app.data.AdsModel;
import app.data.AdsResponse;
import com.google.android.gms.ads.appopen.AppOpenAd;

import java.util.HashMap;

public final class InterstitialAdLoader extends AdManager {
    /** True while an app-open ad is on screen. */
    public boolean openAdShowing;

    public InterstitialAdLoader(Context context) {
        super(context);
    }

    /**
     * Starts every home-screen placement: five helper loaders, then the first-app lock placement
     * inline, then lock-all-apps. Each placement is gated on its own, so one that is blocked or
     * mid-load does not stop the others.
     */
    public final void loadHomeInterstitials(AppCompatActivity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        loadHomeSettingBackAd(activity);
        loadHomeFaqBackAd(activity);
        loadHomeLockedAppsBackAd(activity);
        loadHomeLockedAppsTapAd(activity);
        loadHomeFaqTapAd(activity);
        // adCache holds one AdsResponse per placement key; a key with no slot in the map never
        // loads.
        HashMap<String, AdsResponse> hashMap = this.adCache;
        AdsResponse adsResponse = hashMap.get(homeLockFirstAppKey);
        // When adConfig is null the placement entry stays null, and the gate below fails for this
        // key.
        AdsModel ads = adConfig;
        AdsResponse adsHomeLockFirstApp = null;
        if (ads != null) {
            adsHomeLockFirstApp = ads.getHomeLockFirstApp();
        }
        // The cache slot decides readiness (loading, canLoad) and the separate config entry
        // decides permission (isBlocked); both must pass. For example, a slot whose loading is
        // true is skipped, so two calls made before the first request finishes send only one
        // request.
        if (adsResponse != null && !adsResponse.loading && adsResponse.canLoad() && adsHomeLockFirstApp != null && !adsHomeLockFirstApp.isBlocked()) {
            Intrinsics.checkNotNullParameter("==> loadAdInterstitialHomeLockFirstApp:" + homeLockFirstAppKey + " - " + adsResponse, "message");
            AdsResponse state = hashMap.get(homeLockFirstAppKey);
            if (state != null) {
                // The slot is marked before loadInterstitial is called, so any call that arrives
                // while this load is pending sees loading and does nothing.
                state.loading = true;
            }
            loadInterstitial(activity, homeLockFirstAppKey, adsResponse);
        }
        loadHomeLockAllAppsAd(activity);
    }

    /**
     * Loads the placement under key lastMessage, permitted by the config's getHomeSettingBack
     * entry; unlike the public entry points it does not null-check activity.
     */
    public final void loadHomeSettingBackAd(AppCompatActivity activity) {
        HashMap<String, AdsResponse> hashMap = this.adCache;
        AdsResponse adsResponse = hashMap.get(lastMessage);
        AdsModel ads = adConfig;
        AdsResponse adsHomeSetting = null;
        if (ads != null) {
            adsHomeSetting = ads.getHomeSettingBack();
        }
        Intrinsics.checkNotNullParameter("==> HomeSettingBack:" + hashMap, "message");
        if (adsResponse != null && !adsResponse.loading && adsResponse.canLoad() && adsHomeSetting != null && !adsHomeSetting.isBlocked()) {
            Intrinsics.checkNotNullParameter("==> HomeSettingBack:" + lastMessage + " - " + adsResponse, "message");
            AdsResponse state = hashMap.get(lastMessage);
            if (state != null) {
                state.loading = true;
            }
            loadInterstitial(activity, lastMessage, adsResponse);
        }
    }

    /**
     * Same gate and load for key lastBody, permitted by getHomeLockedAppsBack.
     */
    public final void loadHomeLockedAppsBackAd(AppCompatActivity activity) {
        HashMap<String, AdsResponse> hashMap = this.adCache;
        AdsResponse adsResponse = hashMap.get(lastBody);
        AdsModel ads = adConfig;
        AdsResponse adsHomeSetting = null;
        if (ads != null) {
            adsHomeSetting = ads.getHomeLockedAppsBack();
        }
        if (adsResponse != null && !adsResponse.loading && adsResponse.canLoad() && adsHomeSetting != null && !adsHomeSetting.isBlocked()) {
            Intrinsics.checkNotNullParameter("==> loadAdInterstitialHomeLockedAppsBack:" + lastBody + " - " + adsResponse, "message");
            AdsResponse state = hashMap.get(lastBody);
            if (state != null) {
                state.loading = true;
            }
            loadInterstitial(activity, lastBody, adsResponse);
        }
    }

    /**
     * Same gate and load for key lastIcon, permitted by getTapLocked.
     */
    public final void loadHomeLockedAppsTapAd(AppCompatActivity activity) {
        HashMap<String, AdsResponse> hashMap = this.adCache;
        AdsResponse adsResponse = hashMap.get(lastIcon);
        AdsModel ads = adConfig;
        AdsResponse adsHomeSetting = null;
        if (ads != null) {
            adsHomeSetting = ads.getTapLocked();
        }
        if (adsResponse != null && !adsResponse.loading && adsResponse.canLoad() && adsHomeSetting != null && !adsHomeSetting.isBlocked()) {
            Intrinsics.checkNotNullParameter("==> loadAdInterstitialHomeLockedAppsTap:" + lastIcon + " - " + adsResponse, "message");
            AdsResponse state = hashMap.get(lastIcon);
            if (state != null) {
                state.loading = true;
            }
            loadInterstitial(activity, lastIcon, adsResponse);
        }
    }

    /**
     * Same gate and load for key lastNote, permitted by getTapFaq.
     */
    public final void loadHomeFaqTapAd(AppCompatActivity activity) {
        HashMap<String, AdsResponse> hashMap = this.adCache;
        AdsResponse adsResponse = hashMap.get(lastNote);
        AdsModel ads = adConfig;
        AdsResponse adsHomeSetting = null;
        if (ads != null) {
            adsHomeSetting = ads.getTapFaq();
        }
        if (adsResponse != null && !adsResponse.loading && adsResponse.canLoad() && adsHomeSetting != null && !adsHomeSetting.isBlocked()) {
            Intrinsics.checkNotNullParameter("==> loadAdInterstitialHomeFaqTap:" + lastNote + " - " + adsResponse, "message");
            AdsResponse state = hashMap.get(lastNote);
            if (state != null) {
                state.loading = true;
            }
            loadInterstitial(activity, lastNote, adsResponse);
        }
    }

    /**
     * Same gate and load for key lastTitle, permitted by getHomeFaqBack.
     */
    public final void loadHomeFaqBackAd(AppCompatActivity activity) {
        HashMap<String, AdsResponse> hashMap = this.adCache;
        AdsResponse adsResponse = hashMap.get(lastTitle);
        AdsModel ads = adConfig;
        AdsResponse adsHomeSetting = null;
        if (ads != null) {
            adsHomeSetting = ads.getHomeFaqBack();
        }
        if (adsResponse != null && !adsResponse.loading && adsResponse.canLoad() && adsHomeSetting != null && !adsHomeSetting.isBlocked()) {
            Intrinsics.checkNotNullParameter("==> loadAdInterstitialHomeFaqBack:" + lastTitle + " - " + adsResponse, "message");
            AdsResponse state = hashMap.get(lastTitle);
            if (state != null) {
                state.loading = true;
            }
            loadInterstitial(activity, lastTitle, adsResponse);
        }
    }

    /**
     * Same gate and load for key lastDetail, permitted by getHomeLockAllApp; loadHomeInterstitials
     * calls it last.
     */
    public final void loadHomeLockAllAppsAd(AppCompatActivity activity) {
        HashMap<String, AdsResponse> hashMap = this.adCache;
        AdsResponse adsResponse = hashMap.get(lastDetail);
        AdsModel ads = adConfig;
        AdsResponse adsHomeLockAllApp = null;
        if (ads != null) {
            adsHomeLockAllApp = ads.getHomeLockAllApp();
        }
        if (adsResponse != null && !adsResponse.loading && adsResponse.canLoad() && adsHomeLockAllApp != null && !adsHomeLockAllApp.isBlocked()) {
            Intrinsics.checkNotNullParameter("==> loadAdInterstitialHomeLockAllApp:" + lastDetail + " - " + adsResponse, "message");
            AdsResponse state = hashMap.get(lastDetail);
            if (state != null) {
                state.loading = true;
            }
            loadInterstitial(activity, lastDetail, adsResponse);
        }
    }

    /**
     * Loads the placement under key lastUrl, permitted by getHomeUnlockMyApp, and throws on a null
     * activity before the cache is touched.
     */
    public final void loadUnlockMyAppAd(AppCompatActivity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        HashMap<String, AdsResponse> hashMap = this.adCache;
        AdsResponse adsResponse = hashMap.get(lastUrl);
        AdsModel ads = adConfig;
        AdsResponse adsHomeLockAllApp = null;
        if (ads != null) {
            adsHomeLockAllApp = ads.getHomeUnlockMyApp();
        }
        if (adsResponse != null && !adsResponse.loading && adsResponse.canLoad() && adsHomeLockAllApp != null && !adsHomeLockAllApp.isBlocked()) {
            Intrinsics.checkNotNullParameter("==> loadAdInterstitialHomeUnlockMyApp:" + lastUrl + " - " + adsResponse, "message");
            AdsResponse state = hashMap.get(lastUrl);
            if (state != null) {
                state.loading = true;
            }
            loadInterstitial(activity, lastUrl, adsResponse);
        }
    }

    /**
     * Loads the placement under key lastSummary, permitted by getHomeSetting, with the same
     * activity null-check.
     */
    public final void loadSettingAd(AppCompatActivity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        HashMap<String, AdsResponse> hashMap = this.adCache;
        AdsResponse adsResponse = hashMap.get(lastSummary);
        AdsModel ads = adConfig;
        AdsResponse adsHomeSetting = null;
        if (ads != null) {
            adsHomeSetting = ads.getHomeSetting();
        }
        if (adsResponse != null && !adsResponse.loading && adsResponse.canLoad() && adsHomeSetting != null && !adsHomeSetting.isBlocked()) {
            Intrinsics.checkNotNullParameter("==> loadAdInterstitialHomeSetting:" + lastSummary + " - " + adsResponse, "message");
            AdsResponse state = hashMap.get(lastSummary);
            if (state != null) {
                state.loading = true;
            }
            loadInterstitial(activity, lastSummary, adsResponse);
        }
    }

    /**
     * Loads the placement under key lastExtra, permitted by getThemeDetailDownloadAndApply, with
     * the same activity null-check.
     */
    public final void loadThemeDetailAd(AppCompatActivity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        HashMap<String, AdsResponse> hashMap = this.adCache;
        AdsResponse adsResponse = hashMap.get(lastExtra);
        AdsModel ads = adConfig;
        AdsResponse adsHomeSetting = null;
        if (ads != null) {
            adsHomeSetting = ads.getThemeDetailDownloadAndApply();
        }
        Intrinsics.checkNotNullParameter("==> loadThemeDetailDownloadAndApply:" + adsResponse, "message");
        if (adsResponse != null && !adsResponse.loading && adsResponse.canLoad() && adsHomeSetting != null && !adsHomeSetting.isBlocked()) {
            Intrinsics.checkNotNullParameter("==> loadThemeDetailDownloadAndApply:" + lastExtra + " - " + adsResponse, "message");
            AdsResponse state = hashMap.get(lastExtra);
            if (state != null) {
                state.loading = true;
            }
            loadInterstitial(activity, lastExtra, adsResponse);
        }
    }

    /**
     * Loads the placement under key lastTag, permitted by getViewThemeTap, with the same activity
     * null-check.
     */
    public final void loadViewThemeTapAd(AppCompatActivity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        HashMap<String, AdsResponse> hashMap = this.adCache;
        AdsResponse adsResponse = hashMap.get(lastTag);
        AdsModel ads = adConfig;
        AdsResponse adsHomeSetting = null;
        if (ads != null) {
            adsHomeSetting = ads.getViewThemeTap();
        }
        if (adsResponse != null && !adsResponse.loading && adsResponse.canLoad() && adsHomeSetting != null && !adsHomeSetting.isBlocked()) {
            Intrinsics.checkNotNullParameter("==> loadAdInterstitialViewThemeTap:" + lastTag + " - " + adsResponse, "message");
            AdsResponse state = hashMap.get(lastTag);
            if (state != null) {
                state.loading = true;
            }
            loadInterstitial(activity, lastTag, adsResponse);
        }
    }

    /**
     * Either shows the cached app-open ad or delivers false to the caller; the wrapper around the
     * callback also receives this loader.
     */
    public final void showOpenAd(BaseActivity activity, BooleanCallbackAdapter callback) {
        AdManagerToggleCallback adCallback = new AdManagerToggleCallback(this, callback);
        try {
            // Refuses while another app-open ad is on screen, or when isAdReady reports no ad
            // ready.
            boolean canShow = !openAdShowing && isAdReady();
            if (true == canShow) {
                AdsResponse adsResponse = interstitialAd;
                // interstitialAd may be null or may hold no app-open ad; either case delivers
                // false below.
                AppOpenAd appOpenAd = adsResponse == null ? null : adsResponse.appOpenAd;
                Intrinsics.checkNotNullParameter("showOpenAd:" + appOpenAd, "message");
                if (interstitialAd != null && appOpenAd != null) {
                    // The content callback is installed before show so the ad's full-screen events
                    // reach the wrapper; on this path nothing is delivered directly, and
                    // adCallback is handed to that content callback.
                    appOpenAd.setFullScreenContentCallback(new InterstitialLoadCallback(this, adCallback));
                    appOpenAd.show(activity);
                } else {
                    adCallback.deliverResult(Boolean.FALSE);
                }
            } else {
                adCallback.deliverResult(Boolean.FALSE);
            }
        } catch (Exception e) {
            adCallback.deliverResult(Boolean.FALSE);
            e.printStackTrace();
        }
    }
}
