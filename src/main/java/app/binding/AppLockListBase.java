/*
 * Binds the search screen's layout to typed view fields shared by its screens, and holds an
 * optional view model for them. The concrete subclass finds the views and hands each one to the
 * constructor once. Several views are stored under two field names, and each pair points at the
 * same object. The static inflate method builds the layout through the data binding library and
 * returns it as this type.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import applock.fingerprintpassword.applockz.ui.widget.BannerAdaptiveView;

public abstract class AppLockListBase extends ViewDataBinding {
    /**
     * Passed to the superclass constructor as its count of observed local fields, so this binding
     * watches no observable fields.
     */
    public static final int rootIndex = 0;
    public final BannerAdaptiveView bannerAdaptiveView;
    public final AppCompatEditText searchEdit;
    public final AppCompatEditText edtSearch;
    public final FrameLayout searchFrame;
    public final AppCompatImageView backButton;
    public final AppCompatImageView closeSearchButton;
    public final AppCompatImageView ivCloseSearch;
    public final LinearLayoutCompat statusBar;
    public final LinearLayoutCompat llStatusBar;
    public final RecyclerView appList;
    public final RecyclerView rvApps;
    public final AppCompatTextView showLockText;
    public final AppCompatTextView tvShowLock;
    // The same views under the names AppSearchFragment reads.
    public final AppCompatImageView ivBack;

    /**
     * The parameters come in a fixed order, and the subclass must pass its casts in that same
     * order: banner, search edit, search frame, back button, close button, status bar, list, text.
     */
    public AppLockListBase(Object obj, View view, BannerAdaptiveView bannerAdaptiveView, AppCompatEditText appCompatEditText, FrameLayout frameLayout, AppCompatImageView appCompatImageView, AppCompatImageView appCompatImageView2, LinearLayoutCompat linearLayoutCompat, RecyclerView recyclerView, AppCompatTextView appCompatTextView) {
        super(obj, view, rootIndex);
        this.bannerAdaptiveView = bannerAdaptiveView;
        // The views also stand under the names their screens read.
        this.searchEdit = appCompatEditText;
        this.edtSearch = appCompatEditText;
        this.searchFrame = frameLayout;
        this.backButton = appCompatImageView;
        this.closeSearchButton = appCompatImageView2;
        this.ivCloseSearch = appCompatImageView2;
        this.statusBar = linearLayoutCompat;
        this.llStatusBar = linearLayoutCompat;
        this.appList = recyclerView;
        this.rvApps = recyclerView;
        this.showLockText = appCompatTextView;
        this.tvShowLock = appCompatTextView;
        // This copies a field set above instead of the parameter, so it must stay after backButton
        // is assigned; placed earlier it would copy null.
        this.ivBack = backButton;
    }

    /**
     * Subclasses decide what a refresh does; the shown subclass leaves it empty.
     */
    public abstract void refreshViews();

    /**
     * Nothing here reads this field; it holds whatever setViewModel stored, and stays null until
     * then.
     */
    protected androidx.lifecycle.ViewModel mViewModel;

    /**
     * The null parent and false attach flag leave the caller to add the root view to a container;
     * the cast is implicit, so a layout whose generated binding is not this type fails with a
     * ClassCastException.
     */
    public static AppLockListBase inflate(android.view.LayoutInflater inflater) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, applock.fingerprintpassword.applockz.R.layout.fragment_search, null, false);
    }

    public androidx.lifecycle.ViewModel getViewModel() {
        return mViewModel;
    }

    public void setViewModel(androidx.lifecycle.ViewModel viewModel) {
        mViewModel = viewModel;
    }
}
