package applock.fingerprintpassword.applockz;

import android.content.Intent;
import android.os.CountDownTimer;
import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

import app.action.IncognitoPhotoResultAction;
import app.ads2.InterstitialAdLoader;
import app.billing.BillingManager;
import app.data.PhotoImage;
import app.dialog.PhotoIncognitoDialogFragment;
import app.lock.biometric.HomeKeyWatcher;
import app.lock.prompt.BaseActivity;
import app.lock.ui.BillingListener;
import app.lock.ui.BillingStatusLogger;
import app.lock.ui.DrawerCloseHandler;
import app.lock.ui.LockScreenListener;
import app.lock.ui.NoOpViewClick;
import app.lock.ui.OpenWebsiteAction;
import app.lock.ui.RouteNavigator;
import app.lock.ui.ShareAppAction;
import app.lock.ui.ShowDialogAction;
import app.list.ItemViewHolder;
import app.photos.CountViewModel;
import app.photos.ItemViewModel;
import app.photos.PhotoDataViewModel;
import app.splash.SplashFragment;
import app.splash.SplashNavigationAction;
import app.view.ViewUtils;
import applock.fingerprintpassword.applockz.ui.overlay.OverlayValidationActivity;
import applock.prefs.AppLockPrefs;
import home.HomeFragment;
import home.RateAppDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * The launcher activity: one DrawerLayout with the fragment container. Screens are switched by the
 * route posted to routeViewModel.count, which RouteNavigator handles.
 */
public final class MainActivity extends BaseActivity {

    public final LinkedHashMap viewCache = new LinkedHashMap();
    // The last route; RouteNavigator forces 3 for home, and 0 means the first screen.
    public int backState;
    public boolean drawerCloseRequested;
    public boolean backInterceptEnabled;
    public boolean fromLockScreen;
    public boolean adFinished;
    public boolean screenLocked;
    public boolean adShowing;
    public boolean interstitialActive;
    public boolean shouldShowPermissionDialog;
    public boolean isStartingThemeScreen;
    public CountViewModel routeViewModel;
    public ItemViewModel appViewModel;
    public PhotoDataViewModel photoDataViewModel;
    public final HashMap productMap = new HashMap();
    public final ArrayList productList = new ArrayList();
    public CountDownTimer dialogHelper;
    public HomeKeyWatcher homeKeyWatcher;
    public BillingManager billingManager;
    // Run once on the next resume with the result of the reopen ad check.
    public Function1<Boolean, Unit> resumeCallback;

    @Override
    public final int getLayoutResId() {
        return R.layout.activity_main;
    }

