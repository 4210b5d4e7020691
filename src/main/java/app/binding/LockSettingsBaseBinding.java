/*
 * Base for a lock settings data binding that holds fifteen views of a lock screen layout. They are
 * the theme, fingerprint and lock icons, a banner and an ad container, avatar and overlay frames,
 * status, navigation and content rows, the pattern and PIN unlock widgets, two text views and a
 * bottom view. The constructor only stores each argument in the field of the same name and passes
 * 0 observed fields to ViewDataBinding, so the class binds no expressions of its own.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import applock.fingerprintpassword.applockz.ui.widget.BannerNormalView;
import applock.fingerprintpassword.applockz.ui.widget.ViewLockPinNew;
import applock.fingerprintpassword.applockz.ui.widget.ViewPatternUnLock;

public abstract class LockSettingsBaseBinding extends ViewDataBinding {

  public final AppCompatImageView ivThemeApplied;

  public final AppCompatImageView ivFingerprint;

  public final BannerNormalView bannerView;

  public final FrameLayout flAds;

  public final FrameLayout flAvatar;

  public final FrameLayout flOverlay;

  public final AppCompatImageView ivLockIcon;

  public final LinearLayoutCompat llStatusBarMenu;

  public final LinearLayoutCompat llNavigationBar;

  public final LinearLayoutCompat llContent;

  /**
   * The pattern and PIN widgets are both held at once, and this class does not choose which one is
   * shown.
   */
  public final ViewPatternUnLock patternLock;

  public final ViewLockPinNew pinLock;

  public final AppCompatTextView tvPrompt;

  public final AppCompatTextView tvPwdError;

  public final View viewBottom;

  public LockSettingsBaseBinding(Object _bindingComponent, View _root,
      AppCompatImageView ivThemeApplied, AppCompatImageView ivFingerprint,
      BannerNormalView bannerView, FrameLayout flAds, FrameLayout flAvatar, FrameLayout flOverlay,
      AppCompatImageView ivLockIcon, LinearLayoutCompat llStatusBarMenu,
      LinearLayoutCompat llNavigationBar, LinearLayoutCompat llContent,
      ViewPatternUnLock patternLock, ViewLockPinNew pinLock, AppCompatTextView tvPrompt,
      AppCompatTextView tvPwdError, View viewBottom) {
    super(_bindingComponent, _root, 0);
    this.ivThemeApplied = ivThemeApplied;
    this.ivFingerprint = ivFingerprint;
    this.bannerView = bannerView;
    this.flAds = flAds;
    this.flAvatar = flAvatar;
    this.flOverlay = flOverlay;
    this.ivLockIcon = ivLockIcon;
    this.llStatusBarMenu = llStatusBarMenu;
    this.llNavigationBar = llNavigationBar;
    this.llContent = llContent;
    this.patternLock = patternLock;
    this.pinLock = pinLock;
    this.tvPrompt = tvPrompt;
    this.tvPwdError = tvPwdError;
    this.viewBottom = viewBottom;
  }
}
