package app.ads2;

import android.content.Context;
import android.os.RemoteException;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.internal.ads.a20;
import com.google.android.gms.internal.ads.hz;
import com.google.android.gms.internal.ads.u70;

import java.util.HashMap;

import x6.a3_2;
import x6.q3_2;
import x6.z2_2;

import app.data.AdsModel;
import app.data.AdsResponse;
import app.data.NativeAdsLockModel;

import app.lock.FinishClickAdsHandler;
import app.lock.IgnoreResult;
import app.lock.IgnoreResultAlt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Loads native and interstitial ads and paces interstitials by a minimum gap since the last show
 * and a per-session show cap. Nothing is shown unless adConfig is set and enabled and disabled is
 * false.
 */
public class AdManager {
    public final Context context;
    /**
     * Load callbacks only update entries already present here and never insert. showInterstitial
     * looks entries up by key, while load results look them up by ad id.
     */
    public final HashMap<String, AdsResponse> adCache;
    public AdsResponse nativeAd;
    public AdsResponse interstitialAd;

    public boolean disabled;
    public long lastShowTime;
    public int showCount;
    /**
     * This starts at 0, which refuses every interstitial until it is set, because the check needs
     * showCount < maxShows.
     */
    public int maxShows;
    public long sessionStartTime;
    public long sessionDuration;
    public long intervalTime;
    public AdsModel adConfig;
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
    public boolean retried;

