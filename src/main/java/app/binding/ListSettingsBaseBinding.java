/*
 * Base for a list-style settings data binding; subclasses pass ten views to the constructor and
 * implement refreshViews(). Eight of those views are stored twice under two field names, which
 * gives eighteen fields. The two names of a pair always refer to the same view object.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListSettingsBaseBinding extends ViewDataBinding {

  public static final int DEFAULT_VALUE;

  public final AppCompatImageView ivClose;

  public final AppCompatImageView ivAdd;
  /**
   * Same view as ivAdd, so a listener or visibility set through either name applies to both.
   */
  public final AppCompatImageView ivDelete;

  public final AppCompatImageView ivMore;
  public final AppCompatImageView ivPhoto;

  public final LinearLayoutCompat llTop;
  public final LinearLayoutCompat llRetry;

  public final LinearLayoutCompat llBottom;
  public final LinearLayoutCompat llStatusBar;

  public final RecyclerView rvItems;
  public final RecyclerView rvData;

  public final SwitchCompat switchToggle;

  public final AppCompatTextView tvFirst;
  public final AppCompatTextView tvAutoPhotoGuide;

  public final AppCompatTextView tvSecond;

  /**
   * tvSecond and tvThird are the only views stored under a single name.
   */
  public final AppCompatTextView tvThird;
  // The same views under the names PhotoFragment and its result callback read.
  public final SwitchCompat autoPhotoSwitch;
  public final AppCompatImageView ivBack;

  static {
    DEFAULT_VALUE = 0;
  }

  public ListSettingsBaseBinding(Object _bindingComponent, View _root,
      AppCompatImageView ivClose, AppCompatImageView ivAdd, AppCompatImageView ivMore,
      LinearLayoutCompat llTop, LinearLayoutCompat llBottom, RecyclerView rvItems,
      SwitchCompat switchToggle, AppCompatTextView tvFirst, AppCompatTextView tvSecond,
      AppCompatTextView tvThird) {
    // Passes 0 observed fields to ViewDataBinding, so no property changes are tracked for this
    // binding.
    super(_bindingComponent, _root, 0);
    this.ivClose = ivClose;
    // The views also stand under the names their screens read.
    this.ivAdd = ivAdd;
    this.ivDelete = ivAdd;
    this.ivMore = ivMore;
    this.ivPhoto = ivMore;
    this.llTop = llTop;
    this.llRetry = llTop;
    this.llBottom = llBottom;
    this.llStatusBar = llBottom;
    this.rvItems = rvItems;
    this.rvData = rvItems;
    this.switchToggle = switchToggle;
    this.tvFirst = tvFirst;
    this.tvAutoPhotoGuide = tvFirst;
    this.tvSecond = tvSecond;
    this.tvThird = tvThird;
    // autoPhotoSwitch pairs with switchToggle and ivBack with ivClose, the last two aliases set.
    this.autoPhotoSwitch = switchToggle;
    this.ivBack = ivClose;
  }

  /**
   * Declared without a body, so each concrete subclass supplies how its views are refreshed.
   */
  public abstract void refreshViews();
}
