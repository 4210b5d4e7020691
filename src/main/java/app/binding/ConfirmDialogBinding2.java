/*
 * Binds a confirm dialog layout. The constructor maps three slots and passes only slot 0, as a
 * LinearLayoutCompat, to the base class; slot 1 (tvTitle) and slot 2 (btnConfirm) are mapped but
 * kept in no field. It then stores itself on the root, sets a pending flag that executeBindings()
 * later clears, and asks for a rebind.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import applock.fingerprintpassword.applockz.R;

public final class ConfirmDialogBinding2 extends AbstractConfirmDialogBinding {

    // view id -> index in the array returned by ViewDataBinding.mapBindings
    public static final SparseIntArray confirmViewIndexes;

    public long dirtyFlags = -1;

    static {
        confirmViewIndexes = new SparseIntArray();
        confirmViewIndexes.put(R.id.tvTitle, 1);
        confirmViewIndexes.put(R.id.btnConfirm, 2);
    }

    public ConfirmDialogBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(root, 3, confirmViewIndexes));
    }

    private ConfirmDialogBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,

                (androidx.appcompat.widget.LinearLayoutCompat) bindings[0]);


        this.rootLayout.setTag(null);

        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // This is set under the lock hasPendingBindings() reads, before requestRebind() runs. hasPendingBindings() stays true until executeBindings()
            // clears it.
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
        // Locks the same monitor executeBindings() writes under. That makes a zeroed long visible
        // here, with no torn read of its two halves.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

}
