/*
 * Builds a concrete binding for a layout with thirteen mapped view ids. mapBindings() collects the
 * views into an array, eleven of them go to the FragmentHomeBinding constructor, and slot 0
 * becomes rootLayout. Construction tags the root with this binding, marks it dirty and requests a
 * rebind. executeBindings() then only clears the flag, since no variables are bound.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import applock.fingerprintpassword.applockz.ui.widget.BannerAdaptiveView;

public final class MainScreenBinding extends FragmentHomeBinding {
    // View ids mapped to their index in the bound views array.
    public static final SparseIntArray idToViewMap = new SparseIntArray();
    public long dirtyFlags;

    static {
        idToViewMap.put(applock.fingerprintpassword.applockz.R.id.llStatusBar, 1);
        idToViewMap.put(applock.fingerprintpassword.applockz.R.id.toolbar, 2);
        idToViewMap.put(applock.fingerprintpassword.applockz.R.id.ivMenuLeft, 3);
        idToViewMap.put(applock.fingerprintpassword.applockz.R.id.ivSearch, 4);
        idToViewMap.put(applock.fingerprintpassword.applockz.R.id.main_content, 5);
        idToViewMap.put(applock.fingerprintpassword.applockz.R.id.rlSetting, 6);
        idToViewMap.put(applock.fingerprintpassword.applockz.R.id.ivNotifyPhoto, 7);
        idToViewMap.put(applock.fingerprintpassword.applockz.R.id.llTheme, 8);
        idToViewMap.put(applock.fingerprintpassword.applockz.R.id.llAppLocked, 9);
        idToViewMap.put(applock.fingerprintpassword.applockz.R.id.rvAppLock, 10);
        idToViewMap.put(applock.fingerprintpassword.applockz.R.id.tvShowLock, 11);
        idToViewMap.put(applock.fingerprintpassword.applockz.R.id.bannerAdaptiveView, 12);
        idToViewMap.put(applock.fingerprintpassword.applockz.R.id.flOverlay, 13);
    }

    public MainScreenBinding(androidx.databinding.DataBindingComponent bindingComponent, View mRoot) {
        // The 14 slots cover index 0, which the map leaves free and the constructor reads as
        // rootLayout, plus ids 1 to 13.
        this(bindingComponent, mRoot, ViewDataBinding.mapBindings(mRoot, 14, idToViewMap));
    }

    // Receives the already mapped views so they can be handed to the base binding.
    private MainScreenBinding(androidx.databinding.DataBindingComponent bindingComponent, View mRoot, Object[] data) {
        // Arguments go by slot, not in slot order: bannerAdaptiveView (12) first, then flOverlay
        // (13), ivMenuLeft (3), ivNotifyPhoto (7) and ivSearch (4), and so on to tvShowLock (11)
        // last. Renumbering the map means checking every index here.
        super(bindingComponent, mRoot, (BannerAdaptiveView) data[12], (FrameLayout) data[13], (AppCompatImageView) data[3], (AppCompatImageView) data[7], (AppCompatImageView) data[4], (LinearLayoutCompat) data[9], (LinearLayoutCompat) data[1], (LinearLayoutCompat) data[8], (RelativeLayout) data[6], (RecyclerView) data[10], (AppCompatTextView) data[11]);
        this.dirtyFlags = -1;
        this.rootLayout = (FrameLayout) data[0];
        this.rootLayout.setTag(null);
        // Tagging the root under R.id.dataBinding is how the data binding library later finds this
        // binding from its view.
        mRoot.setTag(applock.fingerprintpassword.applockz.R.id.dataBinding, this);
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        // requestRebind() schedules a binding pass that calls executeBindings(), which resets
        // dirtyFlags to 0.
        requestRebind();
    }

    /**
     * Declared after the constructor but, being final, set only there, from slot 0.
     */
    public final FrameLayout rootLayout;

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
