/*
 * Binds a normal banner layout. Construction maps three slots and gives slot 0 to bannerLeftFrame,
 * slot 2 (flBannerNormal) to bannerRightFrame and slot 1 (ltLoadingAds) to loadingAnimation. It
 * then stores itself on the root and marks a rebind pending. Afterwards only the dirty flags
 * change: executeBindings() zeroes them, and hasPendingBindings() is true while they are nonzero.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import applock.fingerprintpassword.applockz.R;

public final class AdBannerNormalBinding extends AbstractAdBannerLayoutBinding {

    // view id -> index in the array returned by ViewDataBinding.mapBindings
    public static final SparseIntArray bannerViewIndexes;

    /**
     * The -1 applies only after super() returns. The constructor body then replaces it with 0x1
     * before requestRebind(), so a finished instance first reads 0x1.
     */
    public long dirtyFlags = -1;

    static {
        bannerViewIndexes = new SparseIntArray();
        bannerViewIndexes.put(R.id.ltLoadingAds, 1);
        bannerViewIndexes.put(R.id.flBannerNormal, 2);
    }

    public AdBannerNormalBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(root, 3, bannerViewIndexes));
    }

    private AdBannerNormalBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,

                (android.widget.FrameLayout) bindings[0], (android.widget.FrameLayout) bindings[2], (com.airbnb.lottie.LottieAnimationView) bindings[1]);


        // bannerLeftFrame is slot 0. Its plain tag is cleared here, while the keyed tag set next
        // on root is stored separately, so neither undoes the other.
        this.bannerLeftFrame.setTag(null);

        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // This is set under the lock hasPendingBindings() reads, before requestRebind() runs. hasPendingBindings() stays true until executeBindings()
            // clears it.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

}