    @Override
    public final void setupViews() {
        ViewModelProvider provider = new ViewModelProvider(this);
        routeViewModel = provider.get(CountViewModel.class);
        appViewModel = provider.get(ItemViewModel.class);
        photoDataViewModel = provider.get(PhotoDataViewModel.class);
        final RouteNavigator routeNavigator = new RouteNavigator(this);
        routeViewModel.count.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer route) {
                routeNavigator.invoke(route);
            }
        });
        // Home (route 33) loads the photos when one was taken at the lock screen; the newest is
        // offered once, and confirming opens the photo screen (route 13).
        photoDataViewModel.folders.observe(this, new Observer<List<PhotoImage>>() {
            @Override
            public void onChanged(List<PhotoImage> photos) {
                if (AppLockPrefs.getBooleanPref(getApplicationContext(), "KEY_TAKE_PHOTO_HIDDEN", false) && !photos.isEmpty()) {
                    AppLockPrefs.putBooleanPref(getApplicationContext(), "KEY_TAKE_PHOTO_HIDDEN", false);
                    PhotoImage photo = photos.get(photos.size() - 1);
                    ItemViewHolder.loadApp(photo, MainActivity.this);
                    new PhotoIncognitoDialogFragment(photo, new IncognitoPhotoResultAction(routeViewModel))
                            .show(getSupportFragmentManager(), (String) null);
                }
            }
        });

        homeKeyWatcher = new HomeKeyWatcher(this);
        homeKeyWatcher.setListener(new LockScreenListener(this));
        homeKeyWatcher.register();

        ViewUtils.setOnClick(findViewCached(R.id.llDrawer), NoOpViewClick.INSTANCE);
        ViewUtils.setOnClick(findViewCached(R.id.ivCloseDrawer), new DrawerCloseHandler(this));
        ViewUtils.setOnClick(findViewCached(R.id.llShare), new ShareAppAction(this));
        ViewUtils.setOnClick(findViewCached(R.id.llPrivacyPolicy), new OpenWebsiteAction(this));
        ViewUtils.setOnClick(findViewCached(R.id.llRateApp), new ShowDialogAction(this));

        // The one product is the non-consumable "remove_ads"; BillingListener keeps the prices and
        // stores a restored or verified purchase.
        billingManager = new BillingManager(getApplicationContext(), Collections.singletonList("remove_ads"),
                Collections.<String>emptyList(), Collections.<String>emptyList());
        billingManager.priceListeners.add(new BillingListener(this));
        billingManager.callbacks.add(new BillingStatusLogger());

        checkFingerprintSupport();
        fetchRemoteConfig(new OpenAdsSplashFlagSetter(this));
        startLockerServiceIfNeeded();
        registerPackageReceiver();
    }

    @Override
    public final void showFirstScreen() {
        backState = 0;
        showScreenInContainer(R.id.container, new SplashFragment(), false);
    }

    /**
     * Called by the splash when its countdown ran out before it routed (no network): the splash
     * decides where to go without waiting for the open ad.
     */
    public final void initVars() {
        Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.container);
        if (fragment instanceof SplashFragment) {
            new SplashNavigationAction((SplashFragment) fragment).invoke(false);
        }
    }

    public final View findViewCached(int id) {
        LinkedHashMap cache = viewCache;
        View view = (View) cache.get(id);
        if (view == null) {
            view = findViewById(id);
            if (view != null) {
                cache.put(id, view);
            }
        }
        return view;
    }

    /**
     * Splash and onboarding draw behind the status bar; home and the screens after it do not.
     */
    public final void setAppBarFitsSystemWindows(boolean fits) {
        View container = findViewCached(R.id.container);
        container.setFitsSystemWindows(fits);
        container.requestApplyInsets();
    }

    /**
     * Locked means the drawer cannot be swiped open; openDrawer from the home menu still works.
     */
    public final void setDrawerLocked(boolean locked) {
        ((DrawerLayout) findViewCached(R.id.drawerLayout))
                .setDrawerLockMode(locked ? DrawerLayout.LOCK_MODE_LOCKED_CLOSED : DrawerLayout.LOCK_MODE_UNLOCKED);
    }

    public final void addResumeCallback(Function1<Boolean, Unit> callback) {
        resumeCallback = callback;
    }

    /**
     * A home or recents press drops a pending permission guide, so it is not shown over the
     * launcher.
     */
    public static final void checkPermissionDialog(MainActivity activity) {
        if (activity.shouldShowPermissionDialog) {
            activity.shouldShowPermissionDialog = false;
            activity.dismissDialogFragment(true);
        }
    }

    public final void dismissDialogFragment(boolean allowStateLoss) {
        for (Fragment fragment : getSupportFragmentManager().getFragments()) {
            if (fragment instanceof DialogFragment) {
                if (allowStateLoss) {
                    ((DialogFragment) fragment).dismissAllowingStateLoss();
                } else {
                    ((DialogFragment) fragment).dismiss();
                }
            }
        }
    }

    // RateAppDialog clears KEY_SHOW_RATE_APP once the user has rated or declined.
    public final boolean shouldShowRateDialog() {
        return AppLockPrefs.getBooleanPref(getApplicationContext(), "KEY_SHOW_RATE_APP", true);
    }

    public final void showAdThen(Function1<Boolean, Unit> callback) {
        new RateAppDialog(true, callback).show(getSupportFragmentManager(), (String) null);
    }

    public final boolean canShowInterstitial() {
        return !isRemoveAdsPurchased() && AppLockerApplication.Companion.getInstance().getAdManager().canShowAd();
    }

    public final void showInterstitial(Function1<Boolean, Unit> callback) {
        InterstitialAdLoader adManager = AppLockerApplication.Companion.getInstance().getAdManager();
        interstitialActive = true;
        adManager.showInterstitial(this, adManager.lastKey, callback);
    }

    public final void purchaseRemoveAds() {
        billingManager.onActivityReady(this, "remove_ads");
    }

    @Override
    public final void onResume() {
        super.onResume();
        Function1<Boolean, Unit> callback = resumeCallback;
        if (callback != null) {
            resumeCallback = null;
            checkReopenAd(callback);
        }
        // Back after Home or recents (LockScreenListener): the own lock screen asks first, as
        // ThemeActivity does; back on Home, a photo taken meanwhile is offered as route 33 does.
        if (screenLocked && !AppLockPrefs.getBooleanPref(this, "KEY_SHOW_UNLOCK_SCREEN", false)) {
            screenLocked = false;
            if (hasAnyLockedApps() && hasLockedAppsWithPermission()) {
                AppLockPrefs.putBooleanPref(this, "KEY_SHOW_UNLOCK_SCREEN", true);
                AppLockPrefs.putBooleanPref(this, "KEY_HOME_WATCHER", false);
                Intent intent = new Intent(this, OverlayValidationActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_NO_ANIMATION);
                intent.putExtra("KEY_PACKAGE_NAME", getPackageName());
                startActivity(intent);
            }
        } else if (getSupportFragmentManager().findFragmentById(R.id.container) instanceof HomeFragment
                && AppLockPrefs.getBooleanPref(this, "KEY_TAKE_PHOTO_HIDDEN", false)) {
            photoDataViewModel.loadPhotoLocal();
        }
    }

    /** Leaving the app starts the locker service, so the apps locked here are covered at once. */
    @Override
    public final void onStop() {
        startLockerServiceIfNeeded();
        super.onStop();
    }

    @Override
    public final void onDestroy() {
        HomeKeyWatcher watcher = homeKeyWatcher;
        if (watcher != null) {
            watcher.unregister();
        }
        BillingManager billing = billingManager;
        if (billing != null) {
            billing.onReset();
        }
        CountDownTimer timer = dialogHelper;
        if (timer != null) {
            timer.cancel();
        }
        super.onDestroy();
    }

    /**
     * Result handlers for ads whose outcome changes nothing; each ignores its Boolean.
     */
    public static final class DiscardBooleanHandler extends Lambda implements Function1 {
        public static final DiscardBooleanHandler INSTANCE = new DiscardBooleanHandler();

        public DiscardBooleanHandler() {
            super(1);
        }

        @Override
        public final Object invoke(Object obj) {
            ((Boolean) obj).booleanValue();
            return Unit.INSTANCE;
        }
    }

    public static final class IgnoreBooleanHandler extends Lambda implements Function1 {
        public static final IgnoreBooleanHandler INSTANCE = new IgnoreBooleanHandler();

        public IgnoreBooleanHandler() {
            super(1);
        }

        @Override
        public final Object invoke(Object obj) {
            ((Boolean) obj).booleanValue();
            return Unit.INSTANCE;
        }
    }

    public static final class NullBooleanHandler extends Lambda implements Function1 {
        public static final NullBooleanHandler INSTANCE = new NullBooleanHandler();

        public NullBooleanHandler() {
            super(1);
        }

        @Override
        public final Object invoke(Object obj) {
            ((Boolean) obj).booleanValue();
            return Unit.INSTANCE;
        }
    }

    public static final class SilentBooleanHandler extends Lambda implements Function1 {
        public static final SilentBooleanHandler INSTANCE = new SilentBooleanHandler();

        public SilentBooleanHandler() {
            super(1);
        }

        @Override
        public final Object invoke(Object obj) {
            ((Boolean) obj).booleanValue();
            return Unit.INSTANCE;
        }
    }
}
