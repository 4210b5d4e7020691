/*
 * Data binding for a layout that pairs a content text view with a confirm button and binds no
 * expressions. It follows the same sequence as the other confirm bindings: map the views,
 * type-check them, tag the root, mark the binding dirty, then clear the mark on the next binding
 * pass.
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

public final class ContentConfirmBinding extends IncludeToolbarBinding {

  public static final SparseIntArray viewIds = new SparseIntArray();
  static {
    // Slot numbers index the array that mapBindings() returns. With the root in slot 0 and two ids
    // here, the array holds 3 entries.
    viewIds.put(R.id.tvContent, 1);
    viewIds.put(R.id.btnConfirm, 2);
  }

  public long dirtyFlags = -1L;

  public ContentConfirmBinding(DataBindingComponent bindingComponent, View view) {
    this(bindingComponent, view, ViewDataBinding.mapBindings(view, 3, viewIds));
  }

  private ContentConfirmBinding(DataBindingComponent bindingComponent, View view,
      Object[] bindings) {
    super(bindingComponent, view, (LinearLayoutCompat) bindings[0]);
    // Bound views without a field are only type-checked.
    AppCompatButton confirmButton = (AppCompatButton) bindings[2];
    AppCompatTextView contentView = (AppCompatTextView) bindings[1];
    this.rootLayout.setTag(null);
    // Stores this binding under the dataBinding key, so the root view can later be asked for the
    // binding it belongs to.
    view.setTag(applock.fingerprintpassword.applockz.R.id.dataBinding, this);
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
