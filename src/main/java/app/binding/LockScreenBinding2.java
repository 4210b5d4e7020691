/*
 * Builds the binding for a layout by mapping sixteen view ids under the root to array slots and
 * handing four of those views to OverlayLayoutBinding. The constructor tags the root with this
 * binding and marks it dirty. executeBindings() clears the flag on the next binding pass, and
 * hasPendingBindings() reports whether that has happened. No variables are bound, so the pass only
 * resets state.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

public final class LockScreenBinding2 extends OverlayLayoutBinding {
    // View ids mapped to their index in the bound views array.
    public static final SparseIntArray idToViewMap = new SparseIntArray();
    /**
     * Dirty state is -1 during construction, 1 once construction ends and 0 after
     * executeBindings(); hasPendingBindings() only tests for nonzero.
     */
    public long dirtyFlags;

    static {
        idToViewMap.put(applock.fingerprintpassword.applockz.R.id.ivThemeApplied, 1);
        idToViewMap.put(applock.fingerprintpassword.applockz.R.id.layoutOverlayMain, 2);
        idToViewMap.put(applock.fingerprintpassword.applockz.R.id.llStatusBarMenu, 3);
        idToViewMap.put(applock.fingerprintpassword.applockz.R.id.flAds, 4);
        idToViewMap.put(applock.fingerprintpassword.applockz.R.id.avatarLock, 5);
        idToViewMap.put(applock.fingerprintpassword.applockz.R.id.avatarLockNative, 6);
        idToViewMap.put(applock.fingerprintpassword.applockz.R.id.bannerNormalView, 7);
        idToViewMap.put(applock.fingerprintpassword.applockz.R.id.flNativeAds, 8);
        idToViewMap.put(applock.fingerprintpassword.applockz.R.id.llStatusBar, 9);
        idToViewMap.put(applock.fingerprintpassword.applockz.R.id.imgViewPrompt, 10);
        idToViewMap.put(applock.fingerprintpassword.applockz.R.id.textViewPrompt, 11);
        idToViewMap.put(applock.fingerprintpassword.applockz.R.id.patternLock, 12);
        idToViewMap.put(applock.fingerprintpassword.applockz.R.id.pinLock, 13);
        idToViewMap.put(applock.fingerprintpassword.applockz.R.id.viewBottom, 14);
        idToViewMap.put(applock.fingerprintpassword.applockz.R.id.llNavigationBar, 15);
        idToViewMap.put(applock.fingerprintpassword.applockz.R.id.tvPwdError, 16);
    }

    public LockScreenBinding2(androidx.databinding.DataBindingComponent bindingComponent, View mRoot) {
        // The array has 17 slots, indexes 0 to 16. The map fills 1 to 16 and leaves 0, which the
        // private constructor reads as the root-level FrameLayout.
        this(bindingComponent, mRoot, ViewDataBinding.mapBindings(mRoot, 17, idToViewMap));
    }

    // Receives the already mapped views so they can be handed to the base binding.
    private LockScreenBinding2(androidx.databinding.DataBindingComponent bindingComponent, View mRoot, Object[] data) {
        // Slot order sets the base fields: flAds (4) becomes firstFrame, flNativeAds (8)
        // secondFrame, slot 0 thirdFrame and viewBottom (14) overlayView.
        super(bindingComponent, mRoot, (FrameLayout) data[4], (FrameLayout) data[8], (FrameLayout) data[0], (View) data[14]);
        this.dirtyFlags = -1;
        FrameLayout frameLayout = (FrameLayout) data[0];
        frameLayout.setTag(null);
        // Storing the binding under R.id.dataBinding on the root lets the data binding library
        // find it again from the view.
        mRoot.setTag(applock.fingerprintpassword.applockz.R.id.dataBinding, this);
        synchronized (this) {
            // This starts at 1 here, not 2 as in the other bindings. Any nonzero value makes hasPendingBindings()
            // return true.
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        // Reads under the same lock that executeBindings() and the constructor write under.
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }
}
