/*
 * Builds a concrete binding for a layout with nineteen mapped view ids. mapBindings() fills an
 * array by id, sixteen of those views go to the AbstractMainBinding constructor, and slot 0
 * becomes rootLayout. The constructor tags the root with this binding and sets a nonzero dirty
 * value. The rebind it requests ends in executeBindings(), which only clears that value because no
 * variables are bound, and renderViews() has an empty body.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import applock.fingerprintpassword.applockz.ui.widget.BannerAdaptiveView;

public final class PermissionSettingBinding extends AbstractMainBinding {
    // View ids mapped to their index in the bound views array.
    public static final SparseIntArray idToViewMap = new SparseIntArray();
    /**
     * Slot 0 of the mapped array, which the map leaves free; set once in the constructor.
     */
    public final FrameLayout rootLayout;
    public long dirtyFlags;

    static {
        idToViewMap.put(applock.fingerprintpassword.applockz.R.id.llStatusBar, 1);
        idToViewMap.put(applock.fingerprintpassword.applockz.R.id.toolbar, 2);
        idToViewMap.put(applock.fingerprintpassword.applockz.R.id.ivBack, 3);
        idToViewMap.put(applock.fingerprintpassword.applockz.R.id.tvTitleBar, 4);
        idToViewMap.put(applock.fingerprintpassword.applockz.R.id.tvFaqLockApp, 5);
        idToViewMap.put(applock.fingerprintpassword.applockz.R.id.llContentPermission, 6);
        idToViewMap.put(applock.fingerprintpassword.applockz.R.id.tvContentSub, 7);
        idToViewMap.put(applock.fingerprintpassword.applockz.R.id.btnOpenSettingPermission, 8);
        idToViewMap.put(applock.fingerprintpassword.applockz.R.id.tvCheckAutoStart, 9);
        idToViewMap.put(applock.fingerprintpassword.applockz.R.id.tvCheckPostNotification, 10);
        idToViewMap.put(applock.fingerprintpassword.applockz.R.id.tvCheckBatteryOptimization, 11);
        idToViewMap.put(applock.fingerprintpassword.applockz.R.id.tvAllPermissionGranted, 12);
        idToViewMap.put(applock.fingerprintpassword.applockz.R.id.tvFaqWhyFingerPrint, 13);
        idToViewMap.put(applock.fingerprintpassword.applockz.R.id.llContentFingerPrint, 14);
        idToViewMap.put(applock.fingerprintpassword.applockz.R.id.btnOpenSettingFingerPrint, 15);
        idToViewMap.put(applock.fingerprintpassword.applockz.R.id.tvForgotPwd, 16);
        idToViewMap.put(applock.fingerprintpassword.applockz.R.id.llForgotPwd, 17);
        idToViewMap.put(applock.fingerprintpassword.applockz.R.id.bannerAdaptiveView, 18);
        idToViewMap.put(applock.fingerprintpassword.applockz.R.id.flOverlay, 19);
    }

    public PermissionSettingBinding(androidx.databinding.DataBindingComponent bindingComponent, View mRoot) {
        // The 20 slots are index 0 plus the nineteen ids numbered 1 to 19 in idToViewMap.
        this(bindingComponent, mRoot, ViewDataBinding.mapBindings(mRoot, 20, idToViewMap));
    }

    // Receives the already mapped views so they can be handed to the base binding.
    private PermissionSettingBinding(androidx.databinding.DataBindingComponent bindingComponent, View mRoot, Object[] data) {
        // Views are passed by slot number in the base's parameter order, not the map's:
        // bannerAdaptiveView (18) first, ivBack (3) third and tvForgotPwd (16) last. Slots 9, 10
        // and 11 are cast to LinearLayoutCompat, so the layout must declare those views with that
        // type or construction throws ClassCastException.
        super(bindingComponent, mRoot, (BannerAdaptiveView) data[18],
                (FrameLayout) data[19], (AppCompatImageView) data[3], (LinearLayoutCompat) data[14], (LinearLayoutCompat) data[6],
                (LinearLayoutCompat) data[1], (LinearLayoutCompat) data[17], (LinearLayoutCompat) data[2],
                (AppCompatTextView) data[12], (LinearLayoutCompat) data[9], (LinearLayoutCompat) data[11],
                (LinearLayoutCompat) data[10], (AppCompatTextView) data[7], (AppCompatTextView) data[5],
                (AppCompatTextView) data[13], (AppCompatTextView) data[16]);
        // -1 sets every bit. The synchronized write below replaces it before requestRebind() runs, so hasPendingBindings()
        // returns true until executeBindings() clears it.
        this.dirtyFlags = -1;
        this.rootLayout = (FrameLayout) data[0];
        this.rootLayout.setTag(null);
        // Stores this binding on the root under R.id.dataBinding so it can be fetched back from
        // the view.
        mRoot.setTag(applock.fingerprintpassword.applockz.R.id.dataBinding, this);
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final void renderViews() {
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
}
