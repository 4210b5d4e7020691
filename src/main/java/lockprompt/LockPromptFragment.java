package lockprompt;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import app.binding.StartPageBinding;
import app.lock.prompt.BaseLockFragment;
import app.photos.CountViewModel;
import app.view.ViewUtils;
import applock.prefs.AppLockPrefs;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Route 16: the onboarding page shown before any lock exists. Its start button marks onboarding
 * as done (the splash then goes straight to route 1) and posts route 1, the lock type choice.
 */
public final class LockPromptFragment extends BaseLockFragment {
    public StartPageBinding dataBinding;
    public CountViewModel routeViewModel;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        StartPageBinding inflated = (StartPageBinding) DataBindingUtil.inflate(inflater,
                applock.fingerprintpassword.applockz.R.layout.fragment_onboarding, null, false);
        this.dataBinding = inflated;
        inflated.setLifecycleOwner(getViewLifecycleOwner());
        return inflated.getRoot();
    }

    @Override
    public final void initViews() {
        // secondRow is llStatusBar: a spacer as tall as the status bar the page draws behind.
        dataBinding.secondRow.setLayoutParams(getStatusBarLayoutParams());
        setActivityTitle(applock.fingerprintpassword.applockz.R.color.transparent);
    }

    @Override
    public final void setupListeners() {
        this.routeViewModel = new ViewModelProvider(requireActivity()).get(CountViewModel.class);
        final class StartClickAction extends Lambda implements Function1 {
            @Override
            public final Object invoke(Object o) {
                Intrinsics.checkNotNullParameter((View) o, "it");
                AppLockPrefs.putBooleanPref(requireContext(), "KEY_FIRST_OPEN_ONBOARDING", true);
                routeViewModel.count.setValue(1);
                return Unit.INSTANCE;
            }

            public StartClickAction() {
                super(1);
            }
        }
        // actionButton is btnStart.
        ViewUtils.setOnClick(dataBinding.actionButton, new StartClickAction());
    }

    @Override
    public final void loadData() {
    }
}
