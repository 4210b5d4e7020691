/*
 * Lets the user pick one of five launcher icons (1 default, 2 weather, 3 calculate, 4 music, 5
 * clock) and applies the choice by switching which launcher activity component of the app's
 * package is enabled. onCreateView inflates the binding that every other method reads, so
 * initViews and updateSelection can only run after it. initViews loads the stored choice into
 * savedIcon and selectedIcon, and each option click changes selectedIcon and calls updateSelection
 * to redraw the rings, ticks, preview and save button. Saving logs an analytics event, shows the
 * fingerprint dialog, stores the choice, enables the chosen component and disables the other four.
 * Then, below API 36, it starts an ActivityCloseTimer that finishes the host activity after
 * timeoutMillis.
 */
package app.icon;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import app.binding.FingerprintSetupBinding;
import app.lock.biometric.LazyFactory;
import app.lock.prompt.BaseLockFragment;
import app.lock.support.AppUtils;
import app.photos.CountViewModel;

import applock.prefs.AppLockPrefs;

import com.google.firebase.analytics.FirebaseAnalytics;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import ui.ViewUtils;

import java.util.LinkedHashMap;

/**
 * BaseLockFragment supplies the lifecycle hooks initViews, setupListeners, loadData and
 * clearCache, and this class fills them in around two int fields that hold the icon choice.
 */
public final class IconChooserFragment extends BaseLockFragment {
    /**
     * Icon number read from preferences in initViews, with 0 mapped to 1; the save button is
     * enabled only while selectedIcon differs from it.
     */
    public int savedIcon;
    /**
     * Icon number currently highlighted; it starts equal to savedIcon, each option click sets it
     * to 1 through 5, and the save click persists and applies it.
     */
    public int selectedIcon;

    /**
     * Set by the save click, which replaces it with a new instance on each save below API 36.
     */
    public ActivityCloseTimer countDownTimer;

    /**
     * Assigned in onCreateView; every view access in initViews and updateSelection goes through
     * it, so calling either before inflation throws a NullPointerException.
     */
    public FingerprintSetupBinding binding;

    /**
     * Emptied by clearCache when the view is destroyed.
     */
    public final LinkedHashMap cache2 = new LinkedHashMap<>();

    /**
     * Delay in milliseconds, 5 seconds, between a save and the timer finishing the activity.
     */
    public final long timeoutMillis = 5000;

    /**
     * Lazily created IconChooserViewModel held in this fragment's own ViewModelStore; the first
     * getValue call in onCreateView creates it.
     */
    public final ViewModelLazy viewModel;

