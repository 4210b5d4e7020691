/*
 * Binds the lock screen layout to AbstractLockScreenBinding. The constructor maps thirteen slots
 * and passes eleven of them in the base constructor's order. It clears the tag on slot 0, which no
 * field keeps, then registers on the root and flags a pending rebind. executeBindings() only
 * zeroes the flags and hasPendingBindings() tests them.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import applock.fingerprintpassword.applockz.R;

public final class LockScreenBinding3 extends AbstractLockScreenBinding {

    // view id -> index in the array returned by ViewDataBinding.mapBindings
    public static final SparseIntArray lockViewIndexes;

    /**
     * Holds -1 only between field initialization and the constructor body, which replaces it with
     * 0x2.
     */
    public long dirtyFlags = -1;

    static {
        lockViewIndexes = new SparseIntArray();
        lockViewIndexes.put(R.id.tvTitle, 1);
        lockViewIndexes.put(R.id.tvCancel, 2);
        lockViewIndexes.put(R.id.llTop1, 3);
        lockViewIndexes.put(R.id.tvLock, 4);
        lockViewIndexes.put(R.id.tvLockPattern, 5);
        lockViewIndexes.put(R.id.llTop2, 6);
        lockViewIndexes.put(R.id.tvLockPatternValid, 7);
        lockViewIndexes.put(R.id.patternLock, 8);
        lockViewIndexes.put(R.id.pinLock, 9);
        lockViewIndexes.put(R.id.tvChangeLock, 10);
        lockViewIndexes.put(R.id.llBottomNav, 11);
        lockViewIndexes.put(R.id.llNavigationBar, 12);
    }

    public LockScreenBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Thirteen slots: slot 0 has no id entry, and slots 1 through 12 come from
        // lockViewIndexes.
        this(bindingComponent, root, ViewDataBinding.mapBindings(root, 13, lockViewIndexes));
    }

    private LockScreenBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Fields receive views by position, not by name. Each field is named for the id whose
        // slot is passed at its position, except patternText, which gets tvLockPattern. tvTitle
        // gets no field.
        super(bindingComponent, root,

                (androidx.appcompat.widget.LinearLayoutCompat) bindings[11], (androidx.appcompat.widget.LinearLayoutCompat) bindings[12], (androidx.appcompat.widget.LinearLayoutCompat) bindings[3], (androidx.appcompat.widget.LinearLayoutCompat) bindings[6], (applock.fingerprintpassword.applockz.ui.widget.ViewPatternLock) bindings[8], (applock.fingerprintpassword.applockz.ui.widget.ViewLockPinDefault) bindings[9], (androidx.appcompat.widget.AppCompatTextView) bindings[2], (androidx.appcompat.widget.AppCompatTextView) bindings[10], (androidx.appcompat.widget.AppCompatTextView) bindings[4], (androidx.appcompat.widget.AppCompatTextView) bindings[5], (androidx.appcompat.widget.AppCompatTextView) bindings[7]);


        ((androidx.appcompat.widget.LinearLayoutCompat) bindings[0]).setTag(null);

        // Root keeps this binding under the R.id.dataBinding key, which is stored apart from the
        // plain tag just cleared on slot 0.
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // This binding starts with 0x2 rather than 0x1. hasPendingBindings() stays true until executeBindings() clears it.
            dirtyFlags = 0x2L;
        }
        // hasPendingBindings() only tests for nonzero, so the 0x2 start behaves exactly like 0x1
        // here.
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
