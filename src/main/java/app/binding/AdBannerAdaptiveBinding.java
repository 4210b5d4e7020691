/*
 * Binds an adaptive banner layout. The constructor maps the root's views into a three-slot array,
 * hands all three to the base class, registers itself on the root and flags itself pending. The
 * dirty flags are the only state: executeBindings() clears them and hasPendingBindings() reports
 * whether they are nonzero, both under the instance lock.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import applock.fingerprintpassword.applockz.R;

public final class AdBannerAdaptiveBinding extends AbstractAdBannerBinding {

    // view id -> index in the array returned by ViewDataBinding.mapBindings
    public static final SparseIntArray adViewIndexes;

    public long dirtyFlags = -1;

    static {
        adViewIndexes = new SparseIntArray();
        adViewIndexes.put(R.id.ltLoadingAds, 1);
        adViewIndexes.put(R.id.flBannerAdaptive, 2);
    }

    public AdBannerAdaptiveBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Three slots: slot 0 has no id in the map, slot 1 is ltLoadingAds and slot 2 is
        // flBannerAdaptive.
        this(bindingComponent, root, ViewDataBinding.mapBindings(root, 3, adViewIndexes));
    }

    private AdBannerAdaptiveBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passed in the order slot 2 (flBannerAdaptive), slot 0, then slot 1 (ltLoadingAds).
        super(bindingComponent, root,

                (android.widget.FrameLayout) bindings[2], (android.widget.FrameLayout) bindings[0], (com.airbnb.lottie.LottieAnimationView) bindings[1]);


        this.rootFrame.setTag(null);

        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // This is set under the same lock that hasPendingBindings() reads, and before requestRebind() runs. hasPendingBindings() stays true
            // until executeBindings() clears it.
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
