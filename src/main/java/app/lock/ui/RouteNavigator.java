/*
 * Receives an integer route, records it in MainActivity.backState, clears drawerCloseRequested,
 * then sets up that route's screen in R.id.container along with the drawer lock and app-bar
 * insets. Routes 3, 4, 6 and 7 go through an interstitial: they set fromLockScreen and clear
 * adFinished, show the ad when the remote config enables it or call the dismiss callback with
 * FALSE, and post a follow-up task 200 ms later. Route 3 chains into route 33 through
 * routeViewModel.count, the same LiveData RouteUpdateCallback writes 13 or 131 to. Unknown codes
 * change only the two fields written first.
 */
package app.lock.ui;

import android.content.Context;
import android.widget.Toast;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentManager;

import adcallbacks.FaqAdDismissCallback;
import adcallbacks.HomeAdDismissCallback;
import adcallbacks.LockedBackAdDismissCallback;
import adcallbacks.SettingAdDismissCallback;
import app.data.AdsModel;
import app.data.AdsResponse;
import app.ads2.AdManager;
import ads.CachedAdCallback;
import ads.FaqAdCallback;
import app.ads2.KeyedInterstitialCallback;
import ads.LockedBackAdCallback;
import ads.SettingAdCallback;
import app.locktype.ChangePelveTorFragment;
import app.ui.lock.CreateLockFragment;
import home.HomeFragment;
import app.icon.IconChooserFragment;
import app.keyboard.KeyboardFragment;
import app.pelvetor.PelveTorFragment;
import lockprompt.LockPromptFragment;
import app.newlock.ui.NewLockFragment;
import app.lock.permission.AllPermissionFragment;
import app.dialog.PhotoFragment;
import ui.photodetail.PhotoDetailFragment;
import applock.prefs.AppLockPrefs;
import applock.search.AppSearchFragment;
import setting.SettingFragment;
import app.theme.ThemeFragment;
import app.photos.ItemViewModel;
import app.photos.PhotoDataViewModel;

import applock.fingerprintpassword.applockz.AppLockerApplication;
import applock.fingerprintpassword.applockz.MainActivity;
import applock.fingerprintpassword.applockz.R;

import java.util.HashMap;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

