/*
 * Holds typed references to the views of a main screen layout, handed in by a concrete subclass
 * through the constructor, so screen code reads fields instead of looking views up by id. Eleven
 * views arrive as arguments and are stored in thirteen fields, because two of the views are also
 * stored under a second name. The binding work for the layout is left to the subclass through
 * executeBindings().
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import applock.fingerprintpassword.applockz.ui.widget.BannerAdaptiveView;

public abstract class ActivityMainBinding extends ViewDataBinding {
    public static final int defaultId = 0;

    public final BannerAdaptiveView bannerView;
    public final BannerAdaptiveView bannerAdaptiveView;
    public final FrameLayout frameLayout;
    public final AppCompatImageView ivFirst;
    public final AppCompatImageView ivSecond;
    public final AppCompatImageView ivThird;
    public final LinearLayoutCompat llFirst;
    public final LinearLayoutCompat llSecond;
    public final LinearLayoutCompat llThird;
    public final RelativeLayout rlContainer;
    public final RecyclerView recyclerList;
    public final AppCompatTextView tvTitle;
    public final AppCompatTextView tvShowLock;

    public ActivityMainBinding(Object bindingComponent, View root, BannerAdaptiveView bannerView, FrameLayout frameLayout, AppCompatImageView ivFirst, AppCompatImageView ivSecond, AppCompatImageView ivThird, LinearLayoutCompat llFirst, LinearLayoutCompat llSecond, LinearLayoutCompat llThird, RelativeLayout rlContainer, RecyclerView recyclerList, AppCompatTextView tvTitle) {
        // The 0 is the count of observable local fields the base class tracks, so no variable
        // change here triggers a rebind.
        super(bindingComponent, root, 0);
        // The views also stand under the names their screens read.
        this.bannerView = bannerView;
        this.bannerAdaptiveView = bannerView;
        this.frameLayout = frameLayout;
        this.ivFirst = ivFirst;
        this.ivSecond = ivSecond;
        this.ivThird = ivThird;
        this.llFirst = llFirst;
        this.llSecond = llSecond;
        this.llThird = llThird;
        this.rlContainer = rlContainer;
        this.recyclerList = recyclerList;
        this.tvTitle = tvTitle;
        // tvShowLock is the same object as tvTitle, just as bannerAdaptiveView is bannerView, so a
        // change made through either name shows on one view.
        this.tvShowLock = tvTitle;
    }

    public abstract void executeBindings();
}
