/*
 * Data binding for a lock screen layout with thirteen tagged views, among them pattern and PIN
 * unlock widgets, a fingerprint icon and a banner. Only three views are kept in fields, through
 * FrameBaseBinding. The rest are cast once in the constructor to check their types and are then
 * dropped. As in the other bindings, construction tags the root, marks the binding dirty and
 * requests a rebind. executeBindings() has nothing to set, so it only clears the flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import applock.fingerprintpassword.applockz.R;
import applock.fingerprintpassword.applockz.ui.widget.BannerAdaptiveView;
import applock.fingerprintpassword.applockz.ui.widget.ViewLockPinNew;
import applock.fingerprintpassword.applockz.ui.widget.ViewPatternUnLock;

public final class LockScreenBinding4 extends FrameBaseBinding {

  /**
   * Slots 1 to 13 follow the order of these entries and slot 0 is the root, so mapBindings() is
   * asked for 14 slots.
   */
  public static final SparseIntArray viewIds = new SparseIntArray();
  static {
    viewIds.put(R.id.ivThemeApplied, 1);
    viewIds.put(R.id.layoutOverlayMain, 2);
    viewIds.put(R.id.llStatusBarMenu, 3);
    viewIds.put(R.id.flAds, 4);
    viewIds.put(R.id.avatarLock, 5);
    viewIds.put(R.id.bannerAdaptiveView, 6);
    viewIds.put(R.id.ivFingerprint, 7);
    viewIds.put(R.id.textViewPrompt, 8);
    viewIds.put(R.id.patternLock, 9);
    viewIds.put(R.id.pinLock, 10);
    viewIds.put(R.id.viewBottom, 11);
    viewIds.put(R.id.llNavigationBar, 12);
    viewIds.put(R.id.tvPwdError, 13);
  }

  public long dirtyFlags = -1L;

  public LockScreenBinding4(DataBindingComponent bindingComponent, View view) {
    this(bindingComponent, view, ViewDataBinding.mapBindings(view, 14, viewIds));
  }

  private LockScreenBinding4(DataBindingComponent bindingComponent, View view,
      Object[] bindings) {
    // Slot 4 (flAds) becomes flTop, slot 0 (the root) becomes flBottom and slot 11 (viewBottom)
    // becomes separatorView.
    super(bindingComponent, view,
        (FrameLayout) bindings[4],
        (FrameLayout) bindings[0],
        (View) bindings[11]);
    // Bound views without a field are only type-checked.
    AppCompatImageView avatarLock = (AppCompatImageView) bindings[5];
    BannerAdaptiveView bannerAdaptiveView = (BannerAdaptiveView) bindings[6];
    AppCompatImageView ivFingerprint = (AppCompatImageView) bindings[7];
    AppCompatImageView ivThemeApplied = (AppCompatImageView) bindings[1];
    LinearLayoutCompat layoutOverlayMain = (LinearLayoutCompat) bindings[2];
    LinearLayoutCompat llNavigationBar = (LinearLayoutCompat) bindings[12];
    LinearLayoutCompat llStatusBarMenu = (LinearLayoutCompat) bindings[3];
    ViewPatternUnLock patternLock = (ViewPatternUnLock) bindings[9];
    ViewLockPinNew pinLock = (ViewLockPinNew) bindings[10];
    AppCompatTextView textViewPrompt = (AppCompatTextView) bindings[8];
    AppCompatTextView tvPwdError = (AppCompatTextView) bindings[13];
    // flBottom is the root here, so this clears the root's tag once the views have been mapped.
    this.flBottom.setTag(null);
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
