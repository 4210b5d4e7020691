/*
 * Binds the locked-app info layout, which shows a photo, an app icon, its name and a time, by
 * finding views through the id table and handing five of them to BaseInfoBinding. The constructor
 * sets dirty flag 0x2 and requests a rebind. executeBindings clears the flag without setting view
 * content.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import applock.fingerprintpassword.applockz.R;

public final class LockedAppInfoBinding extends BaseInfoBinding {

    /**
     * Slot numbers for mapBindings; slot 0 is the LinearLayoutCompat whose tag the constructor
     * clears.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.llStatusBar, 1);
        sViewsWithIds.put(R.id.ivClose, 2);
        sViewsWithIds.put(R.id.ivPhoto, 3);
        sViewsWithIds.put(R.id.clInfo, 4);
        sViewsWithIds.put(R.id.ivApp, 5);
        sViewsWithIds.put(R.id.tvAppName, 6);
        sViewsWithIds.put(R.id.tvTime, 7);
    }

    public LockedAppInfoBinding(DataBindingComponent bindingComponent, View root) {
        // 8 is slot 7, tvTime, plus one.
        this(bindingComponent, root, ViewDataBinding.mapBindings(root, 8, sViewsWithIds));
    }

    // Receives the views mapped from the root layout, indexed as in sViewsWithIds
    private LockedAppInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base takes backIcon, photoIcon, appIcon, nameText and timeText in that order; slot
        // 2, the ivClose view, goes to photoIcon, which the base also stores as ivClose, and slots
        // 6 and 7 become nameText and timeText.
        super(bindingComponent, root
            , (AppCompatImageView) bindings[5]
            , (AppCompatImageView) bindings[2]
            , (AppCompatImageView) bindings[3]
            , (AppCompatTextView) bindings[6]
            , (AppCompatTextView) bindings[7]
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
        // Reads the flags under the lock executeBindings writes them with.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Fulfils BaseInfoBinding's abstract method with no work.
     */
    @Override
    public final void bindVariables() {}
}
