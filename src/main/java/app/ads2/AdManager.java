/*
 * Decides when interstitial ads may be shown and keeps the loaded ads for them. loadConfig reads
 * the stored ad config, fills adCache keyed by ad unit id and writes those ids into the slot
 * fields. showInterstitial then looks up a key and checks the remove-ads flag, the gap since the
 * last show and the per-session cap. It either shows the cached InterstitialAd or starts
 * loadInterstitial and answers false. InterstitialCallback updates showCount, lastShowTime and the
 * session timer through these public fields after a show, and loadConfig must run first because
 * isAdReady is false while adConfig is null.
 */
package app.ads2;

import android.content.Context;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import java.util.HashMap;


import app.data.AdsModel;
import app.data.AdsResponse;
import app.data.NativeAdsLockModel;

import applock.prefs.AppLockPrefs;
import applock.prefs.AppLockStore;

import com.google.android.ump.UserMessagingPlatform;

import app.lock.FinishClickAdsHandler;
import app.lock.IgnoreResult;
import app.lock.IgnoreResultAlt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public class AdManager {
    public final Context context;
    public final HashMap<String, AdsResponse> adCache;
    public AdsResponse nativeAd;
    public AdsResponse interstitialAd;

    public boolean disabled;
    /**
     * Wall-clock millis of the last dismissed interstitial, set by InterstitialCallback; it starts
     * at 0, so the first show passes the gap check whenever intervalTime is below the current
     * epoch time in millis.
     */
    public long lastShowTime;
    /**
     * Shows counted in the current session; InterstitialCallback raises it on dismissal and
     * showInterstitial zeroes it when a session ends, while loadConfig leaves it as it is.
     */
    public int showCount;
    /**
     * Per-session cap; a null remote value gives 0, which blocks every show.
     */
    public int maxShows;
    public long sessionStartTime;
    public long sessionDuration;
    public long intervalTime;
    public AdsModel adConfig;
    /**
     * Created and started by InterstitialCallback after the first dismissal; showInterstitial
     * calls onTick with the full duration when it starts a new session.
     */
    public CountdownCallback sessionTimer;
    public boolean timerStarted;
    public String lastKey;
    public String lastUrl;
    public String lastMessage;
    public String lastTitle;
    public String lastBody;
    public String lastIcon;
    public String lastLabel;
    public String lastFooter;
    public String lastAction;
    public String lastCaption;
    public String lastHint;
    public String lastTag;
    public String lastNote;
    public String lastStatus;
    public String lastDetail;
    public String lastSummary;
    public String lastExtra;
    /** The slot keys under the names the routes and the home loader use; loadConfig sets them. */
    public String homeAdKey = "", settingKey = "", faqKey = "", lockedBackKey = "", changePasswordKey = "",
            homeLockFirstAppKey = "";
    /**
     * Shared by every load: once true, a failed load is not retried. It is set by a load attempt
     * made while ads cannot be shown and by any finished load, and nothing in this class sets it
     * back to false.
     */
    public boolean retried;
    /** Set when an app-open ad was wanted before consent allowed requests. */
    public boolean pendingReopenAd;
    /**
     * The raw KEY_AD_MODE JSON last applied, compared in loadConfig to skip an unchanged config.
     */
    private String configJson;

    public AdManager(Context context) {
        this.context = context;
        this.adCache = new HashMap<>();

        this.lastKey = "";
        this.lastUrl = "";
        this.lastMessage = "";
        this.lastTitle = "";
        this.lastBody = "";
        this.lastIcon = "";
        this.lastLabel = "";
        this.lastFooter = "";
        this.lastAction = "";
        this.lastCaption = "";
        this.lastHint = "";
        this.lastTag = "";
        this.lastNote = "";
        this.lastStatus = "";
        this.lastDetail = "";
        this.lastSummary = "";
        this.lastExtra = "";
    }

    /**
     * Takes the ad config stored under KEY_AD_MODE (remote config's ad JSON) and the remove-ads
     * purchase. Each placement is cached under its ad unit id, which is also its key, so show and
     * load results find the same entry. Remote times are in seconds. A stored config that has not
     * changed keeps the cache and the session as they are.
     */
    public final void loadConfig(Context context) {
        // Read before the early return, so a purchase made since the last call takes effect even
        // when the config is unchanged.
        this.disabled = AppLockPrefs.getBooleanPref(context, "KEY_REMOVE_ADS", false);
        String json = AppLockPrefs.getStringPref(context, "KEY_AD_MODE");
        // Comparing the JSON string rather than the model keeps loaded ads in adCache and the
        // session counters running across repeated calls.
        if (adConfig != null && Intrinsics.areEqual(json, configJson)) {
            return;
        }
        configJson = json;
        AdsModel model = AppLockStore.loadAdsModel(context);
        adConfig = model;
        // Clearing drops ads loaded under the old config, so a slot missing from the new model
        // leaves no stale entry behind.
        adCache.clear();
        homeAdKey = lastKey = cacheKey(model.getSetPinSuccess());
        lastUrl = cacheKey(model.getUnlockMyAppSuccess());
        lastMessage = cacheKey(model.getSettingBack());
        lastTitle = cacheKey(model.getFaqBack());
        lockedBackKey = lastBody = cacheKey(model.getLockedBack());
        lastIcon = cacheKey(model.getTapLocked());
        faqKey = lastNote = cacheKey(model.getTapFaq());
        lastDetail = cacheKey(model.getLockedAllAppSuccess());
        settingKey = lastSummary = cacheKey(model.getTapSettingHome());
        lastExtra = cacheKey(model.getThemeDetailDownloadAndApply());
        lastTag = cacheKey(model.getViewThemeTap());
        changePasswordKey = lastHint = cacheKey(model.getSettingChangePasswordSuccess());
        homeLockFirstAppKey = lastStatus = cacheKey(model.getLockedFirstAppSuccess());
        lastCaption = cacheKey(model.getSettingThemeBack());
        interstitialAd = model.openAdsHome;
        maxShows = model.getAdsPerSession() == null ? 0 : model.getAdsPerSession();
        // Example: totalTimeInSession 600 gives 600000 ms and timeInterval 30 gives 30000 ms; a
        // null session time gives 0, which makes every call that passes the gap check start a new
        // session.
        sessionDuration = model.getTotalTimeInSession() == null ? 0L : model.getTotalTimeInSession() * 1000L;
        intervalTime = model.getTimeInterval() == null ? 0L : model.getTimeInterval() * 1000L;
        // The session clock restarts here without zeroing showCount, so the count carries into the
        // new config's session.
        sessionStartTime = System.currentTimeMillis();
    }

    /**
     * Registers a slot in adCache under its ad unit id and returns that id as the slot's key. A
     * null slot yields "" and adds nothing, so lookups with that key find no entry. If two slots
     * share an id, the entry put later replaces the earlier one and both keys reach the same
     * AdsResponse.
     */
    private String cacheKey(AdsResponse response) {
        if (response == null) {
            return "";
        }
        adCache.put(response.getIdAd(), response);
        return response.getIdAd();
    }

    /** The app may ask for ads once consent allows it. */
    public final boolean canRequestAds() {
        return UserMessagingPlatform.getConsentInformation(context).canRequestAds();
    }

    public final boolean isAdReady() {
        AdsModel adsModel = adConfig;
        // enabled comes from the model itself; the remove-ads flag is checked separately in
        // canShowAd.
        return adsModel != null && adsModel.enabled;
    }

    public final boolean canShowAd() {
        return !disabled && isAdReady();
    }

    // The names the lock screen and the banner screens use for canShowAd and adConfig.
    public final boolean canLoadAds() { return canShowAd(); }
    public final boolean isPremium() { return canShowAd(); }
    public final AdsModel getAdsModel() { return adConfig; }
    public final void setAdsModel(AdsModel adsModel) { adConfig = adsModel; }
    // The consent handler's names: the lock-all slot is its placement, that slot's entry its ad source.
    public final String getPlacement() { return lastDetail; }
    public final AdsResponse getAdSource() { return adCache.get(lastDetail); }
    public final void showAd(AppCompatActivity activity, String keyAds, Function1<? super Boolean, Unit> callback) { showInterstitial(activity, keyAds, callback); }
    // BaseActivity's name for interstitialAd, the app-open (reopen) slot.
    public final AdsResponse getReopenAd() { return interstitialAd; }
    public final void setReopenAd(AdsResponse reopenAd) { interstitialAd = reopenAd; }

    /**
     * Loads an interstitial for response's ad unit and stores the result on whatever entry adCache
     * holds for that id when the load finishes; if loadConfig has since removed that id, the
     * result is dropped. The key argument is only passed on to the retry.
     */
    public final void loadInterstitial(final AppCompatActivity activity, final String key, final AdsResponse response) {
        // While ads may not be shown nothing loads, and retried is set so later failures are not
        // retried.
        if (!this.canShowAd()) {
            this.retried = true;
            return;
        }
        InterstitialAd.load(activity, response.getIdAd(), new AdRequest.Builder().build(), new InterstitialAdLoadCallback() {
            @Override
            public final void onAdFailedToLoad(LoadAdError error) {
                // Retry once after the first failed load
                if (!retried) {
                    loadInterstitial(activity, key, response);
                } else {
                    // The loading flag is cleared only when no retry is made, that is after the
                    // one retry has failed or when retrying was already used up.
                    AdsResponse adsResponse = adCache.get(response.getIdAd());
                    if (adsResponse != null) {
                        adsResponse.loading = false;
                    }
                }
                if (!retried)
                {
                    retried = true;
                }
            }

            @Override
            public final void onAdLoaded(InterstitialAd o) {
                InterstitialAd interstitialAds = o;
                AdsResponse adsResponse = adCache.get(response.getIdAd());
                if (adsResponse != null) {
                    adsResponse.loading = false;
                }
                adsResponse = adCache.get(response.getIdAd());
                if (adsResponse != null) {
                    adsResponse.interstitialAd = interstitialAds;
                }
                adsResponse = adCache.get(response.getIdAd());
                if (adsResponse != null) {
                    adsResponse.timeAdLoaded = System.currentTimeMillis();
                }
                // Marks the retry as used, so even a first failure after a successful load is not
                // retried.
                retried = true;
            }
        });
    }

    /**
     * The lock-my-app native slot in the config only gates the request: it must exist and not be
     * disabled, while the ad unit comes from adId. A loaded ad goes to NativeAdLoadedListener
     * together with layout.
     */
    public final void loadNativeAd(FrameLayout layout, String adId) {
        AdsModel adsModel = this.adConfig;
        NativeAdsLockModel nativeAdsModel;
        AdsResponse nativeAdsResponse;
        if (adsModel != null && (nativeAdsModel = adsModel.nativeAdsModel) != null) {
            nativeAdsResponse = nativeAdsModel.getNativeAdsLockMyApp();
        } else {
            nativeAdsResponse = null;
        }
        if (nativeAdsResponse != null && !nativeAdsResponse.isDisabled()) {
            Context appContext = this.context;
            NativeAdLoadedListener loadedListener = new NativeAdLoadedListener(layout, IgnoreResult.INSTANCE);
            // Failures only reach AdFailureForwarder, so nothing is shown.
            AdFailureForwarder adFailureForwarder = new AdFailureForwarder();
            AdLoader adLoader = new AdLoader.Builder(appContext, adId)
                    .forNativeAd(loadedListener)
                    .withAdListener(adFailureForwarder)
                    .build();
            adLoader.loadAd(new AdRequest.Builder().build());
        }
    }

    /**
     * Same flow as loadNativeAd, but gated by the lock-other-app slot, and the ad listener is an
     * OpenAdsPrefCallback given this manager and handler.
     */
    public final void loadNativeAdWithOptions(FrameLayout layout, String adId, FinishClickAdsHandler handler) {
        AdsModel adsModel = this.adConfig;
        NativeAdsLockModel nativeAdsModel;
        AdsResponse nativeAdsResponse;
        if (adsModel != null && (nativeAdsModel = adsModel.nativeAdsModel) != null) {
            nativeAdsResponse = nativeAdsModel.getNativeAdsLockOtherApp();
        } else {
            nativeAdsResponse = null;
        }
        if (nativeAdsResponse != null && !nativeAdsResponse.isDisabled()) {
            Context appContext = this.context;
            EntryFlushTask loadedListener = new EntryFlushTask(layout, IgnoreResultAlt.INSTANCE);
            OpenAdsPrefCallback adListener = new OpenAdsPrefCallback(this, handler);
            AdLoader adLoader = new AdLoader.Builder(appContext, adId)
                    .forNativeAd(loadedListener)
                    .withAdListener(adListener)
                    .build();
            adLoader.loadAd(new AdRequest.Builder().build());
        }
    }

    /**
     * Shows the ready interstitial cached under keyAds when the gates allow and reports through
     * callback: false at once when blocked or not loaded, otherwise true or false later from
     * InterstitialCallback when the ad is dismissed or fails to show.
     */
    public final void showInterstitial(AppCompatActivity activity, String keyAds, Function1<? super Boolean, Unit> callback) {
        Intrinsics.checkNotNullParameter(keyAds, "keyAds");
        boolean allowShowAds = false;
        if (!this.disabled && this.isAdReady()) {
            // Show only after the interval has passed and while the session cap is not reached
            boolean allowIntervalBasedTime = System.currentTimeMillis() - this.lastShowTime >= this.intervalTime;
            boolean allowAdBasedTime = false;
            if (allowIntervalBasedTime) {
                // Example: intervalTime 30000 and a last show 40000 ms ago pass the gap check.
                // With sessionDuration 600000 and a session started 700000 ms ago, the session
                // restarts here and sessionElapsed starts again from 0, so this call is judged
                // against the fresh session.
                long sessionElapsed = System.currentTimeMillis() - this.sessionStartTime;
                if (sessionElapsed >= this.sessionDuration) {
                    this.sessionStartTime = System.currentTimeMillis();
                    this.showCount = 0;
                    sessionElapsed = 0L;
                    CountdownCallback sessionTimer = this.sessionTimer;
                    if (sessionTimer != null) {
                        sessionTimer.onTick(sessionDuration);
                    }
                }
                // After the reset above, sessionElapsed can never exceed sessionDuration here, so
                // the cap decides; for example maxShows 3 with showCount 3 blocks until a session
                // ends.
                allowAdBasedTime = sessionElapsed <= this.sessionDuration && this.showCount < this.maxShows;
            }
            allowShowAds = allowAdBasedTime;
        }

        if (allowShowAds) {
            AdsResponse adsResponse = this.adCache.get(keyAds);
            InterstitialAd ad = null;
            if (adsResponse != null) {
                ad = adsResponse.interstitialAd;
            }

            if (adsResponse != null && ad != null) {
                // The callback is attached before show so that the dismissal updates showCount and
                // lastShowTime and frees the entry for this key.
                ad.setFullScreenContentCallback(new InterstitialCallback(this, keyAds, callback));
                ad.show(activity);
            } else {
                // With no cache entry for keyAds nothing loads. With no loaded ad, a load
                // starts. Either way the caller gets false at once.
                if (adsResponse != null) {
                    this.loadInterstitial(activity, keyAds, adsResponse);
                }
                callback.invoke(false);
            }
        } else {
            callback.invoke(false);
        }

    }
}
