/*
 * Binds the lock screen layout that also holds ad containers: the id table gives 15 views slots 1
 * to 15, and mapBindings finds them with slot 0 for a FrameLayout. The constructor passes the
 * views to LockSettingsBaseBinding in that constructor's parameter order. Construction sets dirty
 * flag 0x1 and requests a rebind; executeBindings only clears that flag, and hasPendingBindings
 * reports it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import applock.fingerprintpassword.applockz.R;
import applock.fingerprintpassword.applockz.ui.widget.BannerNormalView;
import applock.fingerprintpassword.applockz.ui.widget.ViewLockPinNew;
import applock.fingerprintpassword.applockz.ui.widget.ViewPatternUnLock;

public final class LockScreenAdsBinding extends LockSettingsBaseBinding {

    /**
     * Ids for slots 1 to 15; the 16-entry array from mapBindings also covers slot 0.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.ivThemeApplied, 1);
        sViewsWithIds.put(R.id.layoutOverlayMain, 2);
        sViewsWithIds.put(R.id.llStatusBarMenu, 3);
        sViewsWithIds.put(R.id.flAds, 4);
        sViewsWithIds.put(R.id.avatarLock, 5);
        sViewsWithIds.put(R.id.avatarLockNative, 6);
        sViewsWithIds.put(R.id.bannerLockView, 7);
        sViewsWithIds.put(R.id.flNativeAds, 8);
        sViewsWithIds.put(R.id.llStatusBar, 9);
        sViewsWithIds.put(R.id.textViewPrompt, 10);
        sViewsWithIds.put(R.id.patternLock, 11);
        sViewsWithIds.put(R.id.pinLock, 12);
        sViewsWithIds.put(R.id.viewBottom, 13);
        sViewsWithIds.put(R.id.llNavigationBar, 14);
        sViewsWithIds.put(R.id.tvPwdError, 15);
    }

    public LockScreenAdsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(root, 16, sViewsWithIds));
    }

    // Receives the views mapped from the root layout, indexed as in sViewsWithIds
    private LockScreenAdsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order follows LockSettingsBaseBinding's parameters, not slot numbers: the three
        // FrameLayout arguments are flAds (4), flNativeAds (8) and slot 0, and the three
        // LinearLayoutCompat ones are llNavigationBar (14), llStatusBar (9) and llStatusBarMenu
        // (3). Swapping same-typed entries compiles yet binds the wrong view.
        super(bindingComponent, root
            , (AppCompatImageView) bindings[5]
            , (AppCompatImageView) bindings[6]
            , (BannerNormalView) bindings[7]
            , (FrameLayout) bindings[4]
            , (FrameLayout) bindings[8]
            , (FrameLayout) bindings[0]
            , (AppCompatImageView) bindings[1]
            , (LinearLayoutCompat) bindings[14]
            , (LinearLayoutCompat) bindings[9]
            , (LinearLayoutCompat) bindings[3]
            , (ViewPatternUnLock) bindings[11]
            , (ViewLockPinNew) bindings[12]
            , (AppCompatTextView) bindings[10]
            , (AppCompatTextView) bindings[15]
            , (View) bindings[13]
            );
        // Reads flOverlay from the base class, so it must already be set by the super call above.
        this.flOverlay.setTag(null);
        // Lets DataBindingUtil.getBinding(root) return this object.
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings, which resets the flag to 0.
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        // Stays true from construction until executeBindings has cleared the 0x1 flag.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
}
