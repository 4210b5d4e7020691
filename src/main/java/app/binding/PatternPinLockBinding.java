/*
 * Binds a lock-setup layout with pattern and PIN inputs: the id table gives seven views slots 1 to
 * 7, mapBindings finds them, and all seven go to BaseLockBinding, which stores most under two
 * names. Construction sets dirty flag 0x2 and requests a rebind. executeBindings clears it without
 * setting any view property.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import applock.fingerprintpassword.applockz.R;
import applock.fingerprintpassword.applockz.ui.widget.ViewLockPinDefault;
import applock.fingerprintpassword.applockz.ui.widget.ViewPatternLock;

public final class PatternPinLockBinding extends BaseLockBinding {

    /**
     * Slot numbers for mapBindings; slot 0 is the LinearLayoutCompat whose tag the constructor
     * clears.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.tvCancel, 1);
        sViewsWithIds.put(R.id.tvLock, 2);
        sViewsWithIds.put(R.id.tvLockPattern, 3);
        sViewsWithIds.put(R.id.tvLockPatternValid, 4);
        sViewsWithIds.put(R.id.patternLock, 5);
        sViewsWithIds.put(R.id.pinLock, 6);
        sViewsWithIds.put(R.id.llNavigationBar, 7);
    }

    public PatternPinLockBinding(DataBindingComponent bindingComponent, View root) {
        // 8 is slot 7, llNavigationBar, plus one.
        this(bindingComponent, root, ViewDataBinding.mapBindings(root, 8, sViewsWithIds));
    }

    // Receives the views mapped from the root layout, indexed as in sViewsWithIds
    private PatternPinLockBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order is the base's: navigation bar (7), pattern (5), PIN (6), then slots 1 to 4 as
        // cancel, lock, pattern and pattern-valid texts; the four texts share a type, so only this
        // list keeps them in place.
        super(bindingComponent, root
            , (LinearLayoutCompat) bindings[7]
            , (ViewPatternLock) bindings[5]
            , (ViewLockPinDefault) bindings[6]
            , (AppCompatTextView) bindings[1]
            , (AppCompatTextView) bindings[2]
            , (AppCompatTextView) bindings[3]
            , (AppCompatTextView) bindings[4]
            );
        ((LinearLayoutCompat) bindings[0]).setTag(null);
        // Registers this binding on root for DataBindingUtil.getBinding.
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Schedules executeBindings, which clears the 0x2 flag.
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
        // True from construction until executeBindings has run.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Fulfils BaseLockBinding's abstract method with no work.
     */
    @Override
    public final void bindVariables() {}
}
