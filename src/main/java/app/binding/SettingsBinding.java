/*
 * Wires a settings layout's views into AbstractSettingsBinding. A static table gives each of 31
 * view ids a slot from 1 to 31, mapBindings fills a 32-slot array with slot 0 for the root, and
 * the private constructor casts chosen slots into the superclass's parameters. A single long,
 * guarded by the object's own lock, records whether bindings are pending; the constructor sets it
 * and calls requestRebind(), executeBindings() clears it, and renderViews() does nothing.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import applock.fingerprintpassword.applockz.ui.widget.BannerAdaptiveView;

public final class SettingsBinding extends AbstractSettingsBinding {

    @NonNull
    public static final SparseIntArray viewIdIndexMap;

    static {
        // Slot numbers must stay in step with the indexes read in the private constructor;
        // renumbering an id here without changing the matching bindings read puts a different
        // view, or a wrong type, into a superclass field.
        viewIdIndexMap = new SparseIntArray();
        viewIdIndexMap.put(applock.fingerprintpassword.applockz.R.id.llStatusBar, 1);
        viewIdIndexMap.put(applock.fingerprintpassword.applockz.R.id.toolbar, 2);
        viewIdIndexMap.put(applock.fingerprintpassword.applockz.R.id.ivBack, 3);
        viewIdIndexMap.put(applock.fingerprintpassword.applockz.R.id.tvTitleBar, 4);
        viewIdIndexMap.put(applock.fingerprintpassword.applockz.R.id.llAllApp, 5);
        viewIdIndexMap.put(applock.fingerprintpassword.applockz.R.id.switchAllApp, 6);
        viewIdIndexMap.put(applock.fingerprintpassword.applockz.R.id.tvFaq, 7);
        viewIdIndexMap.put(applock.fingerprintpassword.applockz.R.id.tvAutoTakePhoto, 8);
        viewIdIndexMap.put(applock.fingerprintpassword.applockz.R.id.ivNotifyPhoto, 9);
        viewIdIndexMap.put(applock.fingerprintpassword.applockz.R.id.tvIconDecoder, 10);
        viewIdIndexMap.put(applock.fingerprintpassword.applockz.R.id.llBottomIconDecoder, 11);
        viewIdIndexMap.put(applock.fingerprintpassword.applockz.R.id.tvKeyboardRandom, 12);
        viewIdIndexMap.put(applock.fingerprintpassword.applockz.R.id.llBottomKeyboardRandom, 13);
        viewIdIndexMap.put(applock.fingerprintpassword.applockz.R.id.llPreventUninstall, 14);
        viewIdIndexMap.put(applock.fingerprintpassword.applockz.R.id.switchPreventUninstall, 15);
        viewIdIndexMap.put(applock.fingerprintpassword.applockz.R.id.fl_switchPreventUninstall, 16);
        // The id llBottomPreventInstall fills slot 17, which the constructor passes as
        // llBottomPreventUninstall; switchllHidePatternLine at 19 and fl_switchllHidePatternLine
        // at 20 likewise feed switchHidePatternLine and flSwitchHidePatternLine.
        viewIdIndexMap.put(applock.fingerprintpassword.applockz.R.id.llBottomPreventInstall, 17);
        viewIdIndexMap.put(applock.fingerprintpassword.applockz.R.id.llHidePatternLine, 18);
        viewIdIndexMap.put(applock.fingerprintpassword.applockz.R.id.switchllHidePatternLine, 19);
        viewIdIndexMap.put(applock.fingerprintpassword.applockz.R.id.fl_switchllHidePatternLine, 20);
        viewIdIndexMap.put(applock.fingerprintpassword.applockz.R.id.tvChangeLock, 21);
        viewIdIndexMap.put(applock.fingerprintpassword.applockz.R.id.tvChangePassword, 22);
        viewIdIndexMap.put(applock.fingerprintpassword.applockz.R.id.llFingerPin, 23);
        viewIdIndexMap.put(applock.fingerprintpassword.applockz.R.id.switchFingerPrint, 24);
        viewIdIndexMap.put(applock.fingerprintpassword.applockz.R.id.llBottomLockNewApp, 25);
        viewIdIndexMap.put(applock.fingerprintpassword.applockz.R.id.clLockNewApp, 26);
        viewIdIndexMap.put(applock.fingerprintpassword.applockz.R.id.switchLockNewApp, 27);
        viewIdIndexMap.put(applock.fingerprintpassword.applockz.R.id.fl_switchLockNewApp, 28);
        viewIdIndexMap.put(applock.fingerprintpassword.applockz.R.id.tvRemoveAds, 29);
        viewIdIndexMap.put(applock.fingerprintpassword.applockz.R.id.tvAllPermission, 30);
        viewIdIndexMap.put(applock.fingerprintpassword.applockz.R.id.bannerAdaptiveView, 31);
    }

    /**
     * Starts with every bit set. The constructor overwrites it under the lock before calling requestRebind().
     */
    public long dirtyFlags = -1L;

    public SettingsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 32 is one more than the highest slot, 31, because slot 0 holds the root view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(root, 32, viewIdIndexMap));
    }

    // views found in the layout, indexed as in viewIdIndexMap (0 is the root)
    private SettingsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order: the first is slot 31
        // (bannerAdaptiveView), the second slot 26 (clLockNewApp), then slot 28 for
        // flSwitchLockNewApp, and so on; a cast throws ClassCastException when the view found at
        // that slot has another type.
        super(bindingComponent, root, (BannerAdaptiveView) bindings[31],
                (ConstraintLayout) bindings[26],
                (FrameLayout) bindings[28],
                (FrameLayout) bindings[16],
                (FrameLayout) bindings[20],
                (AppCompatImageView) bindings[3],
                (AppCompatImageView) bindings[9],
                (LinearLayoutCompat) bindings[5],
                (LinearLayoutCompat) bindings[11],
                (LinearLayoutCompat) bindings[13],
                (LinearLayoutCompat) bindings[25],
                (LinearLayoutCompat) bindings[17],
                (LinearLayoutCompat) bindings[23],
                (ConstraintLayout) bindings[18],
                (ConstraintLayout) bindings[14],
                (LinearLayoutCompat) bindings[1],
                (SwitchCompat) bindings[24],
                (SwitchCompat) bindings[27],
                (SwitchCompat) bindings[15],
                (SwitchCompat) bindings[19],
                (LinearLayoutCompat) bindings[2],
                (AppCompatTextView) bindings[30],
                (AppCompatTextView) bindings[8],
                (AppCompatTextView) bindings[21],
                (AppCompatTextView) bindings[22],
                (AppCompatTextView) bindings[7],
                (AppCompatTextView) bindings[10],
                (AppCompatTextView) bindings[12],
                (AppCompatTextView) bindings[29]);
        ((LinearLayoutCompat) bindings[0]).setTag(null);
        // The keyed tag under R.id.dataBinding links the root to this binding and is kept apart
        // from the plain tag that the line above set to null on the slot-0 view.
        root.setTag(applock.fingerprintpassword.applockz.R.id.dataBinding, this);
        synchronized (this) {
            // Sets the value 2L here, where the lock screen bindings set 1L. In both cases it is a
            // single nonzero bit, so hasPendingBindings() reports pending until executeBindings() clears it.
            dirtyFlags = 2L;
        }
        // Called after the lock is released, so dirtyFlags already holds 2L when the rebind is
        // requested.
        requestRebind();
    }

    // clears the pending-binding flags
    @Override
    public final void executeBindings() {
        // Only resets the flag; no view is updated from mViewModel or anything else, so after the
        // first run hasPendingBindings() returns false until something sets dirtyFlags again.
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    // true while bindings are pending
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Reads under the same lock as the writes, so a call racing with executeBindings()
            // sees either the old nonzero value or 0.
            return dirtyFlags != 0;
        }
    }

    /**
     * The empty body meets the abstract requirement from AbstractSettingsBinding; calling it has
     * no effect.
     */
    @Override
    public final void renderViews() {
    }

}
