/*
 * Screen where the user picks PIN or pattern as the new lock type. onCreateView inflates the
 * layout into binding and forces creation of a fragment-scoped view model. initViews sizes the
 * navigation bar and wires three click handlers. Cancel calls goBack. Each choice logs an
 * analytics event, disables both choice buttons, stores the chosen type in preferences, swaps the
 * container to ChangeLockFragment and posts a UiTaskRunnable for one second later. setupListeners
 * separately fetches an activity-scoped CountViewModel.
 */
package app.locktype;

import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Lazy;
import kotlin.Unit;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelProvider;

import app.binding.NavigationBarBase;
import app.photos.CountViewModel;
import applock.prefs.AppLockPrefs;
import app.lock.change.ChangeLockFragment;
import app.lock.prompt.BaseActivity;
import app.lock.prompt.BaseLockFragment;
import app.lock.support.AppUtils;
import app.lock.ui.UiTaskRunnable;
import views.ViewUtils;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.LinkedHashMap;

public final class ChangePelveTorFragment extends BaseLockFragment {

    /**
     * Emptied through clearCache each time the view is destroyed.
     */
    public final LinkedHashMap pendingEntries;


    /**
     * Null until onCreateView runs. initViews, setButtonsEnabled and both choice handlers
     * dereference it, so they need onCreateView to have run first.
     */
    public NavigationBarBase binding;
    /**
     * Built in the constructor but resolved only on the first getValue call, which onCreateView
     * makes. It is scoped to this fragment through the provider chain.
     */
    public final ViewModelLazy viewModel;

    /**
     * Taken from a ViewModelProvider keyed on the activity, so every fragment asking the same
     * activity for CountViewModel gets this same instance.
     */
    public CountViewModel routeViewModel;

    /**
     * Both choice buttons are toggled together, so neither path can be tapped while the other's
     * transition is under way.
     */
    public static final void setButtonsEnabled(ChangePelveTorFragment fragment, boolean enabled) {

        fragment.binding.drawnPatternText.setEnabled(enabled);
        fragment.binding.numberTypeText.setEnabled(enabled);
    }

    @Override
    public final View onCreateView(
            LayoutInflater inflater,
            ViewGroup viewGroup,
            Bundle bundle
    ) {

        // The layout is inflated with null for the container argument rather than viewGroup.
        NavigationBarBase inflate = (NavigationBarBase) ViewDataBinding.inflateInternal(inflater,
                applock.fingerprintpassword.applockz.R.layout.fragment_change_locked_type, null, null);
        this.binding = inflate;
        // Binding to the view lifecycle, not the fragment's, stops LiveData observation when the
        // view is destroyed, even if the fragment instance is kept.
        inflate.setLifecycleOwner(this.getViewLifecycleOwner());

        // The returned value is not used. The call is there to make the lazy create or fetch the
        // view model while the view is being built.
        ApplicationViewModelFactory viewModel = (ApplicationViewModelFactory) this.viewModel.getValue();
        // This applies bindings now rather than on the next frame, so the returned root already
        // shows bound values.
        this.binding.executePendingBindings();
        View root = this.binding.getRoot();
        return root;
    }

    @Override
    public final void initViews() {

        // -1 is MATCH_PARENT: full width, with height taken from getNavigationBarHeight.
        this.binding.navigationBar.setLayoutParams(new LinearLayoutCompat.LayoutParams(-1, this.getNavigationBarHeight()));
        AppCompatTextView inflate = this.binding.cancelText;
        ViewUtils.setOnClick(inflate, new OnCancelClick());

        AppCompatTextView inflate2 = this.binding.numberTypeText;
        ViewUtils.setOnClick(inflate2, new OnNumberClick());

        AppCompatTextView inflate3 = this.binding.drawnPatternText;
        ViewUtils.setOnClick(inflate3, new OnPatternClick());
    }

    @Override
    public final void onDestroyView() {

        super.onDestroyView();
        this.clearCache();
    }

    @Override
    public final void clearCache() {
        this.pendingEntries.clear();
    }

    @Override
    public final void loadData() {


    }

    @Override
    public final void setupListeners() {


        CountViewModel viewModel2 = new ViewModelProvider(this.requireActivity())
                .get(CountViewModel.class);
        this.routeViewModel = viewModel2;
    }

