/*
 * Shows the apps currently marked locked, lets the user unlock one by tapping it, and may show an
 * adaptive banner ad under the list. The activity-scoped ItemViewModel is the data source:
 * setupListeners observes its items, AppListObserver rebuilds visibleApps from them, and the
 * ThemeAdapter built in initViews renders that same list object. A tap flips the item's isLocked
 * flag, publishes it through selectedItem, removes its row and shows a locked or unlocked label.
 * The binding from onCreateView, the adapter from initViews and appViewModel from setupListeners
 * must all be set before the observer or a tap runs, since each access throws while its field is
 * still null.
 */
package applock.applocked;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.activity.b_2;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.appdata.AppData;
import app.binding.BaseAppListBinding;
import app.data.AdsResponse;
import app.data.BannerAdsModel;
import app.lock.biometric.LifecycleExtensions;
import app.lock.prompt.BaseLockFragment;
import app.lock.support.AppUtils;
import app.photos.ItemViewModel;

import applock.fingerprintpassword.applockz.ui.widget.BannerAdaptiveView;
import applock.prefs.AppLockStore;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import kotlin.Unit;
import kotlin.Lazy;

import ui.themelist.ThemeAdapter;

import util.ViewUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

public final class AppLockedFragment extends BaseLockFragment {
    public static final int DEFAULT_POSITION;
    /**
     * Scoped to the hosting activity, so it is shared with other users of ItemViewModel there;
     * assigned in setupListeners and read by the item click handler.
     */
    public ItemViewModel appViewModel;
    /**
     * Set in onCreateView; every later access checks for null and throws an uninitialized-property
     * exception instead of continuing.
     */
    public BaseAppListBinding dataBinding;
    /**
     * Created in initViews over visibleApps itself, so changes to that list show up once the
     * adapter is notified.
     */
    public ThemeAdapter mAppLockAdapter;
    /**
     * Lets the banner logic in AppListObserver run only on the first list delivery per view;
     * onDestroyView resets it so a recreated view sets up its banner again.
     */
    public boolean bannerShown;
    public final LinkedHashMap cache4;
    /**
     * Fragment-scoped AppLockViewModel, built by the constructor from the provider classes in this
     * package.
     */
    public final ViewModelLazy viewModel;
    /**
     * Holds only entries that are locked and not headers, rebuilt from scratch on each delivery of
     * the item list.
     */
    public final ArrayList<AppData> visibleApps;

    /**
     * Runs with each new item list; a null list fails the check below and throws.
     */
    final class AppListObserver extends Lambda implements Function1 {

        public AppListObserver() {
            super(1);
        }

