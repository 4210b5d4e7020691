/*
 * Screen offering two lock types, a four-digit PIN and a drawn pattern, as two text options. The
 * constructor prepares a lazily created PelveTorViewModel whose store, extras and factory all come
 * from the fragment itself. onCreateView must run first, because it sets dataBinding, which
 * initViews and setButtonsEnabled require. setupListeners must run before any click, because it
 * sets the activity-scoped routeViewModel that applyPinLock and applyPatternLock write. initViews
 * orders the two options by a stored preference, wires their clicks and, on the first qualifying
 * visit, may show an overlay and register LockTypeCallback for the notification permission.
 */
package app.pelvetor;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Lambda;
import kotlin.Lazy;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelProvider;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Reflection;

import com.google.firebase.analytics.FirebaseAnalytics;

import app.binding.AbstractSplashOverlayBinding;

import app.photos.CountViewModel;

import app.lock.prompt.BaseLockFragment;

import app.permission.PermissionRequester;

import app.ui.ViewUtils;

import applock.prefs.AppLockPrefs;

import java.util.LinkedHashMap;
import java.util.Locale;

import app.lock.support.AppUtils;

import kotlin.Unit;

public final class PelveTorFragment extends BaseLockFragment {
    /**
     * Set in onCreateView. Every read checks for null and throws
     * UninitializedPropertyAccessException, so code that touches the views must run after that.
     */
    public AbstractSplashOverlayBinding dataBinding;
    /**
     * Emptied by clearCache when the view is destroyed.
     */
    public final LinkedHashMap cache5 = new LinkedHashMap();
    /**
     * Created on the first getValue in onCreateView, using the store, extras and factory providers
     * built in the constructor.
     */
    public final ViewModelLazy viewModel;
    /**
     * When true, the upper option (tvType4Number) is the PIN and the lower one (tvDrawnPattern) is
     * the pattern; when false the two are swapped. initViews replaces the initial true with the
     * KEY_SHOW_PIN_CODE_TOP preference, which defaults to false.
     */
    public boolean showPinFirst;
    /**
     * Built with this fragment in the constructor. initViews only assigns its callback.
     */
    public final PermissionRequester permissionRequester;
    /**
     * Set in setupListeners. The apply methods throw if they run before it is set.
     */
    public CountViewModel routeViewModel;

