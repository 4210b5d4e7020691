/*
 * Binds the app-list screen layout: a static id table tells mapBindings which view lands in which
 * slot, and the constructor hands the found views to BaseAppListBinding. After setup the binding
 * registers itself on the root view and asks for a rebind. The dirty flag raised there is cleared
 * by executeBindings, which sets no view properties, and hasPendingBindings reports whether that
 * flag is still set.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import applock.fingerprintpassword.applockz.R;
import applock.fingerprintpassword.applockz.ui.widget.BannerAdaptiveView;

public final class AppLockListBinding2 extends BaseAppListBinding {

    /**
     * Maps layout view ids to slots in the array mapBindings returns; slot 0 is not in this table
     * and holds the LinearLayoutCompat whose tag the constructor clears.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * -1 marks every bit dirty until the constructor narrows it to 0x2; any nonzero value means a
     * rebind is pending.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.llStatusBar, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.ivBack, 3);
        sViewsWithIds.put(R.id.tvTitleBar, 4);
        sViewsWithIds.put(R.id.flData, 5);
        sViewsWithIds.put(R.id.rvAppLockNew, 6);
        sViewsWithIds.put(R.id.bannerAdaptiveView, 7);
        sViewsWithIds.put(R.id.tvShowLock, 8);
        sViewsWithIds.put(R.id.tvEmpty, 9);
    }

    public AppLockListBinding2(DataBindingComponent bindingComponent, View root) {
        // 10 is the highest slot in sViewsWithIds, 9 for tvEmpty, plus one.
        this(bindingComponent, root, ViewDataBinding.mapBindings(root, 10, sViewsWithIds));
    }

    // Receives the views mapped from the root layout, indexed as in sViewsWithIds
    private AppLockListBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views land in base fields by parameter position alone. For example, slot 9 fills
        // tvEmpty and slot 8 fills tvShowLock.
        super(bindingComponent, root
            , (BannerAdaptiveView) bindings[7]
            , (FrameLayout) bindings[5]
            , (AppCompatImageView) bindings[3]
            , (LinearLayoutCompat) bindings[1]
            , (RecyclerView) bindings[6]
            , (AppCompatTextView) bindings[9]
            , (AppCompatTextView) bindings[8]
            );
        ((LinearLayoutCompat) bindings[0]).setTag(null);
        // Registers this binding on the root under R.id.dataBinding so
        // DataBindingUtil.getBinding(root) can find it.
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Schedules executeBindings, which clears the 0x2 flag again.
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        // Clears all dirty bits under the same lock hasPendingBindings reads; no view properties
        // are set here.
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
     * Fulfils BaseAppListBinding's abstract method with no work.
     */
    @Override
    public final void bindVariables() {}
}
