/*
 * Binds a layout's views to FrameContainerBinding. A lookup table gives view ids slot numbers,
 * mapBindings collects the views into an array, and the private constructor hands five of them to
 * the superclass. A long flag word tracks pending bindings: the constructor sets one bit and
 * requests a rebind, and executeBindings clears it without writing to any view.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

public final class LockScreenAltBinding extends FrameContainerBinding {

    @NonNull
    public static final SparseIntArray viewIdIndexMap;

    static {
        // Ids get slots 1 through 15; slot 0 is left for the root, which is why the constructor
        // asks mapBindings for 16 entries.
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
     * Java assigns this -1L only after the superclass constructor returns, and the constructor
     * body then replaces it with 1L, so -1L is held only briefly.
     */
    public long dirtyFlags = -1L;

    public LockScreenAltBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(root, 16, viewIdIndexMap));
    }

    // views found in the layout, indexed as in viewIdIndexMap (0 is the root)
    private LockScreenAltBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 4 is flAds, 6 is flBannerAds, 8 is flBannerNormal, 0 is the root and 13 is
        // viewBottom; each cast throws ClassCastException if the layout holds another view type at
        // that slot.
        super(bindingComponent, root, (FrameLayout) bindings[4],
                (FrameLayout) bindings[6],
                (FrameLayout) bindings[8],
                (FrameLayout) bindings[0],
                (View) bindings[13]);
        rightFrame.setTag(null);
        root.setTag(applock.fingerprintpassword.applockz.R.id.dataBinding, this);
        synchronized (this) {
            // One pending bit is set before requestRebind() runs.
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    // clears the pending-binding flags
    @Override
    public final void executeBindings() {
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
