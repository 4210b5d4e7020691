/*
 * Runs the FAQ screen. The constructor wires a lazily created FaqViewModel and a main-thread
 * coroutine scope, and onCreateView inflates the data-bound layout. The overridden initViews and
 * loadData hooks then set up the rows and the banner. Each FAQ heading flips its own expanded
 * flag, and that flag drives both the answer panel's visibility and the chevron icon. Permission
 * rows are shown from current permission and feature checks, and their clicks open settings or
 * start the notification request. showNotification posts once permission is held, and onDestroy
 * cancels the scope and clears the banner.
 */
package app.faq;

import android.app.Notification;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResultLauncher;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelProvider;

import applock.fingerprintpassword.applockz.R;
import applock.fingerprintpassword.applockz.ui.widget.BannerAdaptiveView;

import app.lock.biometric.AppUtils;
import app.lock.biometric.LazyFactory;

import app.lock.permission.AppDependencies;
import app.lock.permission.PermissionChecker;
import app.lock.permission.PermissionContract;

import app.lock.prompt.BaseLockFragment;
import app.lock.support.ViewModelLazyUtils;


import app.binding.AbstractMainBinding;

import app.data.AdsResponse;
import app.data.BannerAdsModel;

import app.photos.CallbackAdapter;
import app.photos.CountViewModel;

import applock.prefs.AppLockPrefs;
import applock.prefs.AppLockStore;

import app.notification.NotificationFactory;

import app.permission.PermissionRequester;

import kotlin.Lazy;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import o2.ViewUtils;

import java.util.LinkedHashMap;
import java.util.Locale;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.Unit;
import kotlinx.coroutines.internal.MainDispatcherLoader;

public final class FaqFragment extends BaseLockFragment {
    public static final int DEFAULT_STATE = 0;

    /**
     * Set in onCreateView. Every other method reaches views through it, so they depend on
     * onCreateView having run first.
     */
    public AbstractMainBinding dataBinding;
    public NotificationFactory notificationHelper;
    /**
     * Launcher registered in initViews with PermissionContract. The notification row's click hands
     * it to NotificationRequestAction.
     */
    public ActivityResultLauncher notificationContract;
    /**
     * Expanded state of the three FAQ sections. Each toggle handler flips its flag, then sets
     * panel visibility and chevron from the new value. isFingerPrintExpanded starts false, so
     * initViews hides that panel.
     */
    public boolean isPermissionExpanded;
    public boolean isFingerPrintExpanded;
    public boolean isForgotPwdExpanded;
    /**
     * Result of the feature check taken in initViews. It decides the auto-start row and feeds the
     * all-granted and guide checks. The auto-start click repeats the check instead of reading this
     * cached value.
     */
    public boolean isFeatureEnabled;
    /**
     * Set to true when the notification row starts a permission request.
     */
    public boolean isNotificationRequested;

    public final ViewModelLazy viewModel;
    public final PermissionRequester permissionRequester;
    public final CoroutineScope scope;

    /**
     * Builds the view-model producer chain. FragmentProvider returns this fragment, OwnerProvider
     * casts it to ViewModelStoreOwner, and LazyFactory wraps that in one Lazy shared by the store,
     * extras and factory producers, so all three resolve the same owner. The view model itself is
     * created only when viewModel.getValue() runs, in onCreateView.
     */
    public FaqFragment() {
        cache3 = new LinkedHashMap<>();
        final FragmentProvider ownerProducer = new FragmentProvider(this);
        final Lazy owner = LazyFactory.lazy(new OwnerProvider(ownerProducer));
        final ViewModelStoreProvider viewModelProducer = new ViewModelStoreProvider(owner);
        final CreationExtrasProvider extrasProducer = new CreationExtrasProvider(owner);
        final FactoryProvider factoryProducer = new FactoryProvider(this, owner);
        viewModel = ViewModelLazyUtils.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(FaqViewModel.class),
                viewModelProducer, extrasProducer, factoryProducer);

        permissionRequester = new PermissionRequester(this);

