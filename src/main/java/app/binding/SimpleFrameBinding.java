/*
 * Binds a layout whose only mapped view is a FrameLayout, passing it to ButtonBaseBinding, then
 * registering itself and requesting a rebind that clears dirty flag 0x1.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import applock.fingerprintpassword.applockz.R;

public final class SimpleFrameBinding extends ButtonBaseBinding {

    public long mDirtyFlags = -1L;

    public SimpleFrameBinding(DataBindingComponent bindingComponent, View root) {
        // A null id table and count 1 make mapBindings return a one-slot array, so only the frame
        // at index 0 is found.
        super(bindingComponent, root
            , (FrameLayout) ViewDataBinding.mapBindings(root, 1, null)[0]
            );
        ((FrameLayout) buyButton).setTag(null);
        // Lets DataBindingUtil.getBinding(root) return this object.
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        // True from construction until executeBindings has reset the flag.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
}
