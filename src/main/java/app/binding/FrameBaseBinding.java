/*
 * Base for data bindings whose layout keeps a top and a bottom FrameLayout plus a separator view.
 * The constructor stores the three views and registers 0 observed fields with ViewDataBinding.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

public abstract class FrameBaseBinding extends ViewDataBinding {

  public final FrameLayout flTop;
  public final FrameLayout flBottom;
  public final View separatorView;

  public FrameBaseBinding(Object bindingComponent, View view,
      FrameLayout flTop, FrameLayout flBottom, View separatorView) {
    super(bindingComponent, view, 0);
    this.flTop = flTop;
    this.flBottom = flBottom;
    this.separatorView = separatorView;
  }
}
