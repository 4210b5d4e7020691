package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModel;

import applock.fingerprintpassword.applockz.R;

/**
 * The splash binding (fragment_splash) as SplashFragment names it; SplashScreenBinding is the
 * class the mapper builds for that layout. The view model is held as a plain ViewModel.
 */
public abstract class FragmentSplashBinding extends ActivitySplashBinding {
    protected ViewModel mViewModel;

    public FragmentSplashBinding(Object bindingComponent, View root, AppCompatImageView appIcon, RelativeLayout container,
                                 ContentLoadingProgressBar progressBar) {
        super(bindingComponent, root, appIcon, container, progressBar);
    }

    public static FragmentSplashBinding inflate(LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_splash, null, false);
    }

    public ViewModel getViewModel() {
        return mViewModel;
    }

    public void setViewModel(ViewModel viewModel) {
        mViewModel = viewModel;
    }
}
