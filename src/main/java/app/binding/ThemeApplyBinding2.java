/*
 * Binds the theme apply layout to AbstractThemeOverlayBinding. The constructor maps fifteen slots,
 * passes five of them to the base class, clears statusContainer's tag, registers on the root and
 * flags a pending rebind. From then on, the dirty flags are the only changing state:
 * executeBindings() clears them and hasPendingBindings() tests them, each under the instance lock.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import applock.fingerprintpassword.applockz.R;
import androidx.databinding.ViewDataBinding;

public final class ThemeApplyBinding2 extends AbstractThemeOverlayBinding {

    // view id -> index in the array returned by ViewDataBinding.mapBindings
    public static final SparseIntArray themeViewIndexes;

    public long dirtyFlags = -1;

    static {
        themeViewIndexes = new SparseIntArray();
        themeViewIndexes.put(R.id.ivThemeApplied, 1);
        themeViewIndexes.put(R.id.layoutOverlayMain, 2);
        themeViewIndexes.put(R.id.llStatusBar, 3);
        themeViewIndexes.put(R.id.flNativeAds, 4);
        themeViewIndexes.put(R.id.viewSoftKey, 5);
        themeViewIndexes.put(R.id.ivThemeApp, 6);
        themeViewIndexes.put(R.id.avatarLock, 7);
        themeViewIndexes.put(R.id.textViewPrompt, 8);
        themeViewIndexes.put(R.id.viewTop, 9);
        themeViewIndexes.put(R.id.patternLock, 10);
        themeViewIndexes.put(R.id.pinLock, 11);
        themeViewIndexes.put(R.id.viewBottom, 12);
        themeViewIndexes.put(R.id.tvScanFingerPrint, 13);
        themeViewIndexes.put(R.id.llNavigationBar, 14);
    }

    public ThemeApplyBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Fifteen slots: slot 0 has no id entry, and slots 1 through 14 come from
        // themeViewIndexes.
        this(bindingComponent, root, ViewDataBinding.mapBindings(root, 15, themeViewIndexes));
    }

    private ThemeApplyBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // By position, overlayContainer gets slot 4 (flNativeAds), statusContainer slot 0,
        // bottomView slot 12 (viewBottom), softKeyView slot 5 (viewSoftKey) and topView slot 9
        // (viewTop). layoutOverlayMain (slot 2) and llStatusBar (slot 3) are not passed.
        super(bindingComponent, root,

                (android.widget.FrameLayout) bindings[4], (android.widget.FrameLayout) bindings[0], (android.view.View) bindings[12], (android.view.View) bindings[5], (android.view.View) bindings[9]);


        this.statusContainer.setTag(null);

        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // This is set before requestRebind() runs. hasPendingBindings() stays true until executeBindings() clears it.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                // Any nonzero value, 0x1 or otherwise, reports pending.
                return true;
            }
        }
        return false;
    }

}
