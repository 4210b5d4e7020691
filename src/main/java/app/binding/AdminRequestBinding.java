/*
 * Binds the admin request dialog layout. The constructor maps eight slots and passes slot 7
 * (btnConfirm), slot 4 (imgClose) and slot 0 to the base class. It then clears slot 0's tag,
 * records itself on the root and marks a rebind pending. executeBindings() and
 * hasPendingBindings() share the dirty flags under the instance lock.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import applock.fingerprintpassword.applockz.R;

public final class AdminRequestBinding extends AbstractAdminRequestBinding {

    // view id -> index in the array returned by ViewDataBinding.mapBindings
    public static final SparseIntArray requestViewIndexes;

    public long dirtyFlags = -1;

    static {
        requestViewIndexes = new SparseIntArray();
        requestViewIndexes.put(R.id.llRequestAccess, 1);
        requestViewIndexes.put(R.id.clDescription, 2);
        requestViewIndexes.put(R.id.imgIconAdmin, 3);
        requestViewIndexes.put(R.id.imgClose, 4);
        requestViewIndexes.put(R.id.tvTitle, 5);
        requestViewIndexes.put(R.id.tvDescriptNomal, 6);
        requestViewIndexes.put(R.id.btnConfirm, 7);
    }

    public AdminRequestBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Eight slots: slot 0 has no id entry, and slots 1 through 7 come from requestViewIndexes.
        this(bindingComponent, root, ViewDataBinding.mapBindings(root, 8, requestViewIndexes));
    }

    private AdminRequestBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1, 2, 3, 5 and 6 (llRequestAccess, clDescription, imgIconAdmin, tvTitle,
        // tvDescriptNomal) are mapped but kept in no field.
        super(bindingComponent, root,

                (androidx.appcompat.widget.AppCompatButton) bindings[7], (androidx.appcompat.widget.AppCompatImageView) bindings[4], (androidx.appcompat.widget.LinearLayoutCompat) bindings[0]);


        this.requestLayout.setTag(null);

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
        synchronized (this) {
            // Any nonzero value counts, so -1, 0x1 or any other bit all report pending.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

}
