/*
 * Hosts ThemeFragment in containerTheme inside a screen with a status-bar spacer, toolbar and back
 * arrow, and shows ads around theme loading and leaving. showFirstScreen wires the views and
 * registers a HomeKeyWatcher and a screen-state receiver, and onDestroy releases both. The
 * receiver raises screenWokeUp; onResume reads it together with pendingUnlockCheck, the
 * KEY_SHOW_UNLOCK_SCREEN pref and overlayPending to decide whether to call
 * launchOverlayValidation. That method sets KEY_SHOW_UNLOCK_SCREEN to true, which makes later
 * resumes return early until showFirstScreen clears it again.
 */
package applock.fingerprintpassword.applockz.ui.setting.theme;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.m0_2;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import applock.fingerprintpassword.applockz.AppLockerApplication;
import applock.fingerprintpassword.applockz.R;
import applock.fingerprintpassword.applockz.ui.overlay.OverlayValidationActivity;

import app.lock.prompt.BaseActivity;

import app.lock.biometric.AppUtils;
import app.lock.biometric.HomeKeyWatcher;
import common.LiveDataObserver;

import java.util.LinkedHashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import applock.prefs.AppLockPrefs;
import applock.prefs.AppLockStore;

import app.lock.ui.DeferredTaskRunnable;

import app.theme.ThemeActivityHomeWatcherListener;
import app.theme.ThemeFragment;
import app.theme.ThemeSharedViewModel;
import app.theme.ToolbarPostDelayLambda;

import util.ViewUtils;

public class ThemeActivity extends BaseActivity {

    public static final int defaultCode = 0;

    public final LinkedHashMap viewCache;
    /**
     * One of the two triggers onResume checks; onResume clears it just before it launches overlay
     * validation.
     */
    public boolean pendingUnlockCheck;
    /**
     * Set by screenReceiver on screen-on or user-present broadcasts and cleared by onResume
     * together with pendingUnlockCheck.
     */
    public boolean screenWokeUp;
    /**
     * Built once in the constructor so the same instance is registered in showFirstScreen and
     * unregistered in onDestroy; unregisterReceiver only accepts the instance that was registered.
     */
    public final ThemeActivity.screenReceiver screenReceiver;
    /**
     * Chooses the direct back path in onBackPressed, and is reset to false at the end of every
     * press that reaches that point.
     */
    public boolean backPressConfirmed;
    /**
     * Created and registered in showFirstScreen; onDestroy unregisters it and sets it to null.
     */
    public HomeKeyWatcher lockObserver;

    public ThemeActivity() {
        super();
        viewCache = new LinkedHashMap();
        screenReceiver = new screenReceiver();
    }

    @Override
    public final void setupViews() {
        initObservers();
    }

    @Override
    public final void initObservers() {
        final class ThemeImageObserver extends Lambda implements Function1 {

            public ThemeImageObserver() {
                super(1);
            }

            @Override
            public final Object invoke(Object it) {
                try {
                    // Each emission of themeItems loads a banner ad, then posts a
                    // DeferredTaskRunnable on the toolbar after 200 ms; an exception here is
                    // printed and the observer keeps running.
                    loadBannerAd(new ToolbarPostDelayLambda(ThemeActivity.this));
                    ((LinearLayoutCompat) findViewCached(R.id.toolbar)).postDelayed(new DeferredTaskRunnable(2, ThemeActivity.this), 200L);
                } catch (Exception e1) {
                    e1.printStackTrace();
                }
                return Unit.INSTANCE;
            }
        }
        // ViewModelProvider(this) scopes the view model to this activity, so themeItems comes from
        // the instance tied to this activity.
        LiveDataObserver.observe(this, new ViewModelProvider(this).get(ThemeSharedViewModel.class).themeItems, new ThemeImageObserver());
    }