        @Override
        public final Object invoke(Object value) {
            List list = (List) value;
            AppLockedFragment fragment = AppLockedFragment.this;
            // Clearing first drops rows from the previous delivery. Example: [header, A locked, B
            // unlocked, C locked] leaves visibleApps as [A, C].
            fragment.visibleApps.clear();
            Intrinsics.checkNotNullExpressionValue(list, "data");
            Iterator iterator = ((Iterable) list).iterator();
            ArrayList visible;
            while (true) {
                boolean hasNext = iterator.hasNext();
                visible = fragment.visibleApps;
                if (!hasNext) {
                    break;
                }
                AppData appData = (AppData) iterator.next();
                if (appData.isLocked && !appData.isHeader) {
                    visible.add(appData);
                }
            }
            // The banner is hidden first; updateBanner then shows and loads it only when its own
            // conditions hold, one of which is a non-empty visibleApps, so it must run after the
            // filtering above.
            if (!fragment.bannerShown) {
                fragment.bannerShown = true;
                BaseAppListBinding binding = fragment.dataBinding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("dataBinding");
                    throw null;
                }
                BannerAdaptiveView bannerView = binding.bannerAdaptiveView;
                Intrinsics.checkNotNullExpressionValue(bannerView, "dataBinding.bannerAdaptiveView");
                ViewUtils.setVisible(bannerView, false);
                if (visible.size() > 5) {
                    fragment.updateBanner();
                } else {
                    fragment.updateBanner();
                }
            }
            Intrinsics.checkNotNullParameter("==> listAllApp:" + visible.size() + " ", "message");
            BaseAppListBinding binding = fragment.dataBinding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("dataBinding");
                throw null;
            }
            FrameLayout dataFrame = binding.flData;
            Intrinsics.checkNotNullExpressionValue(dataFrame, "dataBinding.dataFrame");
            // Exactly one of the list frame and the empty-state text is visible: with [A, C] the
            // frame shows, and with no locked apps only tvEmpty does.
            ViewUtils.setVisible(dataFrame, !visible.isEmpty());
            BaseAppListBinding binding2 = fragment.dataBinding;
            if (binding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("dataBinding");
                throw null;
            }
            AppCompatTextView emptyText = binding2.tvEmpty;
            Intrinsics.checkNotNullExpressionValue(emptyText, "dataBinding.titleText");
            ViewUtils.setVisible(emptyText, visible.isEmpty());
            RecyclerView.Adapter adapter = fragment.mAppLockAdapter;
            if (adapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mAppLockAdapter");
                throw null;
            }
            // A full refresh is needed because the list was cleared and refilled in place.
            adapter.notifyDataSetChanged();
            return Unit.INSTANCE;
        }
    }

    /**
     * Handles taps on the back icon.
     */
    final class BackClickListener extends Lambda implements Function1 {

        public BackClickListener() {
            super(1);
        }

        @Override
        public final Object invoke(Object view) {
            Intrinsics.checkNotNullParameter((View) view, "it");
            AppLockedFragment fragment = AppLockedFragment.this;
            BaseAppListBinding binding = fragment.dataBinding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("dataBinding");
                throw null;
            }
            // Disabling the icon before goBack makes a quick second tap unable to call goBack
            // again.
            binding.ivBack.setEnabled(false);
            fragment.goBack();
            return Unit.INSTANCE;
        }
    }

    static {
        DEFAULT_POSITION = 0;
    }

    public AppLockedFragment() {
        super();
        cache4 = new LinkedHashMap<>();
        // The owner is the fragment itself, resolved through one Lazy that the store,
        // creation-extras and factory providers share, so the AppLockViewModel lives in this
        // fragment's own ViewModelStore.
        OwnerProvider ownerProvider = new OwnerProvider(this);
        Lazy lazyOwner = LifecycleExtensions.lazy(new ViewModelStoreOwnerProvider(ownerProvider));
        viewModel = AppUtils.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(AppLockViewModel.class), new ViewModelStoreProvider(lazyOwner), new CreationExtrasProvider(lazyOwner), new ViewModelFactoryProvider(this, lazyOwner));
        visibleApps = new ArrayList<>();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        int defaultInt = BaseAppListBinding.sDefaultInt;
        DataBinderMapperImpl mapper = DataBindingUtil.sMapper;
        // Inflates fragment_applocked without a parent; the returned root is what the fragment
        // attaches to its container.
        BaseAppListBinding binding = (BaseAppListBinding) ViewDataBinding.inflateInternal(inflater, applock.fingerprintpassword.applockz.R.layout.fragment_applocked,
                null, null);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(inflater)");
        this.dataBinding = binding;
        // Using the view lifecycle rather than the fragment's ties binding observers to this view,
        // which ends at onDestroyView.
        binding.setLifecycleOwner(getViewLifecycleOwner());
        BaseAppListBinding binding2 = this.dataBinding;
        if (binding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("dataBinding");
            throw null;
        }
        // Reading the lazy value creates the AppLockViewModel as soon as the view is created.
        AppLockViewModel value = (AppLockViewModel) viewModel.getValue();
        // Applies pending bindings now instead of on the next frame.
        binding2.executeBindings();
        ViewDataBinding binding3 = this.dataBinding;
        if (binding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("dataBinding");
            throw null;
        }
        View view = binding3.getRoot();
        Intrinsics.checkNotNullExpressionValue(view, "dataBinding.root");
        return view;
    }

    @Override
    public final void onDestroyView() {
        BaseAppListBinding binding = this.dataBinding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("dataBinding");
            throw null;
        }
        // Releases the banner and resets bannerShown while the view still exists, so the next
        // view's first list delivery sets up a fresh banner.
        binding.bannerAdaptiveView.clear();
        bannerShown = false;
        super.onDestroyView();
        // Empties cache4 once the base class has torn down the view.
        clearCache();
    }

    @Override
    public final void onResume() {
        // System bars are shown again on every resume, before the base class's onResume runs.
        showSystemBars();
        super.onResume();
    }

    @Override
    public final void setupListeners() {
        // Takes ItemViewModel from the activity so its items and selectedItem are shared with
        // other screens of that activity, assigns appViewModel in the same expression for the
        // click handler to use, and registers AppListObserver for every items update.
        LifecycleExtensions.observe(this, (appViewModel = new ViewModelProvider(requireActivity()).get(ItemViewModel.class)).items, new AppListObserver());
    }

    @Override
    public final void initViews() {
        BaseAppListBinding binding = this.dataBinding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("dataBinding");
            throw null;
        }
        LinearLayoutCompat statusBar = binding.llStatusBar;
        Intrinsics.checkNotNullExpressionValue(statusBar, "dataBinding.contentLayout");
        logSoftKeyState();
        // The status-bar placeholder is hidden, then given the base class's status-bar layout
        // params.
        ViewUtils.setVisible(statusBar, false);
        BaseAppListBinding binding2 = this.dataBinding;
        if (binding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("dataBinding");
            throw null;
        }
        LinearLayoutCompat.LayoutParams params = getStatusBarLayoutParams();
        binding2.llStatusBar.setLayoutParams(params);
        BaseAppListBinding binding3 = this.dataBinding;
        if (binding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("dataBinding");
            throw null;
        }
        AppCompatImageView backIcon = binding3.ivBack;
        Intrinsics.checkNotNullExpressionValue(backIcon, "dataBinding.backIcon");
        // Each tap on the back icon runs BackClickListener.
        ViewUtils.setOnClick(backIcon, new BackClickListener());
        Context context = requireContext();
        // The adapter gets this same list instance, so the observer and the click handler edit
        // exactly what it displays.
        ArrayList<AppData> visibleApps = this.visibleApps;
        Boolean applied = Boolean.TRUE;
        ThemeAdapter.ThemeAdapterListener listener = new ThemeAdapter.ThemeAdapterListener() {
            @Override
            public final void onItemClick(AppData model, int position) {
                Intrinsics.checkNotNullParameter(model, "model");
                // Flipping isLocked changes the shared AppData, which is then published through
                // selectedItem so the activity-scoped view model receives the new state.
                model.isLocked ^= true;
                AppLockedFragment fragment = AppLockedFragment.this;
                ItemViewModel itemViewModel = fragment.appViewModel;
                if (itemViewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("appViewModel");
                    throw null;
                }
                itemViewModel.selectedItem.setValue(model);
                ArrayList<AppData> visibleApps = fragment.visibleApps;
                // The row leaves the list because the list holds only locked apps and a tap
                // unlocks one. Example: three rows, tap position 1: the row is removed, size
                // becomes 2, and notifyItemChanged(1) refreshes the new last row.
                visibleApps.remove(position);
                RecyclerView.Adapter adapter = fragment.mAppLockAdapter;
                if (adapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mAppLockAdapter");
                    throw null;
                }
                adapter.notifyItemRemoved(position);
                RecyclerView.Adapter adapter2 = fragment.mAppLockAdapter;
                if (adapter2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mAppLockAdapter");
                    throw null;
                }
                adapter2.notifyItemChanged(visibleApps.size() - 1);
                boolean isLocked = model.isLocked;
                String appName = model.appName;
                BaseAppListBinding binding = fragment.dataBinding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("dataBinding");
                    throw null;
                }
                AppCompatTextView showLockText = binding.tvShowLock;
                Intrinsics.checkNotNullExpressionValue(showLockText, "dataBinding.tvShowLock");
                ViewUtils.setVisible(showLockText, true);
                // The label is the localized locked or unlocked string, a colon and the app name,
                // chosen by the flag after the flip.
                if (isLocked) {
                    BaseAppListBinding binding2 = fragment.dataBinding;
                    if (binding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("dataBinding");
                        throw null;
                    }
                    String label = fragment.getString(applock.fingerprintpassword.applockz.R.string.locked) + ": " + appName;
                    binding2.tvShowLock.setText(label);
                } else {
                    BaseAppListBinding binding2 = fragment.dataBinding;
                    if (binding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("dataBinding");
                        throw null;
                    }
                    String label = fragment.getString(applock.fingerprintpassword.applockz.R.string.unlocked) + ": " + appName;
                    binding2.tvShowLock.setText(label);
                }
                BaseAppListBinding binding3 = fragment.dataBinding;
                if (binding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("dataBinding");
                    throw null;
                }
                // postDelayed runs b_2 on the UI thread after 700 milliseconds, so the label just
                // set stays visible at least that long.
                b_2 runnable = new b_2(2, fragment);
                binding3.tvShowLock.postDelayed(runnable, 700L);
                BaseAppListBinding binding4 = fragment.dataBinding;
                if (binding4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("dataBinding");
                    throw null;
                }
                FrameLayout dataFrame = binding4.flData;
                Intrinsics.checkNotNullExpressionValue(dataFrame, "dataBinding.dataFrame");
                // Same empty-state switch as in AppListObserver; removing the last row hides the
                // list frame and shows tvEmpty.
                ViewUtils.setVisible(dataFrame, !visibleApps.isEmpty());
                BaseAppListBinding binding5 = fragment.dataBinding;
                if (binding5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("dataBinding");
                    throw null;
                }
                AppCompatTextView emptyText = binding5.tvEmpty;
                Intrinsics.checkNotNullExpressionValue(emptyText, "dataBinding.titleText");
                ViewUtils.setVisible(emptyText, visibleApps.isEmpty());
            }

            @Override
            public final void onToggle(boolean enabled) {}
        };
        ThemeAdapter adapter = mAppLockAdapter = new ThemeAdapter(context, visibleApps, applied, listener);
        BaseAppListBinding binding4 = this.dataBinding;
        if (binding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("dataBinding");
            throw null;
        }
        RecyclerView listView = binding4.rvAppLockNew;
        listView.setAdapter(adapter);
        requireContext();
        // Rows are laid out in a single vertical list.
        listView.setLayoutManager(new LinearLayoutManager(context));
    }

    // Loads the adaptive banner only when ads are enabled and the list is not empty.
    public final void updateBanner() {
        // A missing ads model or response counts as not disabled, so absent ad configuration alone
        // does not block the banner.
        BannerAdsModel bannerAdsModel = AppLockStore.loadAdsModel(requireContext()).bannerAdsModel;
        AdsResponse adsResponse;
        boolean disabled;
        if (bannerAdsModel != null && (adsResponse = bannerAdsModel.getAdsResponse()) != null) {
            disabled = adsResponse.isDisabled();
        } else {
            disabled = false;
        }
        // All four must hold: hasFingerprintHardware() and isPremiumUser() return true, the banner
        // response is not disabled, and at least one locked app is listed; otherwise the banner
        // stays hidden as AppListObserver left it.
        if (hasFingerprintHardware() && !disabled && isPremiumUser() && !visibleApps.isEmpty()) {
            BaseAppListBinding binding = this.dataBinding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("dataBinding");
                throw null;
            }
            BannerAdaptiveView bannerView = binding.bannerAdaptiveView;
            Intrinsics.checkNotNullExpressionValue(bannerView, "dataBinding.bannerAdaptiveView");
            ViewUtils.setVisible(bannerView, true);
            BaseAppListBinding binding2 = this.dataBinding;
            if (binding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("dataBinding");
                throw null;
            }
            RecyclerView listView = binding2.rvAppLockNew;
            Intrinsics.checkNotNullExpressionValue(listView, "dataBinding.listView");
            ViewUtils.setVisible(listView, true);
            // The ads model is read again to get the ad id; with no model or response the id is
            // the empty string.
            BannerAdsModel adsModel = AppLockStore.loadAdsModel(requireContext()).bannerAdsModel;
            AdsResponse response;
            String adId;
            if (adsModel != null && (response = adsModel.getAdsResponse()) != null) {
                adId = response.getIdAd();
            } else {
                adId = "";
            }
            BaseAppListBinding binding3 = this.dataBinding;
            if (binding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("dataBinding");
                throw null;
            }
            // The ad width is getContentPadding applied to the banner view's current width.
            int adWidth = getContentPadding(binding3.bannerAdaptiveView.getWidth());
            BaseAppListBinding binding4 = this.dataBinding;
            if (binding4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("dataBinding");
                throw null;
            }
            BannerAdaptiveView bannerView2 = binding4.bannerAdaptiveView;
            Intrinsics.checkNotNullExpressionValue(bannerView2, "dataBinding.bannerAdaptiveView");
            // The banner is given its width, a raw loading resource and the ad id before loadAd
            // starts the request.
            bannerView2.configure(adWidth, applock.fingerprintpassword.applockz.R.raw.loading_banner_adaptive_small, adId);
            BaseAppListBinding binding5 = this.dataBinding;
            if (binding5 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("dataBinding");
                throw null;
            }
            BannerAdaptiveView bannerView3 = binding5.bannerAdaptiveView;
            Intrinsics.checkNotNullExpressionValue(bannerView3, "dataBinding.bannerAdaptiveView");
            BannerAdaptiveView.loadAd(bannerView3);
            return;
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
    }

    @Override
    public final void clearCache() {
        cache4.clear();
    }

    @Override
    public final void loadData() {}
}
