/*
 * Binds the auto-photo settings layout by finding its views through the id table and passing them
 * to ListSettingsBaseBinding in the order that constructor declares. Construction raises dirty
 * flag 0x2 and requests a rebind. executeBindings only clears the flag, and refreshViews ends in
 * the empty bindVariables, so no view properties are set from here.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import applock.fingerprintpassword.applockz.R;

public final class AutoPhotoBinding extends ListSettingsBaseBinding {

    /**
     * Slot numbers for mapBindings; slot 0 is not listed and holds the LinearLayoutCompat whose
     * tag the constructor clears, so 13 ids need a 14-entry array.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.llStatusBar, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.ivBack, 3);
        sViewsWithIds.put(R.id.tvTitleBar, 4);
        sViewsWithIds.put(R.id.ivDelete, 5);
        sViewsWithIds.put(R.id.llAutoPhoto, 6);
        sViewsWithIds.put(R.id.switchAutoPhoto, 7);
        sViewsWithIds.put(R.id.llRetry, 8);
        sViewsWithIds.put(R.id.tvTakePhoto, 9);
        sViewsWithIds.put(R.id.tvRetryNumber, 10);
        sViewsWithIds.put(R.id.tvAutoPhotoGuide, 11);
        sViewsWithIds.put(R.id.ivPhoto, 12);
        sViewsWithIds.put(R.id.rvData, 13);
    }

    public AutoPhotoBinding(DataBindingComponent bindingComponent, View root) {
        // 14 is the highest slot, 13 for rvData, plus one.
        this(bindingComponent, root, ViewDataBinding.mapBindings(root, 14, sViewsWithIds));
    }

    // Receives the views mapped from the root layout, indexed as in sViewsWithIds
    private AutoPhotoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts by slot, but the order must follow the base constructor's parameters, for example
        // slot 3 (ivBack) first and slot 9 (tvTakePhoto) last; swapping two same-typed slots would
        // compile and still bind the wrong view.
        super(bindingComponent, root
            , (AppCompatImageView) bindings[3]
            , (AppCompatImageView) bindings[5]
            , (AppCompatImageView) bindings[12]
            , (LinearLayoutCompat) bindings[8]
            , (LinearLayoutCompat) bindings[1]
            , (RecyclerView) bindings[13]
            , (SwitchCompat) bindings[7]
            , (AppCompatTextView) bindings[11]
            , (AppCompatTextView) bindings[10]
            , (AppCompatTextView) bindings[9]
            );
        ((LinearLayoutCompat) bindings[0]).setTag(null);
        // Lets DataBindingUtil.getBinding(root) return this object.
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Schedules executeBindings, which resets mDirtyFlags to 0.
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
        // Reads the flags under the lock executeBindings writes them with, so a caller sees true
        // until that run finishes.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void refreshViews() {
        // Delegates to bindVariables, which does nothing, so a refresh leaves every view as it
        // was.
        bindVariables();
    }

    public final void bindVariables() {}
}
