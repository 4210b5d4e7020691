/*
 * Holds typed references to the views of the fragment_theme layout, stored once by a subclass
 * constructor, plus a ViewModel slot that callers set and read. Several views are stored under two
 * names that refer to the same object, and inflate() creates the layout and binding together.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import applock.fingerprintpassword.applockz.ui.widget.BannerAdaptiveView;

public abstract class ThemeSettingsBinding extends ViewDataBinding {
    public static final int defaultId = 0;

    public final BannerAdaptiveView bannerView;
    public final BannerAdaptiveView bannerAdaptiveView;
    public final FrameLayout firstFrame;
    public final FrameLayout secondFrame;
    public final FrameLayout thirdFrame;
    public final LinearLayoutCompat optionsLayout;
    public final RadioButton themeRadio;
    public final RadioGroup themeGroup;
    public final RecyclerView previewList;
    public final RecyclerView rvData;
    public final RecyclerView colorList;
    public final FrameLayout flLoading;
    public final AppCompatTextView tvNoInternet;
    public final LinearLayoutCompat llNavigationBar;
    public final View dividerTop;
    public final View dividerBottom;
    public final AppCompatTextView tvHeader;

    public ThemeSettingsBinding(Object bindingComponent, View root, BannerAdaptiveView bannerView, FrameLayout firstFrame, FrameLayout secondFrame, FrameLayout thirdFrame, LinearLayoutCompat optionsLayout, RadioButton themeRadio, RadioGroup themeGroup, RecyclerView previewList, RecyclerView colorList, View dividerTop, View dividerBottom, AppCompatTextView tvHeader) {
        super(bindingComponent, root, 0);
        // The views also stand under the names their screens read.
        this.bannerView = bannerView;
        this.bannerAdaptiveView = bannerView;
        this.firstFrame = firstFrame;
        this.secondFrame = secondFrame;
        this.thirdFrame = thirdFrame;
        this.optionsLayout = optionsLayout;
        this.themeRadio = themeRadio;
        this.themeGroup = themeGroup;
        this.previewList = previewList;
        // rvData is previewList, flLoading is secondFrame, tvNoInternet is tvHeader and
        // llNavigationBar is optionsLayout, so changing either name of a pair changes one view.
        this.rvData = previewList;
        this.colorList = colorList;
        this.flLoading = secondFrame;
        this.tvNoInternet = tvHeader;
        this.llNavigationBar = optionsLayout;
        this.dividerTop = dividerTop;
        this.dividerBottom = dividerBottom;
        this.tvHeader = tvHeader;
    }

    /**
     * Subclasses supply both; the base calls executeBindings() on each binding pass.
     */
    public abstract void executeBindings();

    public abstract void bindVariables();

    /**
     * Null until setViewModel() is called; protected so subclasses can read it directly.
     */
    protected androidx.lifecycle.ViewModel mViewModel;

    /**
     * Inflates fragment_theme detached from any parent. The generic return is cast to this type,
     * so that layout must bind to a ThemeSettingsBinding subclass.
     */
    public static ThemeSettingsBinding inflate(android.view.LayoutInflater inflater) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, applock.fingerprintpassword.applockz.R.layout.fragment_theme, null, false);
    }

    public androidx.lifecycle.ViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Only stores the reference; it does not call requestRebind(), so nothing here marks the
     * binding dirty.
     */
    public void setViewModel(androidx.lifecycle.ViewModel viewModel) {
        mViewModel = viewModel;
    }
}
