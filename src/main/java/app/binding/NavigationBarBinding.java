/*
 * Finds the navigation bar's views and hands four of them to NavigationBarBase. The id table gives
 * each view a slot, and mapBindings fills an array by those slots. The constructor then casts the
 * slots into the base's parameter order. After registering the binding on the root, it sets a
 * pending flag and requests a rebind. executeBindings clears the flag, and hasPendingBindings
 * reads it under the same lock.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import applock.fingerprintpassword.applockz.R;

public final class NavigationBarBinding extends NavigationBarBase {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slot numbers are the indexes the constructor reads, for example slot 1 becomes the
        // cancel text.
        sViewsWithIds.put(R.id.tvCancel, 1);
        sViewsWithIds.put(R.id.tvTitle, 2);
        sViewsWithIds.put(R.id.tvType4Number, 3);
        sViewsWithIds.put(R.id.tvDrawnPattern, 4);
        sViewsWithIds.put(R.id.llNavigationBar, 5);
    }

    /**
     * Unlike the sibling bindings, this field is named dirtyFlags; the -1 is replaced in the
     * constructor.
     */
    public long dirtyFlags = -1;

    public NavigationBarBinding(DataBindingComponent bindingComponent, View root) {
        // Six slots: the root plus five mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(root, 6, sViewsWithIds));
    }

    private NavigationBarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 5 is the container, slot 1 the cancel text, slot 4 the drawn-pattern text and slot
        // 3 the number-type text.
        super(bindingComponent, root,
                (LinearLayoutCompat) bindings[5],
                (AppCompatTextView) bindings[1],
                (AppCompatTextView) bindings[4],
                (AppCompatTextView) bindings[3]);
        ((LinearLayoutCompat) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // This is set under the same lock hasPendingBindings reads, so a check on another thread sees the
            // pending state.
            this.dirtyFlags = 2;
        }
        // Schedules the pass that runs executeBindings and clears the flag.
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void refreshViews() {
    }
}
