/*
 * Binds a layout rooted in a LinearLayoutCompat to the ThemeSettingsBinding parent. Seventeen ids
 * map to slots 1 to 17, and twelve of those views are passed up in the parent's order. The root
 * view is then tagged with this binding and a rebind is requested, which executeBindings satisfies
 * by only clearing the dirty flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import applock.fingerprintpassword.applockz.ui.widget.BannerAdaptiveView;

public final class ThemeSettingsBinding2 extends ThemeSettingsBinding {

    public static final SparseIntArray viewIdMap;

    public long mDirtyFlags;

    static {
        // Slots follow the order of the ids here, but the constructor reads them in a different
        // order, so a change to one index must be matched in the super call.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(applock.fingerprintpassword.applockz.R.id.toolbar, 1);
        viewIdMap.put(applock.fingerprintpassword.applockz.R.id.ivBack, 2);
        viewIdMap.put(applock.fingerprintpassword.applockz.R.id.tvTitleBar, 3);
        viewIdMap.put(applock.fingerprintpassword.applockz.R.id.rdgTab, 4);
        viewIdMap.put(applock.fingerprintpassword.applockz.R.id.rdbTheme, 5);
        viewIdMap.put(applock.fingerprintpassword.applockz.R.id.rdbApplied, 6);
        viewIdMap.put(applock.fingerprintpassword.applockz.R.id.tabTheme, 7);
        viewIdMap.put(applock.fingerprintpassword.applockz.R.id.tabThemeApply, 8);
        viewIdMap.put(applock.fingerprintpassword.applockz.R.id.flTheme, 9);
        viewIdMap.put(applock.fingerprintpassword.applockz.R.id.tvNoInternet, 10);
        viewIdMap.put(applock.fingerprintpassword.applockz.R.id.rvData, 11);
        viewIdMap.put(applock.fingerprintpassword.applockz.R.id.flLoading, 12);
        viewIdMap.put(applock.fingerprintpassword.applockz.R.id.progressBar, 13);
        viewIdMap.put(applock.fingerprintpassword.applockz.R.id.flApplied, 14);
        viewIdMap.put(applock.fingerprintpassword.applockz.R.id.rvDataApplied, 15);
        viewIdMap.put(applock.fingerprintpassword.applockz.R.id.bannerAdaptiveView, 16);
        viewIdMap.put(applock.fingerprintpassword.applockz.R.id.llNavigationBar, 17);
    }

    public ThemeSettingsBinding2(DataBindingComponent bindingComponent, View view) {
        // There are 18 slots: the root in slot 0 and the highest mapped index, 17 for
        // llNavigationBar.
        this(bindingComponent, view, ViewDataBinding.mapBindings(view, 18, viewIdMap));
    }

    private ThemeSettingsBinding2(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        // Arguments run alphabetically by id, not by slot. Slot 16 (bannerAdaptiveView) comes
        // first, then 14, 12 and 9 for the frames, then 17, 5, 4, 11 and 15. Slots 7 and 8
        // (tabTheme, tabThemeApply) are passed as plain View, and the list ends with 10
        // (tvNoInternet).
        super(bindingComponent, view, (BannerAdaptiveView) objArr[16], (FrameLayout) objArr[14], (FrameLayout) objArr[12], (FrameLayout) objArr[9], (LinearLayoutCompat) objArr[17], (RadioButton) objArr[5], (RadioGroup) objArr[4], (RecyclerView) objArr[11], (RecyclerView) objArr[15], (View) objArr[7], (View) objArr[8], (AppCompatTextView) objArr[10]);
        this.mDirtyFlags = -1;
        ((LinearLayoutCompat) objArr[0]).setTag(null);
        view.setTag(applock.fingerprintpassword.applockz.R.id.dataBinding, this);
        synchronized (this) {
            // A nonzero value marks the bindings as pending. The value 2 is read only through the
            // zero test in hasPendingBindings.
            this.mDirtyFlags = 2L;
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
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public final void bindVariables() {}
}