    public PelveTorFragment() {
        super();
        // One Lazy is shared by the store, extras and factory providers, so they all resolve the
        // same owner, and only once. LazyThreadSafetyMode.NONE adds no locking, so the Lazy must
        // only be resolved from a single thread.
        Lazy ownerProducer = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ParentProvider(new OwnerProvider(this)));
        this.viewModel = AppUtils.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(PelveTorViewModel.class), new ViewModelStoreProvider(ownerProducer), new CreationExtrasProvider(ownerProducer), new ViewModelFactoryProvider(this, ownerProducer));
        // Placeholder until initViews reads the stored preference.
        this.showPinFirst = true;
        this.permissionRequester = new PermissionRequester(this);
    }

    @Override
    public final void clearCache() {
        this.cache5.clear();
    }

    @Override
    public final void loadData() {
    }

    @Override
    public final void setupListeners() {
        // Scoping to requireActivity keys the CountViewModel to the hosting activity, so the route
        // value set by the apply methods reaches anything else reading it from that activity.
        this.routeViewModel = new ViewModelProvider(requireActivity()).get(CountViewModel.class);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        AbstractSplashOverlayBinding inflated = (AbstractSplashOverlayBinding) ViewDataBinding.inflateInternal(inflater,
                applock.fingerprintpassword.applockz.R.layout.fragment_locked_type, null, null);
        Intrinsics.checkNotNullExpressionValue(inflated, "inflate(inflater)");
        this.dataBinding = inflated;
        // The view lifecycle owner lets bound LiveData stop updating once this view is destroyed,
        // even while the fragment instance lives on.
        inflated.setLifecycleOwner(getViewLifecycleOwner());
        AbstractSplashOverlayBinding binding = this.dataBinding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("dataBinding");
            throw null;
        }
        // This first getValue creates the view model through the constructor's providers.
        PelveTorViewModel pelveTorViewModel = (PelveTorViewModel) this.viewModel.getValue();
        binding.setViewModel(pelveTorViewModel);
        ViewDataBinding rootBinding = this.dataBinding;
        if (rootBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("dataBinding");
            throw null;
        }
        View view = rootBinding.getRoot();
        Intrinsics.checkNotNullExpressionValue(view, "dataBinding.root");
        return view;
    }

    /**
     * The lock-type screen draws under a transparent title bar.
     */
    private void prepareViews() {
        setActivityTitle(applock.fingerprintpassword.applockz.R.color.transparent);
    }

    @Override
    public final void initViews() {
        prepareViews();
        AbstractSplashOverlayBinding binding = this.dataBinding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("dataBinding");
            throw null;
        }
        int sdkInt = Build.VERSION.SDK_INT;
        // Picks the background by API level. For example, SDK 30 gets bg_splash_new, SDK 27 gets
        // bg_splash_new_2, and SDK 24 gets bg_splash.
        int backgroundRes = sdkInt >= 28 ? applock.fingerprintpassword.applockz.R.drawable.bg_splash_new
                : sdkInt < 26 ? applock.fingerprintpassword.applockz.R.drawable.bg_splash
                : applock.fingerprintpassword.applockz.R.drawable.bg_splash_new_2;
        binding.imgBackground.setImageResource(backgroundRes);
        // With the default false, a fresh install shows the pattern option on top.
        this.showPinFirst = AppLockPrefs.getBooleanPref(this.requireContext(), "KEY_SHOW_PIN_CODE_TOP", false);

        if (this.showPinFirst) {
            binding = this.dataBinding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("dataBinding");
                throw null;
            }
            binding.tvType4Number.setText(applock.fingerprintpassword.applockz.R.string.pwd_4_numbers);

            binding = this.dataBinding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("dataBinding");
                throw null;
            }
            binding.tvDrawnPattern.setText(applock.fingerprintpassword.applockz.R.string.drawn_pattern);

            // In right-to-left layouts the icons swap sides. ic_next moves to the left slot and
            // the lock-type icon to the right, mirroring the left-to-right arrangement below.
            if (this.isRtlLayout()) {
                binding = this.dataBinding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("dataBinding");
                    throw null;
                }
                binding.tvType4Number.setCompoundDrawablesWithIntrinsicBounds(applock.fingerprintpassword.applockz.R.drawable.ic_next,
                        0, applock.fingerprintpassword.applockz.R.drawable.ic_lock_number, 0);

                binding = this.dataBinding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("dataBinding");
                    throw null;
                }
                binding.tvDrawnPattern.setCompoundDrawablesWithIntrinsicBounds(applock.fingerprintpassword.applockz.R.drawable.ic_next,
                        0, applock.fingerprintpassword.applockz.R.drawable.ic_lock_pattern, 0);
            } else {
                binding = this.dataBinding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("dataBinding");
                    throw null;
                }
                binding.tvType4Number.setCompoundDrawablesWithIntrinsicBounds(applock.fingerprintpassword.applockz.R.drawable.ic_lock_number,
                        0, applock.fingerprintpassword.applockz.R.drawable.ic_next, 0);

                binding = this.dataBinding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("dataBinding");
                    throw null;
                }
                binding.tvDrawnPattern.setCompoundDrawablesWithIntrinsicBounds(applock.fingerprintpassword.applockz.R.drawable.ic_lock_pattern,
                        0, applock.fingerprintpassword.applockz.R.drawable.ic_next, 0);
            }
        } else {
            // Same arrangement with the two labels and lock icons exchanged, matching what the
            // click handlers below apply.
            binding = this.dataBinding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("dataBinding");
                throw null;
            }
            binding.tvType4Number.setText(applock.fingerprintpassword.applockz.R.string.drawn_pattern);

            binding = this.dataBinding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("dataBinding");
                throw null;
            }
            binding.tvDrawnPattern.setText(applock.fingerprintpassword.applockz.R.string.pwd_4_numbers);

            if (this.isRtlLayout()) {
                binding = this.dataBinding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("dataBinding");
                    throw null;
                }
                binding.tvType4Number.setCompoundDrawablesWithIntrinsicBounds(applock.fingerprintpassword.applockz.R.drawable.ic_next,
                        0, applock.fingerprintpassword.applockz.R.drawable.ic_lock_pattern, 0);

                binding = this.dataBinding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("dataBinding");
                    throw null;
                }
                binding.tvDrawnPattern.setCompoundDrawablesWithIntrinsicBounds(applock.fingerprintpassword.applockz.R.drawable.ic_next,
                        0, applock.fingerprintpassword.applockz.R.drawable.ic_lock_number, 0);
            } else {
                binding = this.dataBinding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("dataBinding");
                    throw null;
                }
                binding.tvType4Number.setCompoundDrawablesWithIntrinsicBounds(applock.fingerprintpassword.applockz.R.drawable.ic_lock_pattern,
                        0, applock.fingerprintpassword.applockz.R.drawable.ic_next, 0);

                binding = this.dataBinding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("dataBinding");
                    throw null;
                }
                binding.tvDrawnPattern.setCompoundDrawablesWithIntrinsicBounds(applock.fingerprintpassword.applockz.R.drawable.ic_lock_number,
                        0, applock.fingerprintpassword.applockz.R.drawable.ic_next, 0);
            }
        }

        binding = this.dataBinding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("dataBinding");
            throw null;
        }
        AppCompatTextView tvType4Number = binding.tvType4Number;
        Intrinsics.checkNotNullExpressionValue(tvType4Number, "dataBinding.tvType4Number");
        // The upper option applies whichever lock type is shown first.
        final class Type4NumberClickAction extends Lambda implements Function1 {
            @Override
            public final Object invoke(Object o) {
                Intrinsics.checkNotNullParameter((View) o, "it");
                PelveTorFragment fragment = PelveTorFragment.this;
                // showPinFirst is read at click time, not when the listener is created, so the
                // action stays matched to the label set above.
                if (fragment.showPinFirst) {
                    applyPinLock(fragment);
                } else {
                    applyPatternLock(fragment);
                }
                return Unit.INSTANCE;
            }

            public Type4NumberClickAction() {
                super(1);
            }
        }
        ViewUtils.setOnClick(tvType4Number, new Type4NumberClickAction());

        binding = this.dataBinding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("dataBinding");
            throw null;
        }
        AppCompatTextView tvDrawnPattern = binding.tvDrawnPattern;
        Intrinsics.checkNotNullExpressionValue(tvDrawnPattern, "dataBinding.tvDrawnPattern");
        // The lower option mirrors the upper one, applying whichever lock type the upper option
        // does not.
        final class DrawnPatternClickAction extends Lambda implements Function1 {
            @Override
            public final Object invoke(Object o) {
                Intrinsics.checkNotNullParameter((View) o, "it");
                PelveTorFragment fragment = PelveTorFragment.this;
                if (fragment.showPinFirst) {
                    applyPatternLock(fragment);
                } else {
                    applyPinLock(fragment);
                }
                return Unit.INSTANCE;
            }

            public DrawnPatternClickAction() {
                super(1);
            }
        }
        ViewUtils.setOnClick(tvDrawnPattern, new DrawnPatternClickAction());

        // Defaults to true, so the first visit counts as the first time until the flag is cleared
        // below.
        boolean firstTime = AppLockPrefs.getBooleanPref(this.requireContext(), "KEY_SHOW_LOCKED_FIRST_TIME", true);
        // The block runs only when the request flag (default false) is set and this screen has not
        // been shown before.
        if (AppLockPrefs.getBooleanPref(this.requireContext(), "KEY_REQUEST_NOTIFICATION_ANDROID_13_LOCK_TYPE", false) && firstTime) {
            // Cleared before the overlay and permission setup, so later visits skip this block.
            AppLockPrefs.putBooleanPref(this.requireContext(), "KEY_SHOW_LOCKED_FIRST_TIME", false);

            String brand = Build.BRAND;
            Intrinsics.checkNotNullExpressionValue(brand, "BRAND");
            String lowerBrand = brand.toLowerCase(Locale.ROOT);
            Intrinsics.checkNotNullExpressionValue(lowerBrand, "this as java.lang.String).toLowerCase(Locale.ROOT)");
            // SDK 33 is Android 13, the first release with the POST_NOTIFICATIONS runtime
            // permission. A visibility of 0 is View.VISIBLE, and LockTypeCallback hides the
            // overlay again after the same brand check.
            if (Intrinsics.areEqual(lowerBrand, "samsung") && sdkInt >= 33) {
                binding = this.dataBinding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("dataBinding");
                    throw null;
                }
                binding.frameLayout.setVisibility(0);
            }

            // A result of 0 is PackageManager.PERMISSION_GRANTED, so the callback is registered
            // only when notifications are not yet allowed.
            if (sdkInt >= 33 && ContextCompat.checkSelfPermission(this.requireContext(), "android.permission.POST_NOTIFICATIONS") != 0) {
                LockTypeCallback callback = new LockTypeCallback(this);
                this.permissionRequester.setCallback(callback);
            }
        }
    }

    /**
     * Static so the local click classes can call it with the fragment. It logs an analytics event,
     * stores lock type 2 and sets the shared route count to 2.
     */
    public static final void applyPatternLock(PelveTorFragment fragment) {
        Context context = fragment.requireContext();
        // Analytics failures are caught and printed, so they cannot stop the lock type from being
        // saved.
        try {
            FirebaseAnalytics analytics = FirebaseAnalytics.getInstance(context);
            Bundle bundle = new Bundle();
            bundle.putBoolean("locked_type_with_pattern", true);
            analytics.logEvent("locked_type_with_pattern", bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Both options are disabled while the preference and route are written, then re-enabled at
        // the end of the same call.
        fragment.setButtonsEnabled(false);
        // Type 2 marks the pattern; applyPinLock writes 1.
        AppLockPrefs.putIntPref(fragment.requireContext(), "KEY_LOCKED_TYPE", 2);
        CountViewModel routeViewModel = fragment.routeViewModel;
        if (routeViewModel == null) {
            // Reached only if setupListeners has not run yet.
            Intrinsics.throwUninitializedPropertyAccessException("routeViewModel");
            throw null;
        }
        // Both apply methods set count to 2, so the route value alone does not tell which type was
        // chosen; KEY_LOCKED_TYPE does.
        routeViewModel.count.setValue(2);
        fragment.showSystemBars();
        fragment.setButtonsEnabled(true);
    }

    /**
     * Same sequence as applyPatternLock, but it also fixes the PIN length and stores lock type 1.
     */
    public static final void applyPinLock(PelveTorFragment fragment) {
        Context context = fragment.requireContext();
        try {
            FirebaseAnalytics analytics = FirebaseAnalytics.getInstance(context);
            Bundle bundle = new Bundle();
            bundle.putBoolean("locked_type_with_pin", true);
            analytics.logEvent("locked_type_with_pin", bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }

        fragment.setButtonsEnabled(false);
        // PIN length is fixed at 4, matching the pwd_4_numbers label, and is written before the
        // lock type.
        AppLockPrefs.putIntPref(fragment.requireContext(), "KEY_PIN_CODE_SIZE", 4);
        AppLockPrefs.putIntPref(fragment.requireContext(), "KEY_LOCKED_TYPE", 1);
        CountViewModel routeViewModel = fragment.routeViewModel;
        if (routeViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("routeViewModel");
            throw null;
        }
        routeViewModel.count.setValue(2);
        fragment.showSystemBars();
        fragment.setButtonsEnabled(true);
    }

    /**
     * Enables or disables both options together. It requires dataBinding, so it must not be called
     * before onCreateView.
     */
    public final void setButtonsEnabled(boolean enabled) {
        AbstractSplashOverlayBinding binding = this.dataBinding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("dataBinding");
            throw null;
        }
        binding.tvDrawnPattern.setEnabled(enabled);
        AbstractSplashOverlayBinding current = this.dataBinding;
        if (current == null) {
            Intrinsics.throwUninitializedPropertyAccessException("dataBinding");
            throw null;
        }
        current.tvType4Number.setEnabled(enabled);
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // clearCache runs after the base class has torn down the view.
        this.clearCache();
    }
}