        // Scope on the main dispatcher. NotificationRequestJob coroutines launched from the
        // notification row run here until onDestroy cancels the scope.
        scope = CoroutineScopeKt.CoroutineScope(MainDispatcherLoader.dispatcher);

    }

    @Override
    public final View onCreateView(LayoutInflater inflater, final ViewGroup container,
            Bundle savedInstanceState) {

        // Inflates fragment_faq with no parent. Setting the view lifecycle owner lets bound
        // LiveData expressions update in step with the view's lifecycle.
        final AbstractMainBinding mainBinding = (AbstractMainBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.fragment_faq, null, null);
        dataBinding = mainBinding;
        mainBinding.setLifecycleOwner(getViewLifecycleOwner());
        // Creates the view model before the views are bound
        viewModel.getValue();
        dataBinding.renderViews();
        final View root = dataBinding.getRoot();

        return root;
    }

    @Override
    public final void onDestroy() {
        // CoroutineScope(...) adds a Job when the given context has none, so this scope has one
        // and the exception is not expected here. Cancelling the job stops any request job still
        // running before the banner view is cleared.
        final CoroutineScope coroutineScope = scope;
        final Job job = coroutineScope.getCoroutineContext().get(Job.Key);
        if (job == null) {
            throw new IllegalStateException(
                    ("Scope cannot be cancelled because it does not have a job: " + coroutineScope).toString());
        }
        job.cancel(null);
        dataBinding.bannerAdaptiveView.clear();
        super.onDestroy();
    }

    @Override
    public final void onResume() {
        showSystemBars();
        super.onResume();
    }

    @Override
    public final void setupListeners() {
        final var pagerViewModel = new ViewModelProvider(this.requireActivity()).get(CountViewModel.class);
    }

    @Override
    public final void loadData() {
        // Reads the stored ads settings. The FAQ-bottom banner entry stays null when no banner
        // model is stored.
        final var adsModel = AppLockStore.loadAdsModel(requireContext());
        final BannerAdsModel bannerAdsModel = adsModel.bannerAdsModel;
        AdsResponse bannerModel = null;
        if (bannerAdsModel != null)
            bannerModel = bannerAdsModel.getBannerAdsFaqBottom();
        // The banner is set up only when fingerprint hardware is reported, the entry is not
        // disabled and isPremiumUser() returns true. For example, with hardware present, an
        // enabled entry and isPremiumUser() false, the method returns before making the banner
        // visible.
        if (hasFingerprintHardware()) {
            final boolean noBannerAds = bannerModel != null && bannerModel.isDisabled();
            if (noBannerAds || !isPremiumUser()) return;

            ViewUtils.setVisible(dataBinding.bannerAdaptiveView, true);

            // A missing entry yields an empty ad id. getWidth() is 0 until the banner has been
            // laid out, and that value is what getContentPadding receives.
            final String idAd = bannerModel != null ? bannerModel.getIdAd() : "";
            final int adWidth = getContentPadding(dataBinding.bannerAdaptiveView.getWidth());
            final var bannerAdsView = dataBinding.bannerAdaptiveView;

            bannerAdsView.configure(adWidth, R.raw.loading_banner_adaptive_small, idAd);

            final var bannerAdsView2 = dataBinding.bannerAdaptiveView;

            BannerAdaptiveView.loadAd(bannerAdsView2);
        }
    }


    @Override
    public final void initViews() {
        // Created here and read by showNotification, which posts nothing while this field is still
        // null.
        notificationHelper = new NotificationFactory(requireContext());

        final var permissionContract = new PermissionContract(requireContext());

        final var adCallback = new CallbackAdapter(1, this);

        // PermissionContract's result goes to a CallbackAdapter bound to this fragment. The
        // returned launcher is stored for the notification row's click.
        notificationContract = registerForActivityResult(permissionContract, adCallback);

        final var llStatusBar = dataBinding.llStatusBar;
        logSoftKeyState();
        ViewUtils.setVisible(llStatusBar, false);

        // The status bar strip is hidden but still receives the layout params from
        // getStatusBarLayoutParams.
        final var statusBarLayoutParams = getStatusBarLayoutParams();
        dataBinding.llStatusBar.setLayoutParams(statusBarLayoutParams);

        isFeatureEnabled = AppDependencies.Companion.getInstance().checkFeature(requireContext(), false);
        // The permission section starts expanded, so its heading gets the up chevron.
        isPermissionExpanded = true;

        dataBinding.tvFaqLockApp.setCompoundDrawablesRelativeWithIntrinsicBounds(
                null, null,
                chevronDrawable(isPermissionExpanded),
                null
        );
        final var llContentFingerPrint = dataBinding.llContentFingerPrint;
        ViewUtils.setVisible(llContentFingerPrint, isFingerPrintExpanded);


        final var tvCheckAutoStart = dataBinding.tvCheckAutoStart;
        // Auto-start row: shown only when the feature check passed and usage-stats and overlay
        // access are usable.
        ViewUtils.setVisible(tvCheckAutoStart, isFeatureEnabled && AppUtils.canUseUsageStatsAndOverlay(requireContext()));


        final var tvCheckPostNotification = dataBinding.tvCheckPostNotification;
        ViewUtils.setVisible(tvCheckPostNotification, needsNotificationPermission());


        // Battery row: shown when usage-stats and overlay access are usable and the app is not yet
        // exempt from battery optimizations.
        final var tvCheckBatteryOptimization = dataBinding.tvCheckBatteryOptimization;
        final boolean needsBatteryOptimization;
        if (AppUtils.canUseUsageStatsAndOverlay(requireContext())) {
            PermissionChecker.Companion.getInstance();
            needsBatteryOptimization = !PermissionChecker.isIgnoringBatteryOptimizations(requireContext());
        } else {
            needsBatteryOptimization = false;
        }
        ViewUtils.setVisible(tvCheckBatteryOptimization, needsBatteryOptimization);


        // The all-granted note needs four things: usage-stats and overlay access, a failed feature
        // check, a battery-optimization exemption and POST_NOTIFICATIONS granted (0 is
        // PERMISSION_GRANTED). Any missing condition hides it.
        final boolean allPermissionGranted;
        if (AppUtils.canUseUsageStatsAndOverlay(requireContext()) && !isFeatureEnabled) {
            PermissionChecker.Companion.getInstance();
            allPermissionGranted = PermissionChecker.isIgnoringBatteryOptimizations(requireContext())
                    && ContextCompat.checkSelfPermission(
                    requireContext(),
                    "android.permission.POST_NOTIFICATIONS"
            ) == 0;
        } else {
            allPermissionGranted = false;
        }

        final var tvAllPermissionGranted = dataBinding.tvAllPermissionGranted;
        ViewUtils.setVisible(tvAllPermissionGranted, allPermissionGranted);

        // Shows the second guide while any permission step is still listed
        if (AppUtils.canUseUsageStatsAndOverlay(requireContext())) {
            // showGuide ends true if the notification row is needed, the battery exemption is
            // missing or the feature is enabled. Example: notifications granted, exemption held
            // and feature disabled leave the title unchanged.
            boolean showGuide = needsNotificationPermission();
            if (!showGuide) {
                boolean batteryStepPending = true;
                if (AppUtils.canUseUsageStatsAndOverlay(requireContext())) {
                    PermissionChecker.Companion.getInstance();
                    if (PermissionChecker.isIgnoringBatteryOptimizations(requireContext())) {
                        batteryStepPending = false;
                    }
                } else {
                    batteryStepPending = false;
                }
                showGuide = batteryStepPending || isFeatureEnabled;
            }
            if (showGuide) {
                final var guideText = getString(R.string.faq_not_lock_app_guide_2);
                dataBinding.tvTitle.setText(guideText);
            }
        }

        final var ivBack = dataBinding.ivBack;

        final class BackClick extends Lambda implements Function1 {
            @Override
            public final Object invoke(Object view) {
                final FaqFragment fragment = FaqFragment.this;
                // The back button is disabled before navigating, and it is not re-enabled here, so
                // repeated taps do not call navigateBack again.
                fragment.dataBinding.ivBack.setEnabled(false);
                fragment.navigateBack();
                return Unit.INSTANCE;
            }

            public BackClick() {
                super(1);
            }
        }
        ViewUtils.setOnClick(ivBack, new BackClick());

        final var toolbar = dataBinding.toolbar;
        ViewUtils.setOnClick(toolbar, NoOpClick.INSTANCE);

        final var tvFaqLockApp = dataBinding.tvFaqLockApp;

        final class PermissionToggle extends Lambda implements Function1 {
            @Override
            public final Object invoke(Object view) {
                final FaqFragment fragment = FaqFragment.this;
                // XOR with true flips the flag. Visibility and chevron are then both derived from
                // the new value, so they stay in step.
                fragment.isPermissionExpanded ^= true;
                final var llContentPermission = fragment.dataBinding.llContentPermission;
                ViewUtils.setVisible(llContentPermission, fragment.isPermissionExpanded);
                final Drawable drawable = fragment.chevronDrawable(fragment.isPermissionExpanded);
                fragment.dataBinding.tvFaqLockApp.setCompoundDrawablesRelativeWithIntrinsicBounds(
                        null, null, drawable, null);
                return Unit.INSTANCE;
            }

            public PermissionToggle() {
                super(1);
            }
        }
        ViewUtils.setOnClickListener(tvFaqLockApp, new PermissionToggle());

        final var tvFaqWhyFingerPrint = dataBinding.tvFaqWhyFingerPrint;

        // Same flip-then-derive pattern as PermissionToggle, applied to the fingerprint panel and
        // its heading.
        final class FingerPrintToggle extends Lambda implements Function1 {
            @Override
            public final Object invoke(Object view) {
                final FaqFragment fragment = FaqFragment.this;
                fragment.isFingerPrintExpanded ^= true;
                final var llContentFingerPrint = fragment.dataBinding.llContentFingerPrint;
                ViewUtils.setVisible(llContentFingerPrint, fragment.isFingerPrintExpanded);
                final Drawable drawable = fragment.chevronDrawable(fragment.isFingerPrintExpanded);
                fragment.dataBinding.tvFaqWhyFingerPrint.setCompoundDrawablesRelativeWithIntrinsicBounds(
                        null, null, drawable, null);
                return Unit.INSTANCE;
            }

            public FingerPrintToggle() {
                super(1);
            }
        }
        ViewUtils.setOnClickListener(tvFaqWhyFingerPrint, new FingerPrintToggle());

        final var tvForgotPwd = dataBinding.tvForgotPwd;

        // Same pattern for the forgot-password panel. initViews does not set this panel up front,
        // so its first visibility comes from the layout.
        final class ForgotPwdToggle extends Lambda implements Function1 {
            @Override
            public final Object invoke(Object view) {
                final FaqFragment fragment = FaqFragment.this;
                fragment.isForgotPwdExpanded ^= true;
                final var llForgotPwd = fragment.dataBinding.llForgotPwd;
                ViewUtils.setVisible(llForgotPwd, fragment.isForgotPwdExpanded);
                final Drawable drawable = fragment.chevronDrawable(fragment.isForgotPwdExpanded);
                fragment.dataBinding.tvForgotPwd.setCompoundDrawablesRelativeWithIntrinsicBounds(
                        null, null, drawable, null);
                return Unit.INSTANCE;
            }

            public ForgotPwdToggle() {
                super(1);
            }
        }
        ViewUtils.setOnClickListener(tvForgotPwd, new ForgotPwdToggle());

        final var tvCheckAutoStart2 = dataBinding.tvCheckAutoStart;

        final class AutoStartClick extends Lambda implements Function1 {
            @Override
            public final Object invoke(Object view) {
                final FaqFragment fragment = FaqFragment.this;
                // The row is disabled for 1000 ms to absorb repeated taps. The delayed runnable
                // re-enables it even when the feature check fails and no settings screen opens.
                fragment.dataBinding.tvCheckAutoStart.setEnabled(false);
                // The feature check runs again at click time rather than reading isFeatureEnabled.
                // When it passes, a preference flag is recorded before the auto-start settings are
                // opened.
                if (AppDependencies.Companion.getInstance().checkFeature(fragment.requireContext(), false)) {
                    AppLockPrefs.putBooleanPref(fragment.requireContext(), "KEY_SHOW_PERMISSION_CAMERA", true);
                    AppDependencies.openAutoStartSettings(AppDependencies.Companion.getInstance(),
                            fragment.requireContext(), 6);
                }
                final Runnable delayedAction = () -> fragment.dataBinding.tvCheckAutoStart.setEnabled(true);
                fragment.dataBinding.tvCheckAutoStart.postDelayed(delayedAction, 1000L);
                return Unit.INSTANCE;
            }

            public AutoStartClick() {
                super(1);
            }
        }
        ViewUtils.setOnClickListener(tvCheckAutoStart2, new AutoStartClick());

        final var tvCheckPostNotification2 = dataBinding.tvCheckPostNotification;

        final class PostNotificationClick extends Lambda implements Function1 {
            @Override
            public final Object invoke(Object view) {
                final FaqFragment fragment = FaqFragment.this;
                // Acts only while POST_NOTIFICATIONS is not granted. The brand is lower-cased with
                // Locale.ROOT, so the comparison does not depend on the device language.
                if (ContextCompat.checkSelfPermission(fragment.requireContext(), "android.permission.POST_NOTIFICATIONS") != 0) {
                    final String brand = Build.BRAND.toLowerCase(Locale.ROOT);
                    if (brand.equals("samsung")) {
                        // Samsung devices get an extra hint view.
                        fragment.dataBinding.samsungNotificationHint.setVisibility(View.VISIBLE);
                    }
                    // Order: mark the request, start NotificationRequestJob in the fragment scope,
                    // record the preference, then hand the stored launcher to PermissionRequester
                    // through NotificationRequestAction.
                    fragment.isNotificationRequested = true;
                    final ActivityResultLauncher contract = fragment.notificationContract;
                    final var requestJob = new NotificationRequestJob(fragment, null);
                    BuildersKt.launch(fragment.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, requestJob);
                    AppLockPrefs.putBooleanPref(fragment.requireContext(), "KEY_IS_SHOW_REQUEST_NOTIFICATION_PERMISSION", true);
                    final var requestAction = new NotificationRequestAction(fragment, contract);
                    fragment.permissionRequester.request(requestAction);
                }
                return Unit.INSTANCE;
            }

            public PostNotificationClick() {
                super(1);
            }
        }
        ViewUtils.setOnClickListener(tvCheckPostNotification2, new PostNotificationClick());

        final var tvCheckBatteryOptimization2 = dataBinding.tvCheckBatteryOptimization;

        final class BatteryOptimizationClick extends Lambda implements Function1 {
            @Override
            public final Object invoke(Object view) {
                final FaqFragment fragment = FaqFragment.this;
                PermissionChecker.Companion.getInstance();
                // Asks for the exemption only while it is missing. Before opening the request, it
                // records the same preference key as the notification row.
                if (!PermissionChecker.isIgnoringBatteryOptimizations(fragment.requireContext())) {
                    AppLockPrefs.putBooleanPref(fragment.requireContext(), "KEY_IS_SHOW_REQUEST_NOTIFICATION_PERMISSION", true);
                    PermissionChecker.Companion.getInstance();
                    PermissionChecker.requestIgnoreBatteryOptimizations(fragment.requireContext());
                }
                return Unit.INSTANCE;
            }

            public BatteryOptimizationClick() {
                super(1);
            }
        }
        ViewUtils.setOnClickListener(tvCheckBatteryOptimization2, new BatteryOptimizationClick());


    }


    /**
     * Runs once notification permission is held (granted at the prompt, or result 333 from the
     * notification settings screen): hides the notification row and posts the notification.
     */
    public final void handleResult() {
        ViewUtils.setVisible(dataBinding.tvCheckPostNotification, false);
        showNotification();
    }

    public final Drawable chevronDrawable(boolean isExpanded) {
        // Expanded sections show the up chevron, collapsed ones the down chevron.
        int iconResId = isExpanded ? R.drawable.ic_chevron_up : R.drawable.ic_chevron_down;
        final Context context = requireContext();
        return ContextCompat.getDrawable(context, iconResId);
    }

    public final void showNotification() {
        // Posts only when the helper exists, it builds a notification and POST_NOTIFICATIONS is
        // granted at that moment. Any exception is printed and swallowed, so a failure here does
        // not reach the caller.
        try {
            if (notificationHelper != null) {
                final NotificationFactory factory = this.notificationHelper;
                final Notification notification = factory != null ? factory.buildNotification() : null;

                if (notification != null) {
                    final int result = (ContextCompat.checkSelfPermission(requireContext(), "android.permission.POST_NOTIFICATIONS"));
                    if (result == 0) {
                        final var notificationManager = NotificationManagerCompat.from(requireContext());
                        // Fixed id 1, so a later post replaces the earlier notification rather
                        // than adding another.
                        notificationManager.notify(1, notification);
                    }
                }
            }
        } catch (Exception e1) {
            e1.printStackTrace();
        }
    }

    public final boolean needsNotificationPermission() {
        // True only when four things hold: usage-stats and overlay access are usable, the Android
        // 13 notification preference is on, the device runs API 33 or later (where
        // POST_NOTIFICATIONS is a runtime permission) and the permission is not granted. Example:
        // API 32 with the preference on gives false, so the row stays hidden.
        return (AppUtils.canUseUsageStatsAndOverlay(requireContext())
                && AppLockPrefs.getBooleanPref(requireContext(), "KEY_ON_OFF_NOTIFCATION_ANDROID_13", false)
                && Build.VERSION.SDK_INT >= 33
                && (ContextCompat.checkSelfPermission(
                requireContext(),
                "android.permission.POST_NOTIFICATIONS"
        ) != 0)
        );
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Clears cache3 after the base class has torn down the view.
        clearCache();
    }

    /**
     * Map emptied by clearCache on each onDestroyView.
     */
    public final LinkedHashMap cache3;

    @Override
    public final void clearCache() {
        cache3.clear();
    }

}
