/*
 * Finds the lock-creation layout's views and passes them to LockPatternBase. The static id table
 * gives each view a slot. mapBindings fills an array of those views, and the constructor casts the
 * slots in the base constructor's parameter order. It then registers the binding on the root,
 * marks a pending pass under the instance lock and requests a rebind. executeBindings clears the
 * mark under that lock.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import applock.fingerprintpassword.applockz.R;
import applock.fingerprintpassword.applockz.ui.widget.ViewLockPinDefault;
import applock.fingerprintpassword.applockz.ui.widget.ViewPatternLock;

public final class LockPatternBinding extends LockPatternBase {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The slots need not follow the constructor's order: slot 1 here becomes the status bar
        // menu, the third view parameter.
        sViewsWithIds.put(R.id.llStatusBarMenu, 1);
        sViewsWithIds.put(R.id.ivBack, 2);
        sViewsWithIds.put(R.id.tvLock, 3);
        sViewsWithIds.put(R.id.tvLockPattern, 4);
        sViewsWithIds.put(R.id.tvLockPatternValid, 5);
        sViewsWithIds.put(R.id.patternLock, 6);
        sViewsWithIds.put(R.id.pinLock, 7);
        sViewsWithIds.put(R.id.llActionBarBarMenu, 8);
        sViewsWithIds.put(R.id.btnCreate, 9);
    }

    public long mDirtyFlags = -1;

    public LockPatternBinding(DataBindingComponent bindingComponent, View root) {
        // Ten slots: the root in 0 and the nine mapped ids in 1 to 9.
        this(bindingComponent, root, ViewDataBinding.mapBindings(root, 10, sViewsWithIds));
    }

    private LockPatternBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 is the back button, slot 8 the action bar menu and slot 1 the status bar menu,
        // matching the base's first three view parameters.
        super(bindingComponent, root,
                (AppCompatImageView) bindings[2],
                (LinearLayoutCompat) bindings[8],
                (LinearLayoutCompat) bindings[1],
                (ViewPatternLock) bindings[6],
                (ViewLockPinDefault) bindings[7],
                (AppCompatTextView) bindings[3],
                (AppCompatTextView) bindings[4],
                (AppCompatTextView) bindings[5]);
        ((LinearLayoutCompat) bindings[0]).setTag(null);
        // Lets the data binding library find this binding from the root view.
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // This is nonzero so hasPendingBindings returns true until executeBindings resets it to 0, and it is guarded by the
            // same lock.
            this.mDirtyFlags = 2;
        }
        // Queues a binding pass that calls executeBindings.
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Only the flags change; no view values are set.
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

    @Override
    public final void refreshViews() {
    }
}
