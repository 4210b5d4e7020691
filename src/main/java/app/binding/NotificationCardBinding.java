/*
 * Binds a notification card layout. The constructor maps nine slots and gives slot 3 (flPhoto) to
 * photoFrame and slot 0 to contentLayout. It then clears contentLayout's tag, stores itself on the
 * root and marks a rebind pending. The dirty flags are its only state: executeBindings() resets
 * them and hasPendingBindings() reports them, each under the instance lock.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import applock.fingerprintpassword.applockz.R;

public final class NotificationCardBinding extends AbstractNotificationCardBinding {

    // view id -> index in the array returned by ViewDataBinding.mapBindings
    public static final SparseIntArray notificationViewIndexes;

    public long dirtyFlags = -1;

    static {
        notificationViewIndexes = new SparseIntArray();
        notificationViewIndexes.put(R.id.ivClose, 1);
        notificationViewIndexes.put(R.id.content_title, 2);
        notificationViewIndexes.put(R.id.flPhoto, 3);
        notificationViewIndexes.put(R.id.ivPhoto, 4);
        notificationViewIndexes.put(R.id.ivApp, 5);
        notificationViewIndexes.put(R.id.tvAppName, 6);
        notificationViewIndexes.put(R.id.tvTime, 7);
        notificationViewIndexes.put(R.id.btnConfirm, 8);
    }

    public NotificationCardBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Nine slots: slot 0 has no id entry, and slots 1 through 8 come from
        // notificationViewIndexes.
        this(bindingComponent, root, ViewDataBinding.mapBindings(root, 9, notificationViewIndexes));
    }

    private NotificationCardBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // ivClose, content_title, ivPhoto, ivApp, tvAppName, tvTime and btnConfirm are mapped but
        // kept in no field.
        super(bindingComponent, root,

                (android.widget.FrameLayout) bindings[3], (androidx.appcompat.widget.LinearLayoutCompat) bindings[0]);


        this.contentLayout.setTag(null);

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
            // After this runs, hasPendingBindings() returns false until a flag is set again.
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
