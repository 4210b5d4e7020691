/*
 * Binds a layout rooted in a LinearLayoutCompat that holds a view with id btnConfirm. The root
 * goes to the parent binding, the binding tags the root view with itself and schedules a rebind,
 * and executeBindings completes that rebind by only clearing the dirty flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class ConfirmButtonBinding extends IncludeToolbarBinding {

    public static final SparseIntArray viewIdMap;

    public long mDirtyFlags;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(applock.fingerprintpassword.applockz.R.id.btnConfirm, 1);
    }

    public ConfirmButtonBinding(DataBindingComponent bindingComponent, View view) {
        // There are 2 slots: the root in slot 0 and btnConfirm at index 1 from viewIdMap.
        this(bindingComponent, view, ViewDataBinding.mapBindings(view, 2, viewIdMap));
    }

    private ConfirmButtonBinding(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        super(bindingComponent, view, (LinearLayoutCompat) objArr[0]);
        this.mDirtyFlags = -1;
        ((LinearLayoutCompat) objArr[0]).setTag(null);
        view.setTag(applock.fingerprintpassword.applockz.R.id.dataBinding, this);
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        // It is synchronized like executeBindings, so a check made on another thread sees the
        // reset to zero.
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }
}
