/*
 * Adds, on top of the views ActivityMainBinding already holds, the inflate entry point and the
 * view-model slot that HomeFragment uses. The constructor passes every view to the parent
 * unchanged. It then stores seven of them a second time under id-style names, so each of those
 * fields and its parent counterpart point at the same view object.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModel;
import androidx.recyclerview.widget.RecyclerView;

import applock.fingerprintpassword.applockz.R;
import applock.fingerprintpassword.applockz.ui.widget.BannerAdaptiveView;

/**
 * The home screen binding (fragment_home) as HomeFragment names it; MainScreenBinding is the
 * class the mapper builds for that layout. The view model is held as a plain ViewModel. The views
 * also stand under their ids' names, as HomeFragment reads them.
 */
public abstract class FragmentHomeBinding extends ActivityMainBinding {
    /**
     * Held as a plain ViewModel. The accessors below only store and return it.
     */
    protected ViewModel mViewModel;
    public final AppCompatImageView ivMenuLeft;
    public final AppCompatImageView ivNotifyPhoto;
    public final AppCompatImageView ivSearch;
    public final LinearLayoutCompat llAppLocked;
    public final LinearLayoutCompat llStatusBar;
    public final LinearLayoutCompat llTheme;
    public final RelativeLayout rlSetting;

    public FragmentHomeBinding(Object bindingComponent, View root, BannerAdaptiveView bannerAdaptiveView, FrameLayout frameLayout,
                               AppCompatImageView ivFirst, AppCompatImageView ivSecond, AppCompatImageView ivThird,
                               LinearLayoutCompat llFirst, LinearLayoutCompat llSecond, LinearLayoutCompat llThird,
                               RelativeLayout rlContainer, RecyclerView recyclerList, AppCompatTextView tvShowLock) {
        super(bindingComponent, root, bannerAdaptiveView, frameLayout, ivFirst, ivSecond, ivThird, llFirst, llSecond, llThird,
                rlContainer, recyclerList, tvShowLock);
        // ivFirst, ivSecond and ivThird become the menu, notification-photo and search icons.
        // Changing the order of these assignments would change which view each name reaches.
        this.ivMenuLeft = ivFirst;
        this.ivNotifyPhoto = ivSecond;
        this.ivSearch = ivThird;
        this.llAppLocked = llFirst;
        this.llStatusBar = llSecond;
        this.llTheme = llThird;
        this.rlSetting = rlContainer;
    }

    /**
     * Inflates fragment_home with no parent and without attaching it, so the caller must add the
     * root view itself. DataBindingUtil returns the binding class mapped to that layout, cast here
     * to this type.
     */
    public static FragmentHomeBinding inflate(LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_home, null, false);
    }

    public ViewModel getViewModel() {
        return mViewModel;
    }

    public void setViewModel(ViewModel viewModel) {
        mViewModel = viewModel;
    }
}
