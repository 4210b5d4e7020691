/*
 * Plain view binding for a layout whose root is a LinearLayout holding one PatternLockView. bind()
 * finds that view and fails at once when it is absent.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import app.util.ViewLookup;
import applock.fingerprintpassword.applockz.R;
import applock.fingerprintpassword.applockz.ui.widget.PatternLockView;

public final class LockViewBinding {

  public final PatternLockView lockView;
  /** lockView under the other names its callers give it. */
  public final PatternLockView patternLockView;
  public final PatternLockView patternView;
  public final PatternLockView previewView;

  public LockViewBinding(PatternLockView lockView) {
    this.lockView = lockView;
    this.patternLockView = lockView;
    this.patternView = lockView;
    this.previewView = lockView;
  }

  public static LockViewBinding bind(View view) {
    int i = R.id.lock_view;
    PatternLockView lockView = (PatternLockView) ViewLookup.findChildViewById(view, i);
    if (lockView == null) {
      // Turns the id back into its resource name, so the exception says which view is missing.
      String resourceName = view.getResources().getResourceName(i);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
    // This cast throws ClassCastException if the root is not a LinearLayout, and the root itself
    // is not kept.
    LinearLayout root = (LinearLayout) view;
    return new LockViewBinding(lockView);
  }
}
