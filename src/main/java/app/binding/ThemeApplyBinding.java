/*
 * Binds a layout rooted in a FrameLayout. Seven ids map to slots 1 to 7, and the root plus six of
 * the mapped views go to the base fields. The binding then tags the root and requests a rebind,
 * and executeBindings only clears the dirty flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.progressindicator.CircularProgressIndicator;

public final class ThemeApplyBinding extends ThemeApplyBaseBinding {

    public long mDirtyFlags;

    public static final SparseIntArray viewIdMap;
    static {
        // ivKeyboard takes slot 2, between ivThemeApp and btnApply. The constructor reads slots by
        // number, so these indices and the objArr reads must change together.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(applock.fingerprintpassword.applockz.R.id.ivThemeApp, 1);
        viewIdMap.put(applock.fingerprintpassword.applockz.R.id.ivKeyboard, 2);
        viewIdMap.put(applock.fingerprintpassword.applockz.R.id.btnApply, 3);
        viewIdMap.put(applock.fingerprintpassword.applockz.R.id.lllApplied, 4);
        viewIdMap.put(applock.fingerprintpassword.applockz.R.id.llNavigationBar, 5);
        viewIdMap.put(applock.fingerprintpassword.applockz.R.id.ivBack, 6);
        viewIdMap.put(applock.fingerprintpassword.applockz.R.id.progressBar, 7);
    }

    public ThemeApplyBinding(DataBindingComponent bindingComponent, View view) {
        // There are 8 slots: the root in slot 0 plus the seven mapped views.
        this(bindingComponent, view, ViewDataBinding.mapBindings(view, 8, viewIdMap));
    }

    private ThemeApplyBinding(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        super(bindingComponent, view, (AppCompatButton) objArr[3], (AppCompatImageView) objArr[6], (AppCompatImageView) objArr[1], (LinearLayoutCompat) objArr[5], (FrameLayout) objArr[0], (LinearLayoutCompat) objArr[4], (CircularProgressIndicator) objArr[7]);
        this.mDirtyFlags = -1;
        // rootFrame can be used here because the super call has already stored slot 0 in it. This
        // clears its plain tag, which is a different slot from the keyed tag set next.
        this.rootFrame.setTag(null);
        view.setTag(applock.fingerprintpassword.applockz.R.id.dataBinding, this);
        synchronized (this) {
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
