/*
 * Binds a layout rooted in a LinearLayoutCompat that contains views with ids tvForgotPwdContent
 * and btnConfirm. It hands the root to the parent binding, tags the view with this binding and
 * schedules a rebind, which executeBindings answers by clearing the dirty flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class ForgotPwdBinding extends IncludeToolbarBinding {

    public static final SparseIntArray viewIdMap;

    public long mDirtyFlags;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(applock.fingerprintpassword.applockz.R.id.tvForgotPwdContent, 1);
        viewIdMap.put(applock.fingerprintpassword.applockz.R.id.btnConfirm, 2);
    }

    public ForgotPwdBinding(DataBindingComponent bindingComponent, View view) {
        // There are 3 slots: slot 0 for the root, 1 for tvForgotPwdContent and 2 for btnConfirm,
        // matching viewIdMap.
        this(bindingComponent, view, ViewDataBinding.mapBindings(view, 3, viewIdMap));
    }

    private ForgotPwdBinding(DataBindingComponent bindingComponent, View view, Object[] objArr) {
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
            this.mDirtyFlags = 0L;
        }
    }

    /**
     * Returns true from construction until executeBindings resets the flag to zero.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }
}
