/*
 * Binds a splash overlay layout. The constructor maps seven slots, passes slots 6, 1, 5 and 4 to
 * the base class, and keeps slot 0 in its own overlayFrame field, clearing that view's tag. It
 * then records itself on the root and flags a pending rebind. bindViews() is empty,
 * executeBindings() only zeroes the flags, and hasPendingBindings() reports whether they are
 * nonzero.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import applock.fingerprintpassword.applockz.R;

public final class SplashOverlayBinding extends AbstractSplashOverlayBinding {

    // view id -> index in the array returned by ViewDataBinding.mapBindings
    public static final SparseIntArray splashViewIndexes;

    /**
     * Holds slot 0, which has no id entry. The view with id flOverlay is slot 6 and goes to the
     * base class instead.
     */
    public final android.widget.FrameLayout overlayFrame;

    public long dirtyFlags = -1;

    static {
        splashViewIndexes = new SparseIntArray();
        splashViewIndexes.put(R.id.ivBgSplash, 1);
        splashViewIndexes.put(R.id.tvCancel, 2);
        splashViewIndexes.put(R.id.tvTitle, 3);
        splashViewIndexes.put(R.id.tvType4Number, 4);
        splashViewIndexes.put(R.id.tvDrawnPattern, 5);
        splashViewIndexes.put(R.id.flOverlay, 6);
    }

    public SplashOverlayBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(root, 7, splashViewIndexes));
    }

    private SplashOverlayBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the order 6 (flOverlay), 1 (ivBgSplash), 5 (tvDrawnPattern), 4
        // (tvType4Number). Slots 2 (tvCancel) and 3 (tvTitle) are kept nowhere.
        super(bindingComponent, root,

                (android.widget.FrameLayout) bindings[6], (androidx.appcompat.widget.AppCompatImageView) bindings[1], (androidx.appcompat.widget.AppCompatTextView) bindings[5], (androidx.appcompat.widget.AppCompatTextView) bindings[4]);


        this.overlayFrame = (android.widget.FrameLayout) bindings[0];
        this.overlayFrame.setTag(null);

        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // This binding starts with 0x2 rather than 0x1. hasPendingBindings() stays true until executeBindings() clears it.
            dirtyFlags = 0x2L;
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
                return true;
            }
        }
        return false;
    }

    @Override
    public final void bindViews() {}

}