    private final class OnCancelClick extends Lambda implements Function1 {

        public OnCancelClick() {
            super(1);
        }

        @Override
        public final Object invoke(Object object) {

            goBack();
            return Unit.INSTANCE;
        }
    }

    private final class OnNumberClick extends Lambda implements Function1 {

        public OnNumberClick() {
            super(1);
        }

        @Override
        public final Object invoke(Object object) {

            // Analytics failures are caught and printed so that logging can never block the
            // lock-type change below.
            Context context = requireContext();

            try {
                FirebaseAnalytics analytics = FirebaseAnalytics.getInstance(context);
                Bundle bundle = new Bundle();
                bundle.putBoolean("click_change_locked_type_with_pin", true);
                analytics.logEvent("click_change_locked_type_with_pin", bundle);
            } catch (Exception e) {
                e.printStackTrace();
            }

            // The buttons are disabled before the screen swap, so a quick second tap cannot queue
            // another ChangeLockFragment.
            ChangePelveTorFragment.setButtonsEnabled(ChangePelveTorFragment.this, false);
            // The PIN path fixes the code length at 4 and records type 1. The pattern path writes
            // type 2 and leaves any stored size untouched.
            AppLockPrefs.putIntPref(requireContext(), "KEY_PIN_CODE_SIZE", 4);
            AppLockPrefs.putIntPref(requireContext(), "KEY_CHANGE_LOCKED_TYPE", 1);

            // Opens the screen that sets the new lock; the pattern path opens the same screen.
            ((BaseActivity) requireActivity()).replaceScreenInContainer(applock.fingerprintpassword.applockz.R.id.container, new ChangeLockFragment());

            // This delays the UiTaskRunnable by 1000 ms on this view's handler, so it is dropped
            // if the view is detached first. The pattern path posts the same task.
            binding.numberTypeText
                    .postDelayed(
                            new UiTaskRunnable(1, ChangePelveTorFragment.this),
                            (long) 1000);
            return Unit.INSTANCE;
        }
    }

    private final class OnPatternClick extends Lambda implements Function1 {

        public OnPatternClick() {
            super(1);
        }

        @Override
        public final Object invoke(Object object) {

            Context context = requireContext();

            try {
                FirebaseAnalytics analytics = FirebaseAnalytics.getInstance(context);
                Bundle bundle = new Bundle();
                bundle.putBoolean("click_change_locked_type_with_pattern", true);
                analytics.logEvent("click_change_locked_type_with_pattern", bundle);
            } catch (Exception e) {
                e.printStackTrace();
            }

            ChangePelveTorFragment.setButtonsEnabled(ChangePelveTorFragment.this, false);
            // Only the lock type is written here; KEY_PIN_CODE_SIZE is kept from before.
            AppLockPrefs.putIntPref(requireContext(), "KEY_CHANGE_LOCKED_TYPE", 2);

            ((BaseActivity) requireActivity()).replaceScreenInContainer(applock.fingerprintpassword.applockz.R.id.container, new ChangeLockFragment());

            binding.numberTypeText
                    .postDelayed(
                            new UiTaskRunnable(1, ChangePelveTorFragment.this),
                            (long) 1000);
            return Unit.INSTANCE;
        }
    }

    public ChangePelveTorFragment() {
        super();
        // The map must exist before onDestroyView can call clearCache.
        this.pendingEntries =
                new LinkedHashMap();

            // FragmentProvider returns this fragment, so the owner the lazy resolves is the
            // fragment itself.
            FragmentProvider provider = new FragmentProvider(this);

            // One lazy owner is shared by the store, extras and factory providers, so all three
            // resolve against the same object, computed once.
            Lazy ownerLazy =
                    kotlin.LazyKt.lazy(new ViewModelStoreOwnerProvider(provider));

            this.viewModel =
                    AppUtils.createViewModelLazy(this,

                            Reflection.getOrCreateKotlinClass(ApplicationViewModelFactory.class),

                            new ViewModelStoreProvider(ownerLazy),

                            new CreationExtrasProvider(ownerLazy),

                            new ViewModelFactoryProvider(this, ownerLazy));


    }
}
