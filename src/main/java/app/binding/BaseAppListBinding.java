/*
 * Holds the views of an app-list screen for its subclasses, which find them in the layout and pass
 * them up in a fixed order. Several views sit in two fields at once, so either name reaches the
 * same object; bindVariables is left to each subclass.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import applock.fingerprintpassword.applockz.ui.widget.BannerAdaptiveView;

public abstract class BaseAppListBinding extends ViewDataBinding {
    public final BannerAdaptiveView bannerView;
    /**
     * Same object as bannerView, assigned from one constructor parameter.
     */
    public final BannerAdaptiveView bannerAdaptiveView;
    public final FrameLayout dataFrame;
    public final AppCompatImageView backIcon;
    public final LinearLayoutCompat llStatusBar;
    public final RecyclerView listView;
    public final AppCompatTextView tvEmpty;
    public final AppCompatTextView tvShowLock;
    // The same views under the names AppLockedFragment reads.
    public final FrameLayout flData;
    public final AppCompatImageView ivBack;
    public final RecyclerView rvAppLockNew;

    /**
     * Takes views in a fixed order: banner, data frame, back icon, status bar, list, empty text,
     * show-lock text; subclasses must match it, since the compiler cannot tell the two text
     * parameters apart.
     */
    public BaseAppListBinding(Object _bindingComponent, View _root
        , BannerAdaptiveView bannerView
        , FrameLayout dataFrame
        , AppCompatImageView backIcon
        , LinearLayoutCompat llStatusBar
        , RecyclerView listView
        , AppCompatTextView tvEmpty
        , AppCompatTextView tvShowLock
    ) {
        // 0 tells ViewDataBinding there are no observable fields to track.
        super(_bindingComponent, _root, 0);
        // The views also stand under the names their screens read.
        this.bannerView = bannerView;
        this.bannerAdaptiveView = bannerView;
        this.dataFrame = dataFrame;
        this.backIcon = backIcon;
        this.llStatusBar = llStatusBar;
        this.listView = listView;
        this.tvEmpty = tvEmpty;
        this.tvShowLock = tvShowLock;
        this.flData = dataFrame;
        this.ivBack = backIcon;
        this.rvAppLockNew = listView;
    }

    public abstract void bindVariables();

    public static final int sDefaultInt = 0;
}