    /**
     * Only builds the lazy holder; nothing reads the view model store until viewModel.getValue
     * runs in onCreateView, and by then the fragment is attached.
     */
    public IconChooserFragment() {
        super();
        // Supplies this fragment as the owner, so the view model is scoped to the fragment rather
        // than to its activity.
        Function0 fragmentProducer = new Function0() {
            @Override
            public final Object invoke() {
                return IconChooserFragment.this;
            }
        };
        // Memoizes the owner, so the store, extras and factory suppliers below all resolve the
        // same object.
        Lazy ownerLazy = LazyFactory.create(new Function0() {
            @Override
            public final Object invoke() {
                return (ViewModelStoreOwner) fragmentProducer.invoke();
            }
        });
        // Three suppliers follow: the store that keeps the view model, the creation extras, and
        // the factory that builds it.
        viewModel = AppUtils.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(IconChooserViewModel.class), new Function0() {
            @Override
            public final Object invoke() {
                // The owner is this fragment, so the view model is stored in the fragment's own
                // store.
                ViewModelStore store = AppUtils.getLazyValue(ownerLazy).getViewModelStore();
                Intrinsics.checkNotNullExpressionValue(store, "owner.viewModelStore");
                return store;
            }
        }, new Function0() {
            @Override
            public final Object invoke() {
                // Uses the owner's default creation extras when it provides them; otherwise it
                // returns CreationExtras.Empty, so the provider never receives null.
                ViewModelStoreOwner owner = AppUtils.getLazyValue(ownerLazy);
                boolean hasDefaults = owner instanceof HasDefaultViewModelProviderFactory;
                CreationExtras extras = null;

                HasDefaultViewModelProviderFactory hasDefault;
                if (hasDefaults) {
                    hasDefault = (HasDefaultViewModelProviderFactory) owner;
                } else {
                    hasDefault = null;
                }

                if (hasDefault != null) {
                    extras = hasDefault.getDefaultViewModelCreationExtras();
                }

                return extras == null ? CreationExtras.Empty.INSTANCE : extras;
            }
        }, new Function0() {
            @Override
            public final Object invoke() {
                // Prefers the owner's default factory, and falls back to this fragment's own
                // default factory when the owner has none or returns null.
                ViewModelStoreOwner owner = AppUtils.getLazyValue(ownerLazy);

                HasDefaultViewModelProviderFactory hasDefault;

                if (owner instanceof HasDefaultViewModelProviderFactory) {
                    hasDefault = (HasDefaultViewModelProviderFactory) owner;
                } else {
                    hasDefault = null;
                }

                ViewModelProvider.Factory factory;

                if (hasDefault != null) {
                    factory = hasDefault.getDefaultViewModelProviderFactory();
                } else {
                    factory = null;
                }

                if (factory == null) {
                    factory = IconChooserFragment.this.getDefaultViewModelProviderFactory();
                }

                Intrinsics.checkNotNullExpressionValue(factory, "(owner as? HasDefaultVie\u2026tViewModelProviderFactory");
                return factory;
            }
        });
    }


    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");

        // Inflates with no parent, and the root returned at the end becomes the fragment's view.
        FingerprintSetupBinding binding = FingerprintSetupBinding.inflate(inflater);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(inflater)");
        this.binding = binding;

        // Ties bound observables to the view lifecycle, so bindings stop updating when the view is
        // destroyed even if the fragment lives on.
        binding.setLifecycleOwner(getViewLifecycleOwner());

        // Reading the lazy value forces the view model to be created here, before the bindings
        // run.
        IconChooserViewModel value = (IconChooserViewModel) viewModel.getValue();
        // Applies pending bindings immediately instead of waiting for the next frame.
        this.binding.executeBindings();

        View view = this.binding.getRoot();
        Intrinsics.checkNotNullExpressionValue(view, "dataBinding.root");
        return view;
    }

    @Override
    public final void onDestroyView() {
        // Hides the fingerprint dialog that the save click opens before the base class tears the
        // view down.
        setFingerprintDialogVisible(false);
        super.onDestroyView();
        // Runs after the base teardown, so cache2 is empty once the view is gone.
        clearCache();
    }

    /**
     * Base-class cache hook; onDestroyView calls it after super.
     */
    @Override
    public final void clearCache() {
        cache2.clear();
    }

    /**
     * Wires the screen. It needs the binding from onCreateView and a context for requireContext,
     * so it must run while the fragment is attached and has a view.
     */
    @Override
    public final void initViews() {
        // The status bar row is hidden and then given layout params supplied by the base class.
        LinearLayoutCompat statusBar = binding.llStatusBar;
        Intrinsics.checkNotNullExpressionValue(statusBar, "dataBinding.llStatusBar");
        logSoftKeyState();
        ViewUtils.setShown(statusBar, false);

        LinearLayoutCompat.LayoutParams layoutParams = getStatusBarLayoutParams();
        binding.llStatusBar.setLayoutParams(layoutParams);

        // The back arrow delegates to the base class's goBack.
        AppCompatImageView backButton = binding.ivBack;
        Intrinsics.checkNotNullExpressionValue(backButton, "dataBinding.ivBack");
        class BackClick extends Lambda implements Function1 {
            @Override
            public final Object invoke(Object obj) {
                Intrinsics.checkNotNullParameter((View) obj, "it");
                goBack();
                return Unit.INSTANCE;
            }

            public BackClick() {
                super(1);
            }
        }

        ViewUtils.onSingleClick(backButton, new BackClick());

        // A stored value of 0 is treated as no choice yet and becomes 1, the default icon; any
        // other stored number is used as it is.
        savedIcon = AppLockPrefs.getIntPref(requireContext(), "KEY_CURRENT_ICON");

        if (savedIcon == 0) {
            savedIcon = 1;
        }

        // Because selectedIcon starts equal to savedIcon, the first updateSelection leaves the
        // save button disabled.
        selectedIcon = savedIcon;


        // Each of the five option frames sets selectedIcon to a fixed number (default 1, weather
        // 2, calculate 3, music 4, clock 5) and redraws through updateSelection; the save switch
        // and the preview use the same numbers.
        FrameLayout defaultIcon = binding.flIconDefault;
        Intrinsics.checkNotNullExpressionValue(defaultIcon, "dataBinding.flIconDefault");
        class DefaultIconClick extends Lambda implements Function1 {
            @Override
            public final Object invoke(Object obj) {
                Intrinsics.checkNotNullParameter((View) obj, "it");
                selectedIcon = 1;
                updateSelection();
                return Unit.INSTANCE;
            }

            public DefaultIconClick() {
                super(1);
            }
        }

        ViewUtils.onSingleClick(defaultIcon, new DefaultIconClick());

        FrameLayout weatherIcon = binding.flIconWeather;
        Intrinsics.checkNotNullExpressionValue(weatherIcon, "dataBinding.flIconWeather");
        class WeatherIconClick extends Lambda implements Function1 {
            @Override
            public final Object invoke(Object obj) {
                Intrinsics.checkNotNullParameter((View) obj, "it");

                selectedIcon = 2;
                updateSelection();
                return Unit.INSTANCE;
            }

            public WeatherIconClick() {
                super(1);
            }
        }

        ViewUtils.onSingleClick(weatherIcon, new WeatherIconClick());

        FrameLayout calcIcon = binding.flIconCal;
        Intrinsics.checkNotNullExpressionValue(calcIcon, "dataBinding.flIconCal");
        class CalculateIconClick extends Lambda implements Function1 {
            @Override
            public final Object invoke(Object obj) {
                Intrinsics.checkNotNullParameter((View) obj, "it");

                selectedIcon = 3;
                updateSelection();
                return Unit.INSTANCE;
            }

            public CalculateIconClick() {
                super(1);
            }
        }

        ViewUtils.onSingleClick(calcIcon, new CalculateIconClick());
        FrameLayout musicIcon = binding.flIconMusic;
        Intrinsics.checkNotNullExpressionValue(musicIcon, "dataBinding.flIconMusic");
        class MusicIconClick extends Lambda implements Function1 {
            @Override
            public final Object invoke(Object obj) {
                Intrinsics.checkNotNullParameter((View) obj, "it");
                selectedIcon = 4;
                updateSelection();
                return Unit.INSTANCE;
            }

            public MusicIconClick() {
                super(1);
            }
        }

        ViewUtils.onSingleClick(musicIcon, new MusicIconClick());

        FrameLayout clockIcon = binding.flIconClock;
        Intrinsics.checkNotNullExpressionValue(clockIcon, "dataBinding.flIconClock");
        class ClockIconClick extends Lambda implements Function1 {
            @Override
            public final Object invoke(Object obj) {
                Intrinsics.checkNotNullParameter((View) obj, "it");
                selectedIcon = 5;
                updateSelection();
                return Unit.INSTANCE;
            }

            public ClockIconClick() {
                super(1);
            }
        }


        ViewUtils.onSingleClick(clockIcon, new ClockIconClick());

        // Draws the initial state from the value loaded above, after every option handler is
        // attached.
        updateSelection();
        AppCompatButton saveButton = binding.btnSave;
        Intrinsics.checkNotNullExpressionValue(saveButton, "dataBinding.btnSave");
        // Save handler. The chosen component is enabled before the others are disabled, so a
        // choice of 1 to 5 never leaves a moment with none of these five launcher entries enabled.
        class SaveClick extends Lambda implements Function1 {
            @Override
            public final Object invoke(Object obj) {
                Intrinsics.checkNotNullParameter((View) obj, "it");

                // Analytics failures are caught and printed, so they never stop the icon change
                // below.
                Context analyticsContext = requireContext();
                try {
                    FirebaseAnalytics instance = FirebaseAnalytics.getInstance(analyticsContext);
                    Bundle bundle = new Bundle();
                    bundle.putBoolean("save_change_icon_fake", true);
                    instance.logEvent("save_change_icon_fake", bundle);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Shows the fingerprint dialog before the change is applied; onDestroyView hides
                // it again.
                setFingerprintDialogVisible(true);
                Intrinsics.checkNotNullParameter("==> currentIcon:" + selectedIcon, "message");
                // Stored under the same key that initViews reads, so reopening the screen starts
                // from this choice.
                AppLockPrefs.putIntPref(requireContext(), "KEY_CURRENT_ICON", selectedIcon);

                // Enables the component that matches selectedIcon with state 1
                // (COMPONENT_ENABLED_STATE_ENABLED) and flag 1 (DONT_KILL_APP), so the running
                // process is not killed. Each step is skipped when getActivity returns null
                // because the fragment is detached.
                switch (selectedIcon) {
                    case 1:
                        Context defaultContext = getActivity();
                        if (defaultContext != null) {
                            PackageManager packageManager = defaultContext.getPackageManager();
                            if (packageManager != null) {
                                packageManager.setComponentEnabledSetting(
                                        new ComponentName(
                                                "applock.fingerprintpassword.applockz",
                                                "applock.fingerprintpassword.applockz.MainActivity"
                                        ), 1, 1);
                            }
                        }
                        break;


                    case 2:
                        Context context = getActivity();
                        if (context != null) {
                            PackageManager packageManager = context.getPackageManager();
                            if (packageManager != null) {
                                packageManager.setComponentEnabledSetting(
                                        new ComponentName(
                                                "applock.fingerprintpassword.applockz",
                                                "applock.fingerprintpassword.applockz.MainActivityAliasWeather"
                                        ), 1, 1);
                            }
                        }
                        break;

                    case 3:
                        Context calculateContext = getActivity();
                        if (calculateContext != null) {
                            PackageManager packageManager = calculateContext.getPackageManager();
                            if (packageManager != null) {
                                packageManager.setComponentEnabledSetting(
                                        new ComponentName(
                                                "applock.fingerprintpassword.applockz",
                                                "applock.fingerprintpassword.applockz.MainActivityAliasCalculate"
                                        ), 1, 1);
                            }
                        }
                        break;

                    case 4:
                        Context musicContext = getActivity();
                        if (musicContext != null) {
                            PackageManager packageManager = musicContext.getPackageManager();
                            if (packageManager != null) {
                                packageManager.setComponentEnabledSetting(
                                        new ComponentName(
                                                "applock.fingerprintpassword.applockz",
                                                "applock.fingerprintpassword.applockz.MainActivityAliasMusic"
                                        ), 1, 1);
                            }
                        }
                        break;

                    case 5:
                        Context clockContext = getActivity();
                        if (clockContext != null) {
                            PackageManager packageManager = clockContext.getPackageManager();
                            if (packageManager != null) {
                                packageManager.setComponentEnabledSetting(
                                        new ComponentName(
                                                "applock.fingerprintpassword.applockz",
                                                "applock.fingerprintpassword.applockz.MainActivityAliasClock"
                                        ), 1, 1);
                            }
                        }
                        break;

                    // A number outside 1 to 5, such as an unexpected stored preference, enables
                    // nothing here, while the checks below still disable all five components.
                    default:
                        break;

                }


                // Disables every component except the chosen one, with state 2
                // (COMPONENT_ENABLED_STATE_DISABLED) and again DONT_KILL_APP. Example:
                // selectedIcon 3 enables the calculate alias above, then disables MainActivity and
                // the weather, music and clock aliases.
                if (selectedIcon != 1) {
                    Context context = getActivity();
                    if (context != null) {
                        PackageManager packageManager = context.getPackageManager();
                        if (packageManager != null) {
                            packageManager.setComponentEnabledSetting(
                                    new ComponentName(
                                            "applock.fingerprintpassword.applockz",
                                            "applock.fingerprintpassword.applockz.MainActivity"
                                    ), 2, 1);
                        }
                    }
                }
                if (selectedIcon != 2) {
                    Context context = getActivity();
                    if (context != null) {
                        PackageManager packageManager = context.getPackageManager();
                        if (packageManager != null) {
                            packageManager.setComponentEnabledSetting(
                                    new ComponentName(
                                            "applock.fingerprintpassword.applockz",
                                            "applock.fingerprintpassword.applockz.MainActivityAliasWeather"
                                    ), 2, 1);
                        }
                    }
                }
                if (selectedIcon != 3) {
                    Context context = getActivity();
                    if (context != null) {
                        PackageManager packageManager = context.getPackageManager();
                        if (packageManager != null) {
                            packageManager.setComponentEnabledSetting(
                                    new ComponentName(
                                            "applock.fingerprintpassword.applockz",
                                            "applock.fingerprintpassword.applockz.MainActivityAliasCalculate"
                                    ), 2, 1);
                        }
                    }
                }
                if (selectedIcon != 4) {
                    Context context = getActivity();
                    if (context != null) {
                        PackageManager packageManager = context.getPackageManager();
                        if (packageManager != null) {
                            packageManager.setComponentEnabledSetting(
                                    new ComponentName(
                                            "applock.fingerprintpassword.applockz",
                                            "applock.fingerprintpassword.applockz.MainActivityAliasMusic"
                                    ), 2, 1);
                        }
                    }
                }

                if (selectedIcon != 5) {
                    Context context = getActivity();
                    if (context != null) {
                        PackageManager packageManager = context.getPackageManager();
                        if (packageManager != null) {
                            packageManager.setComponentEnabledSetting(
                                    new ComponentName(
                                            "applock.fingerprintpassword.applockz",
                                            "applock.fingerprintpassword.applockz.MainActivityAliasClock"
                                    ), 2, 1);
                        }
                    }
                }


                // Below API 36, a fresh ActivityCloseTimer finishes the host activity
                // timeoutMillis (5000 ms) after the save; on 36 and above no timer starts and the
                // activity stays open.
                if (Build.VERSION.SDK_INT < 36) {
                    if (countDownTimer != null) {
                        countDownTimer = null;
                    }
                    countDownTimer = new ActivityCloseTimer(IconChooserFragment.this, timeoutMillis);
                    countDownTimer.start();
                }
                return Unit.INSTANCE;
            }

            public SaveClick() {
                super(1);
            }
        }

        ViewUtils.onSingleClick(saveButton, new SaveClick());


    }

    /**
     * Redraws the whole screen from selectedIcon and savedIcon alone, so it can run after any
     * change to either. Example: savedIcon 1 and selectedIcon 4 show only the music ring and tick,
     * enable save, show the demo frame and arrow, and set the preview to ic_music with the
     * alias_music label.
     */
    public final void updateSelection() {
        boolean showDemoName;

        AppCompatImageView selectedDefault = binding.ivSelectedDefault;
        Intrinsics.checkNotNullExpressionValue(selectedDefault, "dataBinding.ivSelectedDefault");
        // Each option has a ring image and a tick image, both visible only for its own number, so
        // exactly one pair shows when selectedIcon is 1 to 5.
        ViewUtils.setVisible(selectedDefault, selectedIcon == 1);

        AppCompatImageView tickDefault = binding.ivTickDefault;
        Intrinsics.checkNotNullExpressionValue(tickDefault, "dataBinding.ivTickDefault");
        ViewUtils.setVisible(tickDefault, selectedIcon == 1);

        AppCompatImageView selectedWeather = binding.ivSelectedWeather;
        Intrinsics.checkNotNullExpressionValue(selectedWeather, "dataBinding.ivSelectedWeather");
        ViewUtils.setVisible(selectedWeather, selectedIcon == 2);

        AppCompatImageView tickWeather = binding.ivTickWeather;
        Intrinsics.checkNotNullExpressionValue(tickWeather, "dataBinding.ivTickWeather");
        ViewUtils.setVisible(tickWeather, selectedIcon == 2);

        AppCompatImageView selectedCalc = binding.ivSelectedCalculate;
        Intrinsics.checkNotNullExpressionValue(selectedCalc, "dataBinding.ivSelectedCalculate");
        ViewUtils.setVisible(selectedCalc, selectedIcon == 3);

        AppCompatImageView tickCalc = binding.ivTickCalculate;
        Intrinsics.checkNotNullExpressionValue(tickCalc, "dataBinding.ivTickCalculate");
        ViewUtils.setVisible(tickCalc, selectedIcon == 3);

        AppCompatImageView selectedMusic = binding.ivSelectedMusic;
        Intrinsics.checkNotNullExpressionValue(selectedMusic, "dataBinding.ivSelectedMusic");
        ViewUtils.setVisible(selectedMusic, selectedIcon == 4);

        AppCompatImageView tickMusic = binding.ivTickMusic;
        Intrinsics.checkNotNullExpressionValue(tickMusic, "dataBinding.ivTickMusic");
        ViewUtils.setVisible(tickMusic, selectedIcon == 4);

        AppCompatImageView selectedClock = binding.ivSelectedClock;
        Intrinsics.checkNotNullExpressionValue(selectedClock, "dataBinding.ivSelectedClock");
        ViewUtils.setVisible(selectedClock, selectedIcon == 5);

        AppCompatImageView tickClock = binding.ivTickClock;
        Intrinsics.checkNotNullExpressionValue(tickClock, "dataBinding.ivTickClock");
        ViewUtils.setVisible(tickClock, selectedIcon == 5);

        // Save is enabled only when the choice differs from the stored icon; picking the stored
        // icon again disables it.
        binding.btnSave.setEnabled(selectedIcon != savedIcon);
        FrameLayout demoFrame = binding.flIconDemo;
        Intrinsics.checkNotNullExpressionValue(demoFrame, "dataBinding.flIconDemo");
        // The demo frame, the transfer arrow and the demo name appear only for choices other than
        // 1.
        ViewUtils.setVisible(demoFrame, selectedIcon != 1);

        AppCompatImageView transfer = binding.ivTransfer;
        Intrinsics.checkNotNullExpressionValue(transfer, "dataBinding.ivTransfer");
        ViewUtils.setVisible(transfer, selectedIcon != 1);

        // Preview image for the chosen alias; 1 and any unknown number fall back to the app logo.
        switch (selectedIcon) {
            case 2:
                binding.iconFive.setImageResource(applock.fingerprintpassword.applockz.R.drawable.ic_weather);
                break;
            case 3:
                binding.iconFive.setImageResource(applock.fingerprintpassword.applockz.R.drawable.ic_calculate);
                break;
            case 4:
                binding.iconFive.setImageResource(applock.fingerprintpassword.applockz.R.drawable.ic_music);
                break;
            case 5:
                binding.iconFive.setImageResource(applock.fingerprintpassword.applockz.R.drawable.ic_clock);
                break;
            default:
                binding.iconFive.setImageResource(applock.fingerprintpassword.applockz.R.drawable.ic_logo_applock);
                break;

        }
        AppCompatTextView demoApp = binding.tvDemoApp;
        Intrinsics.checkNotNullExpressionValue(demoApp, "dataBinding.tvDemoApp");
        if (selectedIcon != 1) {
            showDemoName = true;
        } else {
            showDemoName = false;
        }
        ViewUtils.setVisible(demoApp, showDemoName);

        String title;
        // Label under the preview, matching the image above. The default branch covers 1 and
        // unknown numbers with the app name, though the label is hidden for 1.
        switch (selectedIcon) {
            case 2:
                title = getString(applock.fingerprintpassword.applockz.R.string.alias_weather);
                Intrinsics.checkNotNullExpressionValue(title, "getString(R.string.alias_weather)");
                break;
            case 3:
                title = getString(applock.fingerprintpassword.applockz.R.string.alias_calculate);
                Intrinsics.checkNotNullExpressionValue(title, "getString(R.string.alias_calculate)");
                break;
            case 4:
                title = getString(applock.fingerprintpassword.applockz.R.string.alias_music);
                Intrinsics.checkNotNullExpressionValue(title, "getString(R.string.alias_music)");
                break;
            case 5:
                title = getString(applock.fingerprintpassword.applockz.R.string.alias_alarm);
                Intrinsics.checkNotNullExpressionValue(title, "getString(R.string.alias_alarm)");
                break;

            default:
                title = getString(applock.fingerprintpassword.applockz.R.string.app_name);
                Intrinsics.checkNotNullExpressionValue(title, "{\n                getStr\u2026g.app_name)\n            }");
                break;
        }

        binding.tvDemoApp.setText(title);
    }

    @Override
    public final void setupListeners() {
        CountViewModel countViewModel = new ViewModelProvider(this.requireActivity()).get(CountViewModel.class);

    }

    /**
     * Nothing to load; the screen's state comes from preferences in initViews.
     */
    @Override
    public final void loadData() {
    }
}
