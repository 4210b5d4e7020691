/*
 * Binds a layout with one purchase button to ButtonBaseBinding. The id table puts that button in
 * slot 1. The constructor passes slot 1 to the base and registers the binding on the root view. It
 * then marks work pending and requests a rebind, and executeBindings clears that mark under the
 * same lock.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import applock.fingerprintpassword.applockz.R;

public final class BuyButtonBinding extends ButtonBaseBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slot 1 is what the constructor casts to Button.
        sViewsWithIds.put(R.id.btn_buy, 1);
    }

    public long mDirtyFlags = -1;

    public BuyButtonBinding(DataBindingComponent bindingComponent, View root) {
        // Two slots: the root in 0 and the button in 1.
        this(bindingComponent, root, ViewDataBinding.mapBindings(root, 2, sViewsWithIds));
    }

    private BuyButtonBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,
                (Button) bindings[1]);
        ((LinearLayoutCompat) bindings[0]).setTag(null);
        // Lets the data binding library look this binding up from the root view.
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // This is nonzero, so hasPendingBindings reports a pending update until executeBindings clears the flags.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }
}
