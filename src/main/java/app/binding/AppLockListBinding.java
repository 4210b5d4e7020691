/*
 * Finds the search screen's views in an inflated layout and passes them to the base binding's
 * fields. A static table gives each view id a slot. mapBindings fills an array by those slots, and
 * the constructor casts the entries in the base constructor's parameter order. A dirty flag
 * guarded by the instance lock tracks pending work between the constructor, executeBindings and
 * hasPendingBindings.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import applock.fingerprintpassword.applockz.R;
import applock.fingerprintpassword.applockz.ui.widget.BannerAdaptiveView;

public final class AppLockListBinding extends AppLockListBase {

    /**
     * Maps each view id to its slot in the array that mapBindings returns; slot 0 is kept for the
     * root.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slot numbers must match the indexes the constructor reads: slot 1 here is cast to
        // LinearLayoutCompat and becomes the status bar.
        sViewsWithIds.put(R.id.llStatusBar, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.ivBack, 3);
        sViewsWithIds.put(R.id.flSearch, 4);
        sViewsWithIds.put(R.id.edtSearch, 5);
        sViewsWithIds.put(R.id.ivCloseSearch, 6);
        sViewsWithIds.put(R.id.ivDelete, 7);
        sViewsWithIds.put(R.id.bannerAdaptiveView, 8);
        sViewsWithIds.put(R.id.rvAppLock, 9);
        sViewsWithIds.put(R.id.tvShowLock, 10);
    }

    /**
     * The constructor overwrites the -1 before any binding pass can run.
     */
    public long mDirtyFlags = -1;

    public AppLockListBinding(DataBindingComponent bindingComponent, View root) {
        // The array size is 11: the root in slot 0 plus the 10 mapped ids in slots 1 to 10.
        this(bindingComponent, root, ViewDataBinding.mapBindings(root, 11, sViewsWithIds));
    }

    private AppLockListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,
                (BannerAdaptiveView) bindings[8],
                (AppCompatEditText) bindings[5],
                (FrameLayout) bindings[4],
                (AppCompatImageView) bindings[3],
                (AppCompatImageView) bindings[6],
                (LinearLayoutCompat) bindings[1],
                (RecyclerView) bindings[9],
                (AppCompatTextView) bindings[10]);
        ((LinearLayoutCompat) bindings[0]).setTag(null);
        // Storing the binding under this tag lets the data binding library find it again from the
        // root view.
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // This is nonzero so hasPendingBindings reports pending work, and it is written under the lock executeBindings and hasPendingBindings
            // share.
            this.mDirtyFlags = 2;
        }
        // Schedules a binding pass, which ends in executeBindings clearing the flags.
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // This only resets the flags; the binding sets no view values.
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
