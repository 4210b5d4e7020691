/*
 * Base for a settings data binding with a back icon, a row, a title and two switches. Subclasses
 * supply the views and refreshViews(), and the constructor stores the views and registers 0
 * observed fields.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.ViewDataBinding;

public abstract class SwitchSettingsBaseBinding extends ViewDataBinding {

  public static final int DEFAULT_VALUE;

  public final AppCompatImageView ivBack;

  public final LinearLayoutCompat llOverlayRow;

  public final AppCompatTextView tvTitle;

  /**
   * The two switches share a type, so the constructor tells them apart only by argument position,
   * with usage access before overlay.
   */
  public final SwitchCompat switchUsageAccess;

  public final SwitchCompat switchOverlay;

  static {
    DEFAULT_VALUE = 0;
  }

  public SwitchSettingsBaseBinding(Object _bindingComponent, View _root,
      AppCompatImageView ivBack, LinearLayoutCompat llOverlayRow, AppCompatTextView tvTitle,
      SwitchCompat switchUsageAccess, SwitchCompat switchOverlay) {
    super(_bindingComponent, _root, 0);
    this.ivBack = ivBack;
    this.llOverlayRow = llOverlayRow;
    this.tvTitle = tvTitle;
    this.switchUsageAccess = switchUsageAccess;
    this.switchOverlay = switchOverlay;
  }

  public abstract void refreshViews();
}