    public AdManager(Context context) {
        this.context = context;
        this.adCache = new HashMap<>();

        // The text fields start empty rather than null.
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
     * Returns false until a config has been assigned.
     */
    public final boolean isAdReady() {
        AdsModel adsModel = adConfig;
        return adsModel != null && adsModel.enabled;
    }

    public final boolean canShowAd() {
        return !disabled && isAdReady();
    }

    /**
     * When showing is not allowed, retried is set and nothing loads, so a later failure will not
     * reload. This class never resets retried, and a successful load also sets it. Only a failure
     * that arrives while it is still false triggers the one reload.
     */
    public final void loadInterstitial(final AppCompatActivity activity, final String key, final AdsResponse response) {
        if (!this.canShowAd()) {
            this.retried = true;
            return;
        }
        a7.a_2.b(activity, response.getIdAd(), new q6.e(new q6.e.a_2()), new a7.b_2() {
            @Override
            public final void Q(q6.j_2 error) {
                // Retry once after the first failed load
                if (!retried) {
                    loadInterstitial(activity, key, response);
                } else {
                    // After the retry also fails, this clears the loading flag on the cached
                    // entry.
                    AdsResponse adsResponse = adCache.get(response.getIdAd());
                    if (adsResponse != null) {
                        adsResponse.isLoadingAds = false;
                    }
                }
                if (!retried)
                {
                    retried = true;
                }
            }

            @Override
            public final void T(Object o) {
                // On success, the ad and its load time are stored on the cached entry and the
                // loading flag is cleared.
                a7.a_2 interstitialAds = (a7.a_2) o;
                AdsResponse adsResponse = adCache.get(response.getIdAd());
                if (adsResponse != null) {
                    adsResponse.isLoadingAds = false;
                }
                adsResponse = adCache.get(response.getIdAd());
                if (adsResponse != null) {
                    adsResponse.interstitialAd = interstitialAds;
                }
                adsResponse = adCache.get(response.getIdAd());
                if (adsResponse != null) {
                    adsResponse.timeAdLoaded = System.currentTimeMillis();
                }
                retried = true;
            }
        });
    }

    /**
     * Loads only when the config has a "lock my app" native entry that is not disabled. Otherwise
     * this does nothing. The loaded ad is bound into layout.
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
            q7.l_2.i(appContext, "context cannot be null");
            x6.n_2 clientApi = x6.p_2.f.b;
            hz adapterCreator = new hz();
            clientApi.getClass();
            x6.g0_2 loaderBuilder = (x6.g0_2) new x6.j_2(clientApi, appContext, adId, adapterCreator).d(appContext, false);

            NativeAdLoadedListener loadedListener = new NativeAdLoadedListener(layout, IgnoreResult.INSTANCE);
            // Registration failures are logged, and loading continues without that listener.
            try {
                loaderBuilder.a3(new a20(loadedListener));
            } catch (RemoteException e) {
                u70.h("Failed to add google native ad listener", e);
            }

            AdFailureForwarder adFailureForwarder = new AdFailureForwarder();
            try {
                loaderBuilder.E2(new q3_2(adFailureForwarder));
            } catch (RemoteException e) {
                u70.h("Failed to set AdListener.", e);
            }

            q6.d_2 adLoader;
            // If building fails, this falls back to a loader over a new a3_2, so the request below
            // is still issued.
            try {
                adLoader = new q6.d_2(appContext, loaderBuilder.b());
            } catch (RemoteException e) {
                u70.e("Failed to build AdLoader.", e);
                a3_2 emptyLoader = new a3_2();
                adLoader = new q6.d_2(appContext, new z2_2(emptyLoader));
            }

            q6.e.a_2 requestBuilder = new q6.e.a_2();
            adLoader.a(new q6.e(requestBuilder));
        }
    }

    /**
     * Same flow as loadNativeAd, but it uses the "other app" native entry. Failures and events go
     * to OpenAdsPrefCallback with handler.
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
            q7.l_2.i(appContext, "context cannot be null");
            x6.n_2 clientApi = x6.p_2.f.b;
            hz adapterCreator = new hz();
            clientApi.getClass();
            x6.g0_2 loaderBuilder = (x6.g0_2) new x6.j_2(clientApi, appContext, adId, adapterCreator).d(appContext, false);

            EntryFlushTask loadedListener = new EntryFlushTask(layout, IgnoreResultAlt.INSTANCE);
            try {
                loaderBuilder.a3(new a20(loadedListener));
            } catch (RemoteException e) {
                u70.h("Failed to add google native ad listener", e);
            }

            OpenAdsPrefCallback adListener = new OpenAdsPrefCallback(this, handler);
            try {
                loaderBuilder.E2(new q3_2(adListener));
            } catch (RemoteException e) {
                u70.h("Failed to set AdListener.", e);
            }

            q6.d_2 adLoader;
            try {
                adLoader = new q6.d_2(appContext, loaderBuilder.b());
            } catch (RemoteException e) {
                u70.e("Failed to build AdLoader.", e);
                a3_2 emptyLoader = new a3_2();
                adLoader = new q6.d_2(appContext, new z2_2(emptyLoader));
            }

            q6.e.a_2 requestBuilder = new q6.e.a_2();
            adLoader.a(new q6.e(requestBuilder));
        }
    }

    /**
     * callback receives false whenever no ad is shown. True comes later from InterstitialCallback.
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
                // restarts here. sessionElapsed keeps 700000, though, so this call is still
                // refused.
                long sessionElapsed = System.currentTimeMillis() - this.sessionStartTime;
                if (sessionElapsed >= this.sessionDuration) {
                    this.sessionStartTime = System.currentTimeMillis();
                    this.showCount = 0;
                    CountdownCallback sessionTimer = this.sessionTimer;
                    if (sessionTimer != null) {
                        // The timer is given the full duration for the fresh session.
                        sessionTimer.onTick(sessionDuration);
                    }
                }
                allowAdBasedTime = sessionElapsed <= this.sessionDuration && this.showCount < this.maxShows;
            }
            allowShowAds = allowAdBasedTime;
        }

        if (allowShowAds) {
            AdsResponse adsResponse = this.adCache.get(keyAds);
            a7.a_2 ad = null;
            if (adsResponse != null) {
                ad = adsResponse.interstitialAd;
            }

            if (adsResponse != null && ad != null) {
                // The cast requires this instance to be an AppAdManager, or a ClassCastException
                // is thrown.
                ad.c(new InterstitialCallback((AppAdManager) this, keyAds, callback));
                ad.e(activity);
            } else {
                // keyAds must have a cache entry, or this throws a NullPointerException. With no
                // loaded ad, a load starts and the caller gets false at once.
                Intrinsics.checkNotNull(adsResponse);
                this.loadInterstitial(activity, keyAds, adsResponse);
                callback.invoke(false);
            }
        } else {
            callback.invoke(false);
        }

    }
}
