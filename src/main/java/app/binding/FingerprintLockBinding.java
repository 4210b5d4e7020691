/*
 * Binds the fingerprint lock overlay layout: the id table assigns slots, mapBindings finds the
 * views, and four of them go into BaseOverlayBinding's generic fields. Construction sets dirty
 * flag 0x1 and requests a rebind, and executeBindings clears it without touching any view.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import applock.fingerprintpassword.applockz.R;

public final class FingerprintLockBinding extends BaseOverlayBinding {

    /**
     * Slots 1 to 12 for mapBindings; slot 0 is the FrameLayout that becomes firstView.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.ivThemeApplied, 1);
        sViewsWithIds.put(R.id.layoutOverlayMain, 2);
        sViewsWithIds.put(R.id.llStatusBarMenu, 3);
        sViewsWithIds.put(R.id.ivFingerprint, 4);
        sViewsWithIds.put(R.id.avatarLock, 5);
        sViewsWithIds.put(R.id.viewTop, 6);
        sViewsWithIds.put(R.id.textViewPrompt, 7);
        sViewsWithIds.put(R.id.patternLock, 8);
        sViewsWithIds.put(R.id.pinLock, 9);
        sViewsWithIds.put(R.id.viewBottom, 10);
        sViewsWithIds.put(R.id.llNavigationBar, 11);
        sViewsWithIds.put(R.id.tvPwdError, 12);
    }

    public FingerprintLockBinding(DataBindingComponent bindingComponent, View root) {
        // 13 is slot 12, tvPwdError, plus one.
        this(bindingComponent, root, ViewDataBinding.mapBindings(root, 13, sViewsWithIds));
    }

    // Receives the views mapped from the root layout, indexed as in sViewsWithIds
    private FingerprintLockBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Uses the four-view base constructor: slot 0 frame as firstView, slot 1 (ivThemeApplied)
        // as secondView, slot 10 (viewBottom) as thirdView and slot 6 (viewTop) as fourthView.
        super(bindingComponent, root
            , (FrameLayout) bindings[0]
            , (AppCompatImageView) bindings[1]
            , (View) bindings[10]
            , (View) bindings[6]
            );
        ((FrameLayout) firstView).setTag(null);
        // Registers this binding on root for DataBindingUtil.getBinding.
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings to clear the 0x1 flag.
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
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
}
