/*
 * Data binding for a start page whose root is a NestedScrollView holding an image, two texts, a
 * start button and status and navigation bars. The button, both bars and the lnRoot layout go to
 * AbstractActionRowBinding, while the image and text views are only cast. Construction then
 * registers this binding, marks it dirty and requests a rebind that only clears the mark.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import applock.fingerprintpassword.applockz.R;

public final class StartPageBinding extends AbstractActionRowBinding {

  /**
   * Seven ids take slots 1 to 7 and the scroll view root takes slot 0, hence the 8 passed to
   * mapBindings().
   */
  public static final SparseIntArray viewIds = new SparseIntArray();
  static {
    viewIds.put(R.id.lnRoot, 1);
    viewIds.put(R.id.llStatusBar, 2);
    viewIds.put(R.id.appCompatImageView, 3);
    viewIds.put(R.id.appCompatTextView, 4);
    viewIds.put(R.id.appCompatTextView2, 5);
    viewIds.put(R.id.btnStart, 6);
    viewIds.put(R.id.llNavigationBar, 7);
  }

  public long dirtyFlags = -1L;

  public StartPageBinding(DataBindingComponent bindingComponent, View view) {
    this(bindingComponent, view, ViewDataBinding.mapBindings(view, 8, viewIds));
  }

  private StartPageBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
    // Passes btnStart, llNavigationBar, llStatusBar and lnRoot, taken from slots 6, 7, 2 and 1.
    super(bindingComponent, view, (AppCompatButton) bindings[6], (LinearLayoutCompat) bindings[7],
        (LinearLayoutCompat) bindings[2], (LinearLayoutCompat) bindings[1]);
    // Bound views without a field are only type-checked.
    AppCompatImageView imageView = (AppCompatImageView) bindings[3];
    AppCompatTextView textView = (AppCompatTextView) bindings[4];
    AppCompatTextView textView2 = (AppCompatTextView) bindings[5];
    ((NestedScrollView) bindings[0]).setTag(null);
    view.setTag(applock.fingerprintpassword.applockz.R.id.dataBinding, this);
    // Taken with the same lock as executeBindings() and hasPendingBindings(), so the 64-bit write is never seen half done.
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