    @Override
    public final void showFirstScreen() {
        try {
            AppLockerApplication.Companion.getInstance().getComponent().bind(this);
            overlayPending = false;
            final Context context = getApplicationContext();
            // Clearing this pref lets a later onResume go past its early return and reach
            // launchOverlayValidation.
            AppLockPrefs.putBooleanPref(context, "KEY_SHOW_UNLOCK_SCREEN", false);
            final Context lastPackageContext = getApplicationContext();
            AppLockPrefs.getStringPref(lastPackageContext, "KEY_LAST_PACKAGE");
            // Status bar spacer takes the height of the system status bar
            LinearLayoutCompat.LayoutParams lparams = new LinearLayoutCompat.LayoutParams(-1, m0_2.c(ThemeActivity.this));
            ((LinearLayoutCompat) findViewCached(R.id.llStatusBar)).setLayoutParams(lparams);
            showScreenInContainer(R.id.containerTheme, new ThemeFragment(), false);

            {
                View backView = findViewCached(R.id.ivBack);
                AppCompatImageView ivBack = (AppCompatImageView) backView;
                Intrinsics.checkNotNullExpressionValue(ivBack, "ivBack");
                final class BackArrowClick extends Lambda implements Function1 {

                    public BackArrowClick() {
                        super(1);
                    }

                    @Override
                    public final Object invoke(Object it) {
                        View clicked = (View) it;
                        Intrinsics.checkNotNullParameter(clicked, "it");
                        // The back arrow finishes the activity only when the ad call invokes its
                        // callback with a Boolean.
                        loadInterstitialAd(new FinishActivityAction(ThemeActivity.this));
                        return Unit.INSTANCE;
                    }
                }
                Function1 listener = new BackArrowClick();
                ViewUtils.setOnClick((View) ivBack, listener);
            }
            {
                (lockObserver = new HomeKeyWatcher((Context) this)).setListener(new ThemeActivityHomeWatcherListener(this));
                HomeKeyWatcher watcher = lockObserver;
                if (watcher != null) {
                    watcher.register();
                }

                // Three actions are registered, but only SCREEN_ON and USER_PRESENT change state
                // in screenReceiver.
                IntentFilter filter = new IntentFilter();
                filter.addAction("android.intent.action.USER_PRESENT");
                filter.addAction("android.intent.action.SCREEN_ON");
                filter.addAction("android.intent.action.SCREEN_OFF");
                registerReceiver(screenReceiver, filter);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Three conditions gate the launch: hasAnyLockedApps, a non-empty stored locked-app list, and
     * usage-stats plus overlay access. When any of them fails, nothing is written and nothing is
     * started.
     */
    public final void launchOverlayValidation() {
        if (hasAnyLockedApps()) {
            Context storeContext = getApplicationContext();
            Intrinsics.checkNotNullExpressionValue(storeContext, "applicationContext");
            boolean hasLockedApps = !AppLockStore.loadLockedApps(storeContext).isEmpty();
            Context permissionContext = getApplicationContext();
            Intrinsics.checkNotNullExpressionValue(permissionContext, "applicationContext");
            boolean canUse = AppUtils.canUseUsageStatsAndOverlay(permissionContext);
            // Both checks run before they are combined, so canUseUsageStatsAndOverlay is called
            // even when the locked list is empty.
            boolean z = hasLockedApps && canUse;
            if (z) {
                Context context = getApplicationContext();
                Intrinsics.checkNotNullExpressionValue(context, "applicationContext");
                String packageName = getApplicationContext().getPackageName();
                Intrinsics.checkNotNullExpressionValue(packageName, "applicationContext.packageName");
                // Setting this to true makes onResume return early, so the validation screen is
                // not launched again until showFirstScreen resets the pref.
                AppLockPrefs.putBooleanPref(context, "KEY_SHOW_UNLOCK_SCREEN", true);
                AppLockPrefs.putBooleanPref(context, "KEY_HOME_WATCHER", false);
                Intent intent = new Intent(context, OverlayValidationActivity.class);
                intent.setFlags(0x10010000);
                // Passes this app's own package name, so the validation screen is opened for this
                // app itself.
                intent.putExtra("KEY_PACKAGE_NAME", packageName);
                startActivity(intent);
            }
        }
    }

    @Override
    public final void onBackPressed() {
        try {
            // The navigation bar colour and the status bar and toolbar visibility are restored
            // before any back path runs, even one that waits on an ad.
            int color = ContextCompat.getColor(getApplicationContext(), R.color.white);
            getWindow().setNavigationBarColor(color);
            LinearLayoutCompat statusBar = (LinearLayoutCompat) findViewCached(R.id.llStatusBar);
            Intrinsics.checkNotNullExpressionValue(statusBar, "llStatusBar");
            ViewUtils.setVisible((View) statusBar, true);
            LinearLayoutCompat toolbar = (LinearLayoutCompat) findViewCached(R.id.toolbar);
            Intrinsics.checkNotNullExpressionValue(toolbar, "toolbar");
            ViewUtils.setVisible((View) toolbar, true);
            {
                final Context context = getApplicationContext();
                Intrinsics.checkNotNullExpressionValue(context, "applicationContext");
                // There are three paths. If KEY_SHOW_DETAIL_THEME is true, an interstitial runs
                // and then the activity finishes. If backPressConfirmed is false, an interstitial
                // runs and then the default back runs. Otherwise overlayPending is cleared, the
                // component is rebound and the default back runs at once.
                boolean z = AppLockPrefs.getBooleanPref(context, "KEY_SHOW_DETAIL_THEME", false);
                if (z) {
                    final class FinishOnBack extends Lambda implements Function1 {

                        public FinishOnBack() {
                            super(1);
                        }

                        @Override
                        public final Object invoke(Object it) {
                            ((Boolean) it).booleanValue();
                            ThemeActivity.this.finish();
                            return Unit.INSTANCE;
                        }
                    }
                    loadInterstitialAd(new FinishOnBack());
                } else if (!backPressConfirmed) {
                    final class SuperBackPress extends Lambda implements Function1 {

                        public SuperBackPress() {
                            super(1);
                        }

                        @Override
                        public final Object invoke(Object it) {
                            ((Boolean) it).booleanValue();
                            // Qualified super calls the inherited onBackPressed, not this
                            // override, so the ad path is not entered again.
                            ThemeActivity.super.onBackPressed();
                            return Unit.INSTANCE;
                        }
                    }
                    loadInterstitialAd(new SuperBackPress());
                } else {
                    overlayPending = false;
                    AppLockerApplication.Companion.getInstance().getComponent().bind(this);
                    super.onBackPressed();
                }
                // Reset after every path, so the direct path applies to at most one press.
                backPressConfirmed = false;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onDestroy() {
        try {
            HomeKeyWatcher watcher = lockObserver;
            if (watcher != null) {
                watcher.unregister();
            }
            lockObserver = null;
            // If showFirstScreen failed before registering, this throws IllegalArgumentException,
            // and the catch keeps onDestroy going.
            unregisterReceiver(screenReceiver);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Placed outside the try, so the superclass teardown runs even when the cleanup above
        // throws.
        super.onDestroy();
    }

    @Override
    public final void onResume() {
        super.onResume();
        try {
            Context context = getApplicationContext();
            Intrinsics.checkNotNullExpressionValue(context, "applicationContext");
            boolean unlockShown = AppLockPrefs.getBooleanPref(context, "KEY_SHOW_UNLOCK_SCREEN", false);
            // Returns unless a trigger is set and the unlock pref is false. For example, with
            // pendingUnlockCheck false, screenWokeUp true and unlockShown false, it goes on; with
            // unlockShown true, it always returns.
            if (!pendingUnlockCheck && !screenWokeUp || unlockShown) {
                return;
            }

            // Returns before the triggers are cleared, so they stay set and a later resume can act
            // on them.
            if (overlayPending) {
                return;
            }
            // Both triggers are cleared before the launch, so one wake or request leads to at most
            // one launch attempt.
            pendingUnlockCheck = false;
            screenWokeUp = false;

            launchOverlayValidation();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final int getLayoutResId() {
        return R.layout.activity_theme;
    }

    /**
     * Works like the view cache in the permission screen: a cache miss calls findViewById and
     * stores only non-null views.
     */
    public final View findViewCached(int id) {
        LinkedHashMap cache = viewCache;
        View view = (View) cache.get(id);
        if (view == null) {
            view = findViewById(id);
            if (view != null) {
                cache.put(id, view);
            } else {
                view = null;
            }
        }
        return view;
    }

    /**
     * A non-static inner class, so onReceive writes the enclosing activity's screenWokeUp
     * directly.
     */
    private class screenReceiver extends BroadcastReceiver {

        @Override
        public final void onReceive(Context context, Intent intent) {
            String action = null;
            if (intent != null) {
                action = intent.getAction();
            }
            if (action != null) {
                // Switches on the action's hashCode, then confirms with equals, so a different
                // action with the same hash falls through without effect.
                switch (action.hashCode()) {
                    case -2128145023:
                        if (action.equals("android.intent.action.SCREEN_OFF")) {
                        }
                        break;
                    case -1454123155:
                        if (action.equals("android.intent.action.SCREEN_ON")) {
                            screenWokeUp = true;
                        }
                        break;
                    case 823795052:
                        if (action.equals("android.intent.action.USER_PRESENT")) {
                            screenWokeUp = true;
                        }
                        break;
                }
            }
        }
    }


}
