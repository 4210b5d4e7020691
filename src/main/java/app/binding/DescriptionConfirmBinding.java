/*
 * Data binding for a description layout with a text view and a confirm button, built on
 * LinearBaseBinding's statusBar and contentRoot pair. The mapped array has 4 slots: the root in
 * slot 0 and the three ids below in slots 1 to 3. The root goes to contentRoot and the
 * clDescription view goes to statusBar.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import applock.fingerprintpassword.applockz.R;

public final class DescriptionConfirmBinding extends LinearBaseBinding {

  public static final SparseIntArray viewIds = new SparseIntArray();
  static {
    viewIds.put(R.id.clDescription, 1);
    viewIds.put(R.id.tvDescriptNomal, 2);
    viewIds.put(R.id.btnConfirm, 3);
  }

  public long dirtyFlags = -1L;

  public DescriptionConfirmBinding(DataBindingComponent bindingComponent, View view) {
    this(bindingComponent, view, ViewDataBinding.mapBindings(view, 4, viewIds));
  }

  private DescriptionConfirmBinding(DataBindingComponent bindingComponent, View view,
      Object[] bindings) {
    // Calls the LinearBaseBinding constructor that takes statusBar first and contentRoot second.
    super(bindingComponent, view,
        (LinearLayoutCompat) bindings[1],
        (LinearLayoutCompat) bindings[0]);
    // Bound views without a field are only type-checked.
    AppCompatButton confirmButton = (AppCompatButton) bindings[3];
    AppCompatTextView descriptionView = (AppCompatTextView) bindings[2];
    ((LinearLayoutCompat) this.contentRoot).setTag(null);
    // contentRoot is the root in this binding, so the call above clears the root's tag before this
    // binding is stored on it.
    view.setTag(applock.fingerprintpassword.applockz.R.id.dataBinding, this);
    // A single set bit is enough to keep hasPendingBindings() true until executeBindings() clears
    // it.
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
