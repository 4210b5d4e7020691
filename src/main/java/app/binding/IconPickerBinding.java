/*
 * Binds an icon-picker layout rooted in a LinearLayoutCompat. It maps 28 view ids to slots 1 to 28
 * and passes 22 of those views to the parent binding in the parent's own argument order. It then
 * tags the root view with itself and requests a rebind. Each icon choice (default, weather, clock,
 * calculate, music) has a frame, a selected image and a tick image, while the demo entry has a
 * frame, a selected image, an app image and a text. executeBindings only clears the dirty flag, so
 * this class sets no view values.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class IconPickerBinding extends FingerprintSetupBinding {

    public static final SparseIntArray viewIdMap;

    public long mDirtyFlags;

    static {
        // The constructor reads views by these slot numbers, so renumbering an entry here means
        // updating the matching objArr index in the super call.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(applock.fingerprintpassword.applockz.R.id.llStatusBar, 1);
        viewIdMap.put(applock.fingerprintpassword.applockz.R.id.toolbar, 2);
        viewIdMap.put(applock.fingerprintpassword.applockz.R.id.ivBack, 3);
        viewIdMap.put(applock.fingerprintpassword.applockz.R.id.tvTitleBar, 4);
        viewIdMap.put(applock.fingerprintpassword.applockz.R.id.ivSearch, 5);
        viewIdMap.put(applock.fingerprintpassword.applockz.R.id.tvIconDecoderGuide, 6);
        viewIdMap.put(applock.fingerprintpassword.applockz.R.id.flIconDefault, 7);
        viewIdMap.put(applock.fingerprintpassword.applockz.R.id.ivSelectedDefault, 8);
        viewIdMap.put(applock.fingerprintpassword.applockz.R.id.ivTickDefault, 9);
        viewIdMap.put(applock.fingerprintpassword.applockz.R.id.ivTransfer, 10);
        viewIdMap.put(applock.fingerprintpassword.applockz.R.id.llIconDemo, 11);
        viewIdMap.put(applock.fingerprintpassword.applockz.R.id.flIconDemo, 12);
        viewIdMap.put(applock.fingerprintpassword.applockz.R.id.ivSelectedDemo, 13);
        viewIdMap.put(applock.fingerprintpassword.applockz.R.id.ivAppDemo, 14);
        viewIdMap.put(applock.fingerprintpassword.applockz.R.id.tvDemoApp, 15);
        viewIdMap.put(applock.fingerprintpassword.applockz.R.id.flIconWeather, 16);
        viewIdMap.put(applock.fingerprintpassword.applockz.R.id.ivSelectedWeather, 17);
        viewIdMap.put(applock.fingerprintpassword.applockz.R.id.ivTickWeather, 18);
        viewIdMap.put(applock.fingerprintpassword.applockz.R.id.flIconClock, 19);
        viewIdMap.put(applock.fingerprintpassword.applockz.R.id.ivSelectedClock, 20);
        viewIdMap.put(applock.fingerprintpassword.applockz.R.id.ivTickClock, 21);
        viewIdMap.put(applock.fingerprintpassword.applockz.R.id.flIconCal, 22);
        viewIdMap.put(applock.fingerprintpassword.applockz.R.id.ivSelectedCalculate, 23);
        viewIdMap.put(applock.fingerprintpassword.applockz.R.id.ivTickCalculate, 24);
        viewIdMap.put(applock.fingerprintpassword.applockz.R.id.flIconMusic, 25);
        viewIdMap.put(applock.fingerprintpassword.applockz.R.id.ivSelectedMusic, 26);
        viewIdMap.put(applock.fingerprintpassword.applockz.R.id.ivTickMusic, 27);
        viewIdMap.put(applock.fingerprintpassword.applockz.R.id.btnSave, 28);
    }

    public IconPickerBinding(DataBindingComponent bindingComponent, View view) {
        // 29 is one more than the highest index, 28 for btnSave, so every mapped view gets a slot
        // and slot 0 stays free for the root.
        this(bindingComponent, view, ViewDataBinding.mapBindings(view, 29, viewIdMap));
    }

    private IconPickerBinding(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        // Arguments are grouped by view type (button, frames, images, status bar layout, text)
        // and, within a type, ordered alphabetically by id rather than by slot. For example, the
        // first image is slot 3 (ivBack) and the last is slot 10 (ivTransfer). If a slot holds a
        // different view type than its cast, the cast throws ClassCastException.
        super(bindingComponent, view, (AppCompatButton) objArr[28], (FrameLayout) objArr[22], (FrameLayout) objArr[19], (FrameLayout) objArr[7], (FrameLayout) objArr[12], (FrameLayout) objArr[25], (FrameLayout) objArr[16], (AppCompatImageView) objArr[3], (AppCompatImageView) objArr[23], (AppCompatImageView) objArr[20], (AppCompatImageView) objArr[8], (AppCompatImageView) objArr[13], (AppCompatImageView) objArr[26], (AppCompatImageView) objArr[17], (AppCompatImageView) objArr[24], (AppCompatImageView) objArr[21], (AppCompatImageView) objArr[9], (AppCompatImageView) objArr[27], (AppCompatImageView) objArr[18], (AppCompatImageView) objArr[10], (LinearLayoutCompat) objArr[1], (AppCompatTextView) objArr[15]);
        this.mDirtyFlags = -1;
        ((LinearLayoutCompat) objArr[0]).setTag(null);
        // Stores the binding on the root under the dataBinding key, which is separate from the
        // plain tag cleared just above, so the binding can be looked up from the view.
        view.setTag(applock.fingerprintpassword.applockz.R.id.dataBinding, this);
        synchronized (this) {
            // Any nonzero value marks bindings as pending, because hasPendingBindings only tests
            // against zero.
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    /**
     * Resetting the flag to zero is all a rebind does here.
     */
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
     * The parent's bindVariables is satisfied with an empty body, so calling it changes nothing.
     */
    @Override
    public final void bindVariables() {}
}
