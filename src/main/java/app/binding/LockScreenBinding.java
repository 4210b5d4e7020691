/*
 * Binds a layout's views to FrameContainerBinding through a fixed id-to-slot table. mapBindings
 * fills an array from that table, and the private constructor passes five of its entries to the
 * superclass. One long field, read and written under the object's lock, records whether bindings
 * are pending: it is set to 1L before requestRebind() and reset to 0L by executeBindings().
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

public final class LockScreenBinding extends FrameContainerBinding {

    @NonNull
    public static final SparseIntArray viewIdIndexMap;

    static {
        // Fifteen ids take slots 1 to 15, and slot 0 belongs to the root, giving the 16 entries
        // requested below.
        viewIdIndexMap = new SparseIntArray();
        viewIdIndexMap.put(applock.fingerprintpassword.applockz.R.id.ivThemeApplied, 1);
        viewIdIndexMap.put(applock.fingerprintpassword.applockz.R.id.layoutOverlayMain, 2);
        viewIdIndexMap.put(applock.fingerprintpassword.applockz.R.id.llStatusBarMenu, 3);
        viewIdIndexMap.put(applock.fingerprintpassword.applockz.R.id.flAds, 4);
        viewIdIndexMap.put(applock.fingerprintpassword.applockz.R.id.avatarLock, 5);
        viewIdIndexMap.put(applock.fingerprintpassword.applockz.R.id.flBannerAds, 6);
        viewIdIndexMap.put(applock.fingerprintpassword.applockz.R.id.ltLoadingAds, 7);
        viewIdIndexMap.put(applock.fingerprintpassword.applockz.R.id.flBannerNormal, 8);
        viewIdIndexMap.put(applock.fingerprintpassword.applockz.R.id.llStatusBar, 9);
        viewIdIndexMap.put(applock.fingerprintpassword.applockz.R.id.textViewPrompt, 10);
        viewIdIndexMap.put(applock.fingerprintpassword.applockz.R.id.patternLock, 11);
        viewIdIndexMap.put(applock.fingerprintpassword.applockz.R.id.pinLock, 12);
        viewIdIndexMap.put(applock.fingerprintpassword.applockz.R.id.viewBottom, 13);
        viewIdIndexMap.put(applock.fingerprintpassword.applockz.R.id.llNavigationBar, 14);
        viewIdIndexMap.put(applock.fingerprintpassword.applockz.R.id.tvPwdError, 15);
    }

    /**
     * The -1L initializer runs after the superclass constructor and is overwritten with 1L a few
     * steps later in the constructor body.
     */
    public long dirtyFlags = -1L;

    public LockScreenBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(root, 16, viewIdIndexMap));
    }

    // views found in the layout, indexed as in viewIdIndexMap (0 is the root)
    private LockScreenBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reads slots 4, 6, 8, 0 and 13, which the table assigns to flAds, flBannerAds,
        // flBannerNormal, the root and viewBottom; a mismatched view type at any of them throws
        // ClassCastException.
        super(bindingComponent, root, (FrameLayout) bindings[4],
                (FrameLayout) bindings[6],
                (FrameLayout) bindings[8],
                (FrameLayout) bindings[0],
                (View) bindings[13]);
        rightFrame.setTag(null);
        root.setTag(applock.fingerprintpassword.applockz.R.id.dataBinding, this);
        synchronized (this) {
            // A single pending bit is set before requestRebind() runs.
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    // clears the pending-binding flags
    @Override
    public final void executeBindings() {
        // Only resets the flag, so after this runs hasPendingBindings() returns false until
        // dirtyFlags is set again.
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    // true while bindings are pending
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

}
