/*
 * Data binding for a permissions screen with a toolbar and three rows for usage access, overlay
 * and auto start, each with a switch. Five of the nine tagged views are passed to the
 * FragmentAllPermissionBinding constructor, and the other four are cast only to check their types.
 * Construction registers this binding on the root, sets a dirty bit and requests a rebind. Neither
 * executeBindings() nor refreshViews() touches any view.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import applock.fingerprintpassword.applockz.R;
import applock.fingerprintpassword.applockz.databinding.FragmentAllPermissionBinding;

public final class PermissionSettingsBinding extends FragmentAllPermissionBinding {

  public static final SparseIntArray viewIds = new SparseIntArray();
  static {
    viewIds.put(R.id.toolbar, 1);
    viewIds.put(R.id.ivBack, 2);
    viewIds.put(R.id.tvTitleBar, 3);
    viewIds.put(R.id.llStateUsageAccess, 4);
    viewIds.put(R.id.switchUsageAccess, 5);
    viewIds.put(R.id.llOverlay, 6);
    viewIds.put(R.id.switchOverlay, 7);
    viewIds.put(R.id.llAutoStart, 8);
    viewIds.put(R.id.switchAutoStart, 9);
  }

  public long dirtyFlags = -1L;

  public PermissionSettingsBinding(DataBindingComponent bindingComponent, View view) {
    // Ten slots: the root in slot 0 and the nine ids above in slots 1 to 9.
    this(bindingComponent, view, ViewDataBinding.mapBindings(view, 10, viewIds));
  }

  private PermissionSettingsBinding(DataBindingComponent bindingComponent, View view,
      Object[] bindings) {
    // Passed in this order: ivBack, llAutoStart, switchAutoStart, switchOverlay and
    // switchUsageAccess.
    super(bindingComponent, view,
        (AppCompatImageView) bindings[2],
        (LinearLayoutCompat) bindings[8],
        (AppCompatTextView) bindings[9],
        (SwitchCompat) bindings[7],
        (SwitchCompat) bindings[5]);
    // Bound views without a field are only type-checked.
    LinearLayoutCompat llOverlay = (LinearLayoutCompat) bindings[6];
    LinearLayoutCompat llStateUsageAccess = (LinearLayoutCompat) bindings[4];
    LinearLayoutCompat toolbar = (LinearLayoutCompat) bindings[1];
    AppCompatTextView tvTitleBar = (AppCompatTextView) bindings[3];
    ((LinearLayoutCompat) bindings[0]).setTag(null);
    view.setTag(applock.fingerprintpassword.applockz.R.id.dataBinding, this);
    synchronized(this) {
      // Starts at 0x2 where the other bindings start at 0x1; hasPendingBindings() reports either as dirty and executeBindings()
      // clears both.
      this.dirtyFlags = 0x2L;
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

  /**
   * The body is empty, so this binding does not refresh the views it holds.
   */
  @Override
  public final void refreshViews() {
  }
}