// Switches the main screen for each route value.
public final class RouteNavigator extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    /**
     * The activity whose fields, fragments and drawer every route changes.
     */
    public final MainActivity activity;

    @Override
    public final Object invoke(Object obj) {
        Integer num = (Integer) obj;
        // A null route fails this check before it is unboxed.
        Intrinsics.checkNotNullExpressionValue(num, "route");
        int i = num;
        MainActivity mainActivity = activity;
        // Written before the switch so every code, even an unknown one, is recorded; routes 33 and
        // 41 overwrite it later.
        mainActivity.backState = i;
        mainActivity.drawerCloseRequested = false;
        switch (i) {
            // Route 0 changes no fragment, only the insets and the drawer lock.
            case 0:
                mainActivity.setAppBarFitsSystemWindows(false);
                mainActivity.setDrawerLocked(false);
                return Unit.INSTANCE;
            case 1: {
                // From a deep link, route 1 always enables back interception and calls trySetPin;
                // route 2 does so only while interception is still off, so repeat visits don't
                // call it again.
                if (mainActivity.fromDeepLink) {
                    mainActivity.backInterceptEnabled = true;
                    mainActivity.trySetPin();
                }
                mainActivity.setAppBarFitsSystemWindows(false);
                Context applicationContext = mainActivity.getApplicationContext();
                Intrinsics.checkNotNullExpressionValue(applicationContext, "applicationContext");
                // Clears KEY_SHOW_UNLOCK_SCREEN before PelveTorFragment is shown; routes 9 and 10
                // do the same.
                AppLockPrefs.putBooleanPref(applicationContext, "KEY_SHOW_UNLOCK_SCREEN", false);
                mainActivity.showScreenInContainer(R.id.container, new PelveTorFragment(), false);
                mainActivity.setDrawerLocked(false);
                return Unit.INSTANCE;
            }
            case 2:
                if (mainActivity.fromDeepLink && !mainActivity.backInterceptEnabled) {
                    mainActivity.backInterceptEnabled = true;
                    mainActivity.trySetPin();
                }
                mainActivity.replaceScreenInContainer(R.id.container, new CreateLockFragment());
                mainActivity.setDrawerLocked(false);
                return Unit.INSTANCE;
            case 3: {
                // fromLockScreen keeps LockScreenListener's Home handler from locking while the ad
                // is up, until DelayedTask kind 0 clears it.
                mainActivity.fromLockScreen = true;
                mainActivity.adFinished = false;
                AdManager adManager = AppLockerApplication.Companion.getInstance().getAdManager();
                HomeAdDismissCallback homeCallback = new HomeAdDismissCallback(mainActivity);
                adManager.getClass();
                AdsModel adConfig = adManager.adConfig;
                AdsResponse homeResponse;
                if (adConfig != null) {
                    // The home route is gated by the config's locked-back set-pin entry but uses
                    // homeAdKey for the cache.
                    homeResponse = adConfig.getLockedBackSetPin();
                } else {
                    homeResponse = null;
                }
                // If a cached interstitial exists, it is shown with a keyed callback; a cache
                // entry without an ad starts a load and reports FALSE at once; no entry only
                // reports FALSE. With the slot missing or disabled, homeCallback is called
                // directly, skipping CachedAdCallback.
                if (homeResponse != null && !homeResponse.isDisabled()) {
                    String keyAds = adManager.homeAdKey;
                    CachedAdCallback cachedCallback = new CachedAdCallback(adManager, mainActivity, homeCallback);
                    Intrinsics.checkNotNullParameter(keyAds, "keyAds");
                    AdsResponse cachedResponse = adManager.adCache.get(keyAds);
                    com.google.android.gms.ads.interstitial.InterstitialAd interstitialAd = null;
                    if (cachedResponse != null) {
                        interstitialAd = cachedResponse.interstitialAd;
                    }
                    if (cachedResponse != null && interstitialAd != null) {
                        interstitialAd.setFullScreenContentCallback(new KeyedInterstitialCallback(adManager, keyAds, cachedCallback));
                        interstitialAd.show(mainActivity);
                    } else {
                        if (cachedResponse != null) {
                            adManager.loadInterstitial(mainActivity, keyAds, cachedResponse);
                        }
                        cachedCallback.invoke(Boolean.FALSE);
                    }
                } else {
                    homeCallback.invoke(Boolean.FALSE);
                }
                mainActivity.setAppBarFitsSystemWindows(true);
                mainActivity.setDrawerLocked(true);
                ((DrawerLayout) mainActivity.findViewCached(R.id.drawerLayout))
                        .postDelayed(() -> mainActivity.routeViewModel.count.setValue(33), 200L);
                return Unit.INSTANCE;
            }
            case 4: {
                SettingClickAction settingAction = new SettingClickAction(mainActivity);
                Context applicationContext = mainActivity.getApplicationContext();
                Intrinsics.checkNotNullExpressionValue(applicationContext, "applicationContext");
                // The counter is incremented and saved before it is compared, and nothing here
                // resets it. With a stored 2 and a remote limit of 3, clickCount is 3, so the ad
                // path runs; with a stored 1, clickCount is 2 and 2+1 reaches 3, so the setting ad
                // is only preloaded.
                int clickCount = AppLockPrefs.getIntPref(applicationContext, "KEY_NUMBER_CLICK_SETTING_SHOW_ADS") + 1;
                Context applicationContext2 = mainActivity.getApplicationContext();
                Intrinsics.checkNotNullExpressionValue(applicationContext2, "applicationContext");
                AppLockPrefs.putIntPref(applicationContext2, "KEY_NUMBER_CLICK_SETTING_SHOW_ADS", clickCount);
                Context applicationContext3 = mainActivity.getApplicationContext();
                Intrinsics.checkNotNullExpressionValue(applicationContext3, "applicationContext");
                int remoteLimit = AppLockPrefs.getIntPref(applicationContext3, "KEY_NUMBER_CLICK_SETTING_SHOW_ADS_REMOTE");
                Intrinsics.checkNotNullParameter("==> onShowInterstitialClickSetting: " + clickCount + " " + remoteLimit, "message");
                if (clickCount >= remoteLimit) {
                    mainActivity.fromLockScreen = true;
                    mainActivity.adFinished = false;
                    AdManager adManager = AppLockerApplication.Companion.getInstance().getAdManager();
                    SettingAdDismissCallback dismissCallback = new SettingAdDismissCallback(mainActivity, settingAction);
                    adManager.getClass();
                    AdsResponse settingResponse = null;
                    AdsModel adConfig = adManager.adConfig;
                    if (adConfig != null) {
                        settingResponse = adConfig.getSettingClick();
                    }
                    if (settingResponse != null && !settingResponse.isDisabled()) {
                        // SettingAdCallback wraps dismissCallback, which in turn wraps
                        // settingAction, so the click action runs after the ad is done.
                        adManager.showInterstitial(mainActivity, adManager.settingKey,
                                new SettingAdCallback(adManager, mainActivity, dismissCallback));
                    } else {
                        dismissCallback.invoke(Boolean.FALSE);
                    }
                } else if (clickCount + 1 >= remoteLimit) {
                    AppLockerApplication.Companion.getInstance().getAdManager().loadSettingAd(mainActivity);
                }
                mainActivity.setDrawerLocked(false);
                ((DrawerLayout) mainActivity.findViewCached(R.id.drawerLayout))
                        .postDelayed(new SettingClickTask(0, mainActivity), 200L);
                return Unit.INSTANCE;
            }
            case 5:
                mainActivity.replaceScreenInContainer(R.id.container, new AllPermissionFragment());
                mainActivity.setDrawerLocked(false);
                return Unit.INSTANCE;
            case 6: {
                // Unlike route 4, the FAQ route counts no clicks: the ad is tried on every visit
                // when its slot is enabled.
                DrawerOpenAction drawerOpenAction = new DrawerOpenAction(mainActivity);
                mainActivity.fromLockScreen = true;
                mainActivity.adFinished = false;
                AdManager adManager = AppLockerApplication.Companion.getInstance().getAdManager();
                FaqAdDismissCallback dismissCallback = new FaqAdDismissCallback(mainActivity, drawerOpenAction);
                adManager.getClass();
                AdsResponse faqResponse = null;
                AdsModel adConfig = adManager.adConfig;
                if (adConfig != null) {
                    faqResponse = adConfig.getTapFaq();
                }
                if (faqResponse != null && !faqResponse.isDisabled()) {
                    adManager.showInterstitial(mainActivity, adManager.faqKey,
                            new FaqAdCallback(adManager, mainActivity, dismissCallback));
                } else {
                    dismissCallback.invoke(Boolean.FALSE);
                }
                mainActivity.setDrawerLocked(false);
                ((DrawerLayout) mainActivity.findViewCached(R.id.drawerLayout))
                        .postDelayed(new DrawerOpenTask(0, mainActivity), 200L);
                return Unit.INSTANCE;
            }
            case 7: {
                // Same shape as route 6, using the locked-back slot and key with
                // DrawerRefreshAction as the follow-up.
                DrawerRefreshAction drawerRefreshAction = new DrawerRefreshAction(mainActivity);
                mainActivity.fromLockScreen = true;
                mainActivity.adFinished = false;
                AdManager adManager = AppLockerApplication.Companion.getInstance().getAdManager();
                LockedBackAdDismissCallback dismissCallback =
                        new LockedBackAdDismissCallback(mainActivity, drawerRefreshAction);
                adManager.getClass();
                AdsResponse lockedBackResponse = null;
                AdsModel adConfig = adManager.adConfig;
                if (adConfig != null) {
                    lockedBackResponse = adConfig.getLockedBack();
                }
                if (lockedBackResponse != null && !lockedBackResponse.isDisabled()) {
                    adManager.showInterstitial(mainActivity, adManager.lockedBackKey,
                            new LockedBackAdCallback(adManager, mainActivity, dismissCallback));
                } else {
                    dismissCallback.invoke(Boolean.FALSE);
                }
                mainActivity.setDrawerLocked(false);
                ((DrawerLayout) mainActivity.findViewCached(R.id.drawerLayout))
                        .postDelayed(new DrawerRefreshTask(0, mainActivity), 200L);
                return Unit.INSTANCE;
            }
            case 8:
                // The tag "SettingFragment" is the name route 41 pops back to.
                mainActivity.replaceScreenWithTag(new SettingFragment(), "SettingFragment");
                mainActivity.setDrawerLocked(false);
                return Unit.INSTANCE;
            case 9: {
                // ChangePelveTorFragment reuses the "SettingFragment" tag rather than its own.
                mainActivity.replaceScreenWithTag(new ChangePelveTorFragment(), "SettingFragment");
                Context applicationContext = mainActivity.getApplicationContext();
                Intrinsics.checkNotNullExpressionValue(applicationContext, "applicationContext");
                AppLockPrefs.putBooleanPref(applicationContext, "KEY_SHOW_UNLOCK_SCREEN", false);
                mainActivity.setDrawerLocked(false);
                return Unit.INSTANCE;
            }
            case 10: {
                // Preloads the change-password interstitial only when its cache entry exists,
                // isn't already loading, reports shouldLoadAd, and the config slot is enabled.
                AdManager baseAdManager = AppLockerApplication.Companion.getInstance().getAdManager();
                baseAdManager.getClass();
                HashMap<String, AdsResponse> adCache = baseAdManager.adCache;
                AdsResponse cachedResponse = adCache.get(baseAdManager.changePasswordKey);
                AdsResponse configResponse = null;
                AdsModel adConfig = baseAdManager.adConfig;
                if (adConfig != null) {
                    configResponse = adConfig.getSettingChangePasswordSuccess();
                }
                if (cachedResponse != null && !cachedResponse.loading && cachedResponse.shouldLoadAd()
                        && configResponse != null && !configResponse.isDisabled()) {
                    Intrinsics.checkNotNullParameter("==> loadAdInterstitialChangePasswordSuccess:" + baseAdManager.changePasswordKey
                            + " - " + cachedResponse, "message");
                    // This lookup returns the same entry as cachedResponse; marking it loading
                    // before the load starts makes the check above skip a second preload on a
                    // quick re-entry.
                    AdsResponse pendingResponse = adCache.get(baseAdManager.changePasswordKey);
                    if (pendingResponse != null) {
                        pendingResponse.loading = true;
                    }
                    baseAdManager.loadInterstitial(mainActivity, baseAdManager.changePasswordKey, cachedResponse);
                }
                mainActivity.replaceScreenInContainer(R.id.container, new NewLockFragment());
                mainActivity.setDrawerLocked(false);
                Context applicationContext = mainActivity.getApplicationContext();
                Intrinsics.checkNotNullExpressionValue(applicationContext, "applicationContext");
                AppLockPrefs.putBooleanPref(applicationContext, "KEY_SHOW_UNLOCK_SCREEN", false);
                return Unit.INSTANCE;
            }
            case 11:
                mainActivity.fromLockScreen = false;
                // Routes 11 and 12 clear fromLockScreen because they show no ad.
                mainActivity.replaceScreenInContainer(R.id.container, new KeyboardFragment());
                mainActivity.setDrawerLocked(false);
                return Unit.INSTANCE;
            case 12:
                mainActivity.fromLockScreen = false;
                mainActivity.replaceScreenInContainer(R.id.container, new IconChooserFragment());
                mainActivity.setDrawerLocked(false);
                return Unit.INSTANCE;
            case 13:
            // 13 and 131 show the same screen; RouteUpdateCallback sends 131 when leaving home
            // (backState 3) and 13 otherwise. Both write KEY_HOME_WATCHER as false.
            case 131: {
                mainActivity.replaceScreenInContainer(R.id.container, new PhotoFragment());
                mainActivity.setDrawerLocked(false);
                Context applicationContext = mainActivity.getApplicationContext();
                Intrinsics.checkNotNullExpressionValue(applicationContext, "applicationContext");
                AppLockPrefs.putBooleanPref(applicationContext, "KEY_HOME_WATCHER", false);
                return Unit.INSTANCE;
            }
            case 14:
                mainActivity.replaceScreenInContainer(R.id.container, new ThemeFragment());
                mainActivity.setDrawerLocked(false);
                return Unit.INSTANCE;
            case 15:
                mainActivity.replaceScreenInContainer(R.id.container, new PhotoDetailFragment());
                mainActivity.setDrawerLocked(false);
                return Unit.INSTANCE;
            case 16:
                mainActivity.setAppBarFitsSystemWindows(false);
                mainActivity.showScreenInContainer(R.id.container, new LockPromptFragment(), false);
                mainActivity.setDrawerLocked(false);
                return Unit.INSTANCE;
            case 31:
                mainActivity.replaceScreenInContainer(R.id.container, new AppSearchFragment());
                mainActivity.setDrawerLocked(false);
                return Unit.INSTANCE;
            case 33: {
                mainActivity.fromLockScreen = false;
                AppLockerApplication.Companion.getInstance().getAdManager().loadHomeInterstitials(mainActivity);
                // Mirrors route 4's preload threshold: with a count of 4 and a remote limit of 5,
                // 4 ≥ 4, so the setting ad is loaded ahead of the next click.
                if (AppLockPrefs.getIntPref(mainActivity, "KEY_NUMBER_CLICK_SETTING_SHOW_ADS")
                        >= AppLockPrefs.getIntPref(mainActivity, "KEY_NUMBER_CLICK_SETTING_SHOW_ADS_REMOTE") - 1) {
                    AppLockerApplication.Companion.getInstance().getAdManager().loadSettingAd(mainActivity);
                }
                mainActivity.setAppBarFitsSystemWindows(true);
                mainActivity.setDrawerLocked(true);
                mainActivity.backState = 3;
                mainActivity.showScreenInContainer(R.id.container, new HomeFragment(), false);
                Context applicationContext = mainActivity.getApplicationContext();
                Intrinsics.checkNotNullExpressionValue(applicationContext, "applicationContext");
                // When KEY_TAKE_PHOTO_HIDDEN is set, the photo error state is raised and local
                // photos reloaded; the late-init checks throw if either view model is not set yet.
                if (AppLockPrefs.getBooleanPref(applicationContext, "KEY_TAKE_PHOTO_HIDDEN", false)) {
                    ItemViewModel appViewModel = mainActivity.appViewModel;
                    if (appViewModel == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("appViewModel");
                        throw null;
                    }
                    appViewModel.errorState.setValue(Boolean.TRUE);
                    PhotoDataViewModel photoDataViewModel = mainActivity.photoDataViewModel;
                    if (photoDataViewModel == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("photoDataViewModel");
                        throw null;
                    }
                    photoDataViewModel.loadPhotoLocal();
                }
                return Unit.INSTANCE;
            }
            case 41: {
                mainActivity.fromLockScreen = false;
                // A duration of 0 is Toast.LENGTH_SHORT.
                Toast.makeText(mainActivity.getApplicationContext(),
                        mainActivity.getString(R.string.change_pwd_success), 0).show();
                mainActivity.setStatusBarColor(R.color.color00A3FF);
                FragmentManager fragmentManager = mainActivity.getSupportFragmentManager();
                // Flags of -1 have every bit set, including POP_BACK_STACK_INCLUSIVE, so the
                // "SettingFragment" entry itself is popped along with all entries above it.
                fragmentManager.popBackStack("SettingFragment", -1);
                // Set to the settings route (4) after the pop, so backState matches the screen now
                // showing.
                mainActivity.backState = 4;
                return Unit.INSTANCE;
            }
            // Unknown codes only leave backState and drawerCloseRequested changed.
            default:
                return Unit.INSTANCE;
        }
    }

    public RouteNavigator(MainActivity mainActivity) {
        super(1);
        this.activity = mainActivity;
    }
}
