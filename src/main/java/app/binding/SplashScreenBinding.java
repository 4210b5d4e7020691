/*
 * Builds a concrete binding by mapping five view ids to slots 1 to 5 and passing three of the
 * mapped views to FragmentSplashBinding. Like the other concrete bindings here, it tags the root
 * with itself, marks itself dirty and requests a rebind. executeBindings() only clears the dirty
 * value.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.ViewDataBinding;

public final class SplashScreenBinding extends FragmentSplashBinding {
    // View ids mapped to their index in the bound views array.
    public static final SparseIntArray idToViewMap = new SparseIntArray();
    public long dirtyFlags;

    static {
        idToViewMap.put(applock.fingerprintpassword.applockz.R.id.ivBgSplash, 1);
        idToViewMap.put(applock.fingerprintpassword.applockz.R.id.ivApp, 2);
        idToViewMap.put(applock.fingerprintpassword.applockz.R.id.ivAppLock, 3);
        idToViewMap.put(applock.fingerprintpassword.applockz.R.id.skbSplash, 4);
        idToViewMap.put(applock.fingerprintpassword.applockz.R.id.tvProgress, 5);
    }

    public SplashScreenBinding(androidx.databinding.DataBindingComponent bindingComponent, View mRoot) {
        // The 6 slots are index 0, left free by the map and read as the RelativeLayout container,
        // plus slots 1 to 5.
        this(bindingComponent, mRoot, ViewDataBinding.mapBindings(mRoot, 6, idToViewMap));
    }

    // Receives the already mapped views so they can be handed to the base binding.
    private SplashScreenBinding(androidx.databinding.DataBindingComponent bindingComponent, View mRoot, Object[] data) {
        // ivBgSplash (1) goes in as the image, slot 0 as the container and skbSplash (4) as the
        // progress bar, so that view must be a ContentLoadingProgressBar or the cast throws.
        super(bindingComponent, mRoot, (AppCompatImageView) data[1], (RelativeLayout) data[0], (ContentLoadingProgressBar) data[4]);
        this.dirtyFlags = -1;
        RelativeLayout container = (RelativeLayout) data[0];
        container.setTag(null);
        mRoot.setTag(applock.fingerprintpassword.applockz.R.id.dataBinding, this);
        synchronized (this) {
            // Any nonzero value makes hasPendingBindings() return true until executeBindings() clears it.
            this.dirtyFlags = 2;
        }
        requestRebind();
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
