/*
 * Binds a layout rooted in a LinearLayoutCompat to the PIN-lock base fields. The public
 * constructor maps 11 view ids to slots 1 to 11, and the private one passes six of them up, tags
 * the root view with the binding and requests a rebind. The dirty-flag methods track that request.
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

import applock.fingerprintpassword.applockz.ui.widget.ViewLockPinDefault;

public final class PinLockBinding extends PinLockBaseBinding {

    public static final SparseIntArray viewIdMap;

    public long mDirtyFlags;

    static {
        // Only the slot numbers matter to the constructor. An id that is absent from the layout
        // leaves its slot null.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(applock.fingerprintpassword.applockz.R.id.llStatusBar, 1);
        viewIdMap.put(applock.fingerprintpassword.applockz.R.id.toolbar, 2);
        viewIdMap.put(applock.fingerprintpassword.applockz.R.id.ivBack, 3);
        viewIdMap.put(applock.fingerprintpassword.applockz.R.id.tvTitleBar, 4);
        viewIdMap.put(applock.fingerprintpassword.applockz.R.id.ivSearch, 5);
        viewIdMap.put(applock.fingerprintpassword.applockz.R.id.llAutoPhoto, 6);
        viewIdMap.put(applock.fingerprintpassword.applockz.R.id.tvKeyboardOnOff, 7);
        viewIdMap.put(applock.fingerprintpassword.applockz.R.id.switchKeyboard, 8);
        viewIdMap.put(applock.fingerprintpassword.applockz.R.id.tvAutoPhotoGuide, 9);
        viewIdMap.put(applock.fingerprintpassword.applockz.R.id.pinLock, 10);
        viewIdMap.put(applock.fingerprintpassword.applockz.R.id.llNavigationBar, 11);
    }

    public PinLockBinding(DataBindingComponent bindingComponent, View view) {
        // The 12 slots cover indices 0 to 11, with slot 0 for the root.
        this(bindingComponent, view, ViewDataBinding.mapBindings(view, 12, viewIdMap));
    }

    private PinLockBinding(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        // Slots are passed in alphabetical order of their ids: 3 (ivBack), 11 (llNavigationBar), 1
        // (llStatusBar), 10 (pinLock), 8 (switchKeyboard), 7 (tvKeyboardOnOff).
        super(bindingComponent, view, (AppCompatImageView) objArr[3], (LinearLayoutCompat) objArr[11], (LinearLayoutCompat) objArr[1], (ViewLockPinDefault) objArr[10], (SwitchCompat) objArr[8], (AppCompatTextView) objArr[7]);
        this.mDirtyFlags = -1;
        ((LinearLayoutCompat) objArr[0]).setTag(null);
        view.setTag(applock.fingerprintpassword.applockz.R.id.dataBinding, this);
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        // Schedules the library's binding pass, which calls executeBindings only while
        // hasPendingBindings reports a nonzero flag.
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

    /**
     * The body is empty, so the base class's bindVariables requirement is met without binding
     * anything.
     */
    @Override
    public final void bindVariables() {}
}
