/*
 * Builds the data binding for a sheet layout with a confirm button and a cancel text view. No
 * expressions are bound, so it carries no variables. Construction maps the views, casts them, tags
 * the root with this binding and flags a rebind, and that rebind only resets the dirty mark.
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

public final class ConfirmCancelSheetBinding extends IncludeToolbarBinding {

  public static final SparseIntArray viewIds = new SparseIntArray();
  static {
    viewIds.put(R.id.btnConfirm, 1);
    viewIds.put(R.id.btnCancel, 2);
  }

  /**
   * This initializer runs only after the superclass constructor returns, and the private
   * constructor then overwrites it with 0x1.
   */
  public long dirtyFlags = -1L;

  public ConfirmCancelSheetBinding(DataBindingComponent bindingComponent, View view) {
    this(bindingComponent, view, ViewDataBinding.mapBindings(view, 3, viewIds));
  }

  private ConfirmCancelSheetBinding(DataBindingComponent bindingComponent, View view,
      Object[] bindings) {
    super(bindingComponent, view, (LinearLayoutCompat) bindings[0], 0);
    // Bound views without a field are only type-checked.
    AppCompatTextView cancelView = (AppCompatTextView) bindings[2];
    AppCompatButton confirmButton = (AppCompatButton) bindings[1];
    this.rootLayout.setTag(null);
    view.setTag(applock.fingerprintpassword.applockz.R.id.dataBinding, this);
    synchronized(this) {
      this.dirtyFlags = 0x1L;
    }
    // Schedules executeBindings(), which sets dirtyFlags back to 0, so hasPendingBindings() turns
    // false once it has run.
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
