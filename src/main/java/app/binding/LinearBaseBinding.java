/*
 * Base for data bindings that expose two views, contentRoot and statusBar, through two
 * constructors that fill them in different argument orders.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

public abstract class LinearBaseBinding extends ViewDataBinding {

  public final View contentRoot;
  public final LinearLayoutCompat statusBar;

  public LinearBaseBinding(Object bindingComponent, View view,
      LinearLayoutCompat statusBar, LinearLayoutCompat contentRoot) {
    super(bindingComponent, view, 0);
    this.contentRoot = contentRoot;
    this.statusBar = statusBar;
  }

  /**
   * This form stores the image view in contentRoot. TitleCloseDialogBinding uses it, passing its
   * ivClose and its root.
   */
  public LinearBaseBinding(Object bindingComponent, View view, AppCompatImageView ivClose,
      LinearLayoutCompat statusBar) {
    super(bindingComponent, view, 0);
    this.contentRoot = ivClose;
    this.statusBar = statusBar;
  }
}
