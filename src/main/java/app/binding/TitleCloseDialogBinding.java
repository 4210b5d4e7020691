/*
 * Data binding for a dialog layout with a close icon, a title and a confirm button, built on
 * LinearBaseBinding. It uses the constructor that takes the image view first, so the close icon
 * lands in contentRoot and the root in statusBar. Like the other bindings here, it tags the root
 * with itself, sets a dirty bit and requests a rebind whose pass only clears that bit.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import applock.fingerprintpassword.applockz.R;

public final class TitleCloseDialogBinding extends LinearBaseBinding {

  public static final SparseIntArray viewIds = new SparseIntArray();
  static {
    viewIds.put(R.id.ivClose, 1);
    viewIds.put(R.id.content_title, 2);
    viewIds.put(R.id.btnConfirm, 3);
  }

  public long dirtyFlags = -1L;

  public TitleCloseDialogBinding(DataBindingComponent bindingComponent, View view) {
    // Four slots: the root in slot 0, and ivClose, content_title and btnConfirm in slots 1 to 3.
    this(bindingComponent, view, ViewDataBinding.mapBindings(view, 4, viewIds));
  }

  private TitleCloseDialogBinding(DataBindingComponent bindingComponent, View view,
      Object[] bindings) {
    super(bindingComponent, view,
        (AppCompatImageView) bindings[1],
        (LinearLayoutCompat) bindings[0]);
    // Bound views without a field are only type-checked.
    AppCompatButton confirmButton = (AppCompatButton) bindings[3];
    AppCompatTextView titleView = (AppCompatTextView) bindings[2];
    ((LinearLayoutCompat) this.statusBar).setTag(null);
    // statusBar holds the root in this binding, so the call above clears the root's tag.
    view.setTag(applock.fingerprintpassword.applockz.R.id.dataBinding, this);
    // Written under the lock executeBindings() and hasPendingBindings() take, so the long is never read half written.
    synchronized(this) {
      this.dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      dirtyFlags = 0;
    }
  }
  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if(dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }
}
