/*
 * Binds the permission guide layout, with its permission rows, switches and confirm button, to
 * BaseOverlayBinding. The static table gives each view id a slot that mapBindings fills. The
 * constructor passes the confirm button and the root to the base. It then registers the binding on
 * the root, marks a pending pass and requests a rebind. executeBindings and hasPendingBindings
 * share one lock around the flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import applock.fingerprintpassword.applockz.R;

public final class PermissionGuideBinding extends BaseOverlayBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slots run from 1 to 12 in layout order; the constructor reads slot 12, the confirm
        // button.
        sViewsWithIds.put(R.id.tvTitle, 1);
        sViewsWithIds.put(R.id.llPermission1, 2);
        sViewsWithIds.put(R.id.tvPermission1, 3);
        sViewsWithIds.put(R.id.switchPermission1, 4);
        sViewsWithIds.put(R.id.llPermission2, 5);
        sViewsWithIds.put(R.id.tvPermission2, 6);
        sViewsWithIds.put(R.id.switchPermission2, 7);
        sViewsWithIds.put(R.id.llAutoStart, 8);
        sViewsWithIds.put(R.id.ivInfoPermission, 9);
        sViewsWithIds.put(R.id.tvNoneAuto, 10);
        sViewsWithIds.put(R.id.switchAutoStart, 11);
        sViewsWithIds.put(R.id.btnConfirm, 12);
    }

    /**
     * Replaced by the constructor before any binding pass runs.
     */
    public long mDirtyFlags = -1;

    public PermissionGuideBinding(DataBindingComponent bindingComponent, View root) {
        // Thirteen slots: the root in 0 and twelve mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(root, 13, sViewsWithIds));
    }

    private PermissionGuideBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Only two entries reach the base: the confirm button from slot 12 and the root container
        // from slot 0.
        super(bindingComponent, root,
                (AppCompatButton) bindings[12],
                (LinearLayoutCompat) bindings[0]);
        ((LinearLayoutCompat) this.secondView).setTag(null);
        // Lets the data binding library find this binding from the root view.
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Any nonzero value makes hasPendingBindings return true until executeBindings resets the flags to 0.
            this.mDirtyFlags = 1;
        }
        // Schedules executeBindings, which clears the flag set above.
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        // This is cleared under the same lock hasPendingBindings reads, so the two never see a half-done update.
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
