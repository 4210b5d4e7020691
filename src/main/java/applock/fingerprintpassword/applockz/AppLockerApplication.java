package applock.fingerprintpassword.applockz;

import android.app.Activity;
import android.app.Application;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.firebase.FirebaseApp;

import java.lang.ref.WeakReference;

import app.ads2.InterstitialAdLoader;

/**
 * The application: holds the one ad manager and the ad caches that screens share.
 */
public class AppLockerApplication extends Application {
    public static AppLockerApplication instance;

    public static final Companion Companion = new Companion();

    /** The one ad manager; callers reach it as adManager, adsManager, interstitialAdLoader. */
    private InterstitialAdLoader adManager;

    public NativeAd nativeAd;
    public NativeAd primaryNativeAd;
    public NativeAd secondaryNativeAd;
    public AdView cachedBannerAdView;

    private final Component component = new Component();

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        FirebaseApp.initializeApp(this);
        MobileAds.initialize(this);
        adManager = new InterstitialAdLoader(this);
    }

    public static AppLockerApplication getInstance() {
        return instance;
    }

    public static AppLockerApplication instance() {
        return instance;
    }

    public final InterstitialAdLoader getAdManager() {
        return currentAdManager();
    }

    public final InterstitialAdLoader getAdsManager() {
        return currentAdManager();
    }

    public final InterstitialAdLoader adsManager() {
        return currentAdManager();
    }

    public final InterstitialAdLoader getInterstitialAdLoader() {
        return currentAdManager();
    }

    /** The ad manager with the latest stored ad config and remove-ads state. */
    private InterstitialAdLoader currentAdManager() {
        adManager.loadConfig(this);
        return adManager;
    }

    public final Component getComponent() {
        return component;
    }

    public static final class Companion {
        public AppLockerApplication getInstance() {
            return instance;
        }
    }

    /** Keeps the activity a screen last bound, so the app can tell which one is in front. */
    public static final class Component {
        public WeakReference<Activity> currentActivity;

        public void bind(Activity activity) {
            currentActivity = new WeakReference<>(activity);
        }
    }
}
