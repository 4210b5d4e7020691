/*
 * Resolves a data binding class for an inflated view by turning the Android layout resource id
 * into a small local index, checking the view's root tag, and building the matching binding. The
 * static block fills layoutIds once, when the class loads. getDataBinder(View) reads that array,
 * switches on the index, and either returns a new binding or throws when the tag is not the one
 * accepted "layout/<name>_0" string. The array overload does the same lookup but never produces a
 * binding. collectDependencies hands the framework one more mapper to consult for ids this one
 * answers with null.
 */
package applock.fingerprintpassword.applockz;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import util.AdViewBinder;

import app.binding.AdBannerAdaptiveBinding;
import app.binding.AdBannerNormalBinding;
import app.binding.AdminRequestBinding;
import app.binding.AppLockListBinding;
import app.binding.AppLockListBinding2;
import app.binding.AutoPhotoBinding;
import app.binding.BuyButtonBinding;
import app.binding.ConfirmButtonBinding;
import app.binding.ConfirmCancelDialogBinding;
import app.binding.ConfirmCancelSheetBinding;
import app.binding.ConfirmDialogBinding;
import app.binding.ConfirmDialogBinding2;
import app.binding.ContentConfirmBinding;
import app.binding.DescriptionConfirmBinding;
import app.binding.FingerprintLockBinding;
import app.binding.ForgotPwdBinding;
import app.binding.IconPickerBinding;
import app.binding.KeyboardFragmentBinding;
import app.binding.LockPatternBinding;
import app.binding.LockScreenAdsBinding;
import app.binding.LockScreenAltBinding;
import app.binding.LockScreenBinding;
import app.binding.LockScreenBinding2;
import app.binding.LockScreenBinding3;
import app.binding.LockScreenBinding4;
import app.binding.LockedAppInfoBinding;
import app.binding.MainScreenBinding;
import app.binding.NavigationBarBinding;
import app.binding.NotificationCardBinding;
import app.binding.PatternPinLockBinding;
import app.binding.PermissionGuideBinding;
import app.binding.PermissionSettingBinding;
import app.binding.PermissionSettingsBinding;
import app.binding.PinLockBinding;
import app.binding.SettingsBinding;
import app.binding.SimpleFrameBinding;
import app.binding.SplashOverlayBinding;
import app.binding.SplashScreenBinding;
import app.binding.StartPageBinding;
import app.binding.ThemeApplyBinding;
import app.binding.ThemeApplyBinding2;
import app.binding.ThemeSettingsBinding2;
import app.binding.TitleCloseDialogBinding;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local indices run from 1 to 43 with no gaps, and 0 is left unused. SparseIntArray.get returns
   * 0 for a key it does not hold, so getDataBinder can treat 0 as "not a layout of this module".
   * Adding a layout needs three things: a new unique positive constant, a put in the static block
   * and a case in the switch.
   */
  private static final int LAYOUT_ACTIVITYINAPPPURCHASE = 1;
  private static final int LAYOUT_ACTIVITYLOCKOVERLAY = 2;
  private static final int LAYOUT_ACTIVITYLOCKOVERLAYOTHER = 3;
  private static final int LAYOUT_ACTIVITYOVERLAYVALIDATION = 4;
  private static final int LAYOUT_DIALOGCHANGEPASSWORDSUCCESS = 5;
  private static final int LAYOUT_DIALOGFORGOTPASSWORDGUIDE = 6;
  private static final int LAYOUT_DIALOGFORGOTPASSWORDSEND = 7;
  private static final int LAYOUT_DIALOGLOCKEDAPPSUCCESS = 8;
  private static final int LAYOUT_DIALOGPHOTOINCOGNITOFRAGMENT = 9;
  private static final int LAYOUT_DIALOGREQUESTADMINPERMISSION = 10;
  private static final int LAYOUT_DIALOGREQUESTPERMISSIONXAIOMI = 11;
  private static final int LAYOUT_DIALOGREQUESTPOSTNOTIFICATION = 12;
  private static final int LAYOUT_FRAGMENTALLPERMISSION = 13;
  private static final int LAYOUT_FRAGMENTAPPLOCKED = 14;
  private static final int LAYOUT_FRAGMENTCHANGELOCK = 15;
  private static final int LAYOUT_FRAGMENTCHANGELOCKEDTYPE = 16;
  private static final int LAYOUT_FRAGMENTCREATELOCK = 17;
  private static final int LAYOUT_FRAGMENTFAQ = 18;
  private static final int LAYOUT_FRAGMENTHOME = 19;
  private static final int LAYOUT_FRAGMENTICONDECODER = 20;
  private static final int LAYOUT_FRAGMENTKEYBOARD = 21;
  private static final int LAYOUT_FRAGMENTLOCKEDTYPE = 22;
  private static final int LAYOUT_FRAGMENTNEWLOCK = 23;
  private static final int LAYOUT_FRAGMENTONBOARDING = 24;
  private static final int LAYOUT_FRAGMENTPERMISSIONCAMERAGUIDE = 25;
  private static final int LAYOUT_FRAGMENTPERMISSIONGUIDE = 26;
  private static final int LAYOUT_FRAGMENTPERMISSIONNOTIFICATIONGUIDE = 27;
  private static final int LAYOUT_FRAGMENTPHOTO = 28;
  private static final int LAYOUT_FRAGMENTPHOTODETAIL = 29;
  private static final int LAYOUT_FRAGMENTREQUESTPERMISSION = 30;
  private static final int LAYOUT_FRAGMENTSEARCH = 31;
  private static final int LAYOUT_FRAGMENTSETTING = 32;
  private static final int LAYOUT_FRAGMENTSPLASH = 33;
  private static final int LAYOUT_FRAGMENTTHEME = 34;
  private static final int LAYOUT_FRAGMENTTHEMEDETAIL = 35;
  private static final int LAYOUT_LAYOUTADBANNERADAPTIVE = 36;
  private static final int LAYOUT_LAYOUTADBANNERNORMAL = 37;
  private static final int LAYOUT_LAYOUTDIALOGUNLOCK = 38;
  private static final int LAYOUT_VIEWPATTERNOVERLAYTRANS = 39;
  private static final int LAYOUT_VIEWPATTERNOVERLAYTRANSADS = 40;
  private static final int LAYOUT_VIEWPATTERNOVERLAYTRANSFAKE = 41;
  private static final int LAYOUT_VIEWPATTERNOVERLAYTRANSNEW = 42;
  private static final int LAYOUT_VIEWUNLOCKOVERLAY = 43;

  // Maps layout resource ids to the internal indices used in getDataBinder
  public static final SparseIntArray layoutIds = new SparseIntArray(43);

  static {
    // Each put keys on the generated R.layout id, so the switch can work on the small local
    // constant instead. A repeated key would overwrite the earlier index rather than add a second
    // entry.
    layoutIds.put(R.layout.activity_in_app_purchase, LAYOUT_ACTIVITYINAPPPURCHASE);
    layoutIds.put(R.layout.activity_lock_overlay, LAYOUT_ACTIVITYLOCKOVERLAY);
    layoutIds.put(R.layout.activity_lock_overlay_other, LAYOUT_ACTIVITYLOCKOVERLAYOTHER);
    layoutIds.put(R.layout.activity_overlay_validation, LAYOUT_ACTIVITYOVERLAYVALIDATION);
    layoutIds.put(R.layout.dialog_change_password_success, LAYOUT_DIALOGCHANGEPASSWORDSUCCESS);
    layoutIds.put(R.layout.dialog_forgot_password_guide, LAYOUT_DIALOGFORGOTPASSWORDGUIDE);
    layoutIds.put(R.layout.dialog_forgot_password_send, LAYOUT_DIALOGFORGOTPASSWORDSEND);
    layoutIds.put(R.layout.dialog_locked_app_success, LAYOUT_DIALOGLOCKEDAPPSUCCESS);
    layoutIds.put(R.layout.dialog_photo_incognito_fragment, LAYOUT_DIALOGPHOTOINCOGNITOFRAGMENT);
    layoutIds.put(R.layout.dialog_request_admin_permission, LAYOUT_DIALOGREQUESTADMINPERMISSION);
    layoutIds.put(R.layout.dialog_request_permission_xaiomi, LAYOUT_DIALOGREQUESTPERMISSIONXAIOMI);
    layoutIds.put(R.layout.dialog_request_post_notification, LAYOUT_DIALOGREQUESTPOSTNOTIFICATION);
    layoutIds.put(R.layout.fragment_all_permission, LAYOUT_FRAGMENTALLPERMISSION);
    layoutIds.put(R.layout.fragment_applocked, LAYOUT_FRAGMENTAPPLOCKED);
    layoutIds.put(R.layout.fragment_change_lock, LAYOUT_FRAGMENTCHANGELOCK);
    layoutIds.put(R.layout.fragment_change_locked_type, LAYOUT_FRAGMENTCHANGELOCKEDTYPE);
    layoutIds.put(R.layout.fragment_create_lock, LAYOUT_FRAGMENTCREATELOCK);
    layoutIds.put(R.layout.fragment_faq, LAYOUT_FRAGMENTFAQ);
    layoutIds.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    layoutIds.put(R.layout.fragment_icon_decoder, LAYOUT_FRAGMENTICONDECODER);
    layoutIds.put(R.layout.fragment_keyboard, LAYOUT_FRAGMENTKEYBOARD);
    layoutIds.put(R.layout.fragment_locked_type, LAYOUT_FRAGMENTLOCKEDTYPE);
    layoutIds.put(R.layout.fragment_new_lock, LAYOUT_FRAGMENTNEWLOCK);
    layoutIds.put(R.layout.fragment_onboarding, LAYOUT_FRAGMENTONBOARDING);
    layoutIds.put(R.layout.fragment_permission_camera_guide, LAYOUT_FRAGMENTPERMISSIONCAMERAGUIDE);
    layoutIds.put(R.layout.fragment_permission_guide, LAYOUT_FRAGMENTPERMISSIONGUIDE);
    layoutIds.put(R.layout.fragment_permission_notification_guide, LAYOUT_FRAGMENTPERMISSIONNOTIFICATIONGUIDE);
    layoutIds.put(R.layout.fragment_photo, LAYOUT_FRAGMENTPHOTO);
    layoutIds.put(R.layout.fragment_photo_detail, LAYOUT_FRAGMENTPHOTODETAIL);
    layoutIds.put(R.layout.fragment_request_permission, LAYOUT_FRAGMENTREQUESTPERMISSION);
    layoutIds.put(R.layout.fragment_search, LAYOUT_FRAGMENTSEARCH);
    layoutIds.put(R.layout.fragment_setting, LAYOUT_FRAGMENTSETTING);
    layoutIds.put(R.layout.fragment_splash, LAYOUT_FRAGMENTSPLASH);
    layoutIds.put(R.layout.fragment_theme, LAYOUT_FRAGMENTTHEME);
    layoutIds.put(R.layout.fragment_theme_detail, LAYOUT_FRAGMENTTHEMEDETAIL);
    layoutIds.put(R.layout.layout_ad_banner_adaptive, LAYOUT_LAYOUTADBANNERADAPTIVE);
    layoutIds.put(R.layout.layout_ad_banner_normal, LAYOUT_LAYOUTADBANNERNORMAL);
    layoutIds.put(R.layout.layout_dialog_unlock, LAYOUT_LAYOUTDIALOGUNLOCK);
    layoutIds.put(R.layout.view_pattern_overlay_trans, LAYOUT_VIEWPATTERNOVERLAYTRANS);
    layoutIds.put(R.layout.view_pattern_overlay_trans_ads, LAYOUT_VIEWPATTERNOVERLAYTRANSADS);
    layoutIds.put(R.layout.view_pattern_overlay_trans_fake, LAYOUT_VIEWPATTERNOVERLAYTRANSFAKE);
    layoutIds.put(R.layout.view_pattern_overlay_trans_new, LAYOUT_VIEWPATTERNOVERLAYTRANSNEW);
    // Forty-three puts in all, one per constant, which fills the array to exactly the initial
    // capacity passed to its constructor.
    layoutIds.put(R.layout.view_unlock_overlay, LAYOUT_VIEWUNLOCKOVERLAY);
  }

  /**
   * Names the mappers to consult alongside this one. The list is new on each call, so a caller may
   * change it without affecting later calls.
   */
  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // The list is sized for its single element. The data binding framework gathers these
    // dependencies so that a layout id this mapper answers with null can still be resolved
    // elsewhere.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // A fresh mapper instance is built on every call; nothing is cached in this class.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Resolves one root view. The layout id becomes a local index, and index 0 returns null so
   * another mapper can try. Otherwise the view's tag must be non-null and must equal the exact
   * string for that layout, or an exception is thrown. Example: R.layout.fragment_home with a view
   * tagged "layout/fragment_home_0" gives index 19, reaches case LAYOUT_FRAGMENTHOME and returns a
   * new MainScreenBinding.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view,
      int layoutId) {
    // Unknown ids, including those of other modules, come back as 0 here instead of throwing.
    int localizedLayoutId = layoutIds.get(layoutId);
    // Every stored value is 1 to 43, so this test means "id was found". The view must be non-null,
    // since getTag is called on it directly.
    if(localizedLayoutId > 0) {
      // The tag is read once, before the switch. Data binding marks the root of a binding layout
      // with it, so a missing tag shows the view did not come from such a layout.
      final Object tag = view.getTag();
      if(tag == null) {
        // This check runs before any string comparison, so a null tag gets this generic message
        // rather than the per-layout IllegalArgumentException.
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts exactly one tag and pairs it with one binding class. There is no default
      // branch, but every index the array can return has a case and each case returns or throws.
      // The return null after the switch is therefore reached only for index 0.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYINAPPPURCHASE: {
          // The comparison is on the whole string, so any other suffix, such as "_1", fails it and
          // reaches the throw.
          if ("layout/activity_in_app_purchase_0".equals(tag)) {
            return new BuyButtonBinding(component, view);
          }
          // The message is built by AdViewBinder.concat from text naming the expected layout and
          // from the received tag.
          throw new IllegalArgumentException(AdViewBinder.concat("The tag for activity_in_app_purchase is invalid. Received: ", tag));
        }
        // Indices 2 to 4 each resolve to a different lock screen binding class. The tag string,
        // not the similar class names, decides which one is built.
        case  LAYOUT_ACTIVITYLOCKOVERLAY: {
          if ("layout/activity_lock_overlay_0".equals(tag)) {
            return new LockScreenBinding(component, view);
          }
          throw new IllegalArgumentException(AdViewBinder.concat("The tag for activity_lock_overlay is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYLOCKOVERLAYOTHER: {
          if ("layout/activity_lock_overlay_other_0".equals(tag)) {
            return new LockScreenAltBinding(component, view);
          }
          throw new IllegalArgumentException(AdViewBinder.concat("The tag for activity_lock_overlay_other is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYOVERLAYVALIDATION: {
          if ("layout/activity_overlay_validation_0".equals(tag)) {
            return new LockScreenBinding2(component, view);
          }
          throw new IllegalArgumentException(AdViewBinder.concat("The tag for activity_overlay_validation is invalid. Received: ", tag));
        }
        // Indices 5 to 12 are dialog layouts. Each case still requires its own full tag, so the
        // shared "dialog_" prefix never gives a partial match.
        case  LAYOUT_DIALOGCHANGEPASSWORDSUCCESS: {
          if ("layout/dialog_change_password_success_0".equals(tag)) {
            return new ConfirmButtonBinding(component, view);
          }
          throw new IllegalArgumentException(AdViewBinder.concat("The tag for dialog_change_password_success is invalid. Received: ", tag));
        }
        case  LAYOUT_DIALOGFORGOTPASSWORDGUIDE: {
          if ("layout/dialog_forgot_password_guide_0".equals(tag)) {
            return new ForgotPwdBinding(component, view);
          }
          throw new IllegalArgumentException(AdViewBinder.concat("The tag for dialog_forgot_password_guide is invalid. Received: ", tag));
        }
        case  LAYOUT_DIALOGFORGOTPASSWORDSEND: {
          if ("layout/dialog_forgot_password_send_0".equals(tag)) {
            return new ConfirmDialogBinding(component, view);
          }
          throw new IllegalArgumentException(AdViewBinder.concat("The tag for dialog_forgot_password_send is invalid. Received: ", tag));
        }
        case  LAYOUT_DIALOGLOCKEDAPPSUCCESS: {
          if ("layout/dialog_locked_app_success_0".equals(tag)) {
            return new ConfirmDialogBinding2(component, view);
          }
          throw new IllegalArgumentException(AdViewBinder.concat("The tag for dialog_locked_app_success is invalid. Received: ", tag));
        }
        case  LAYOUT_DIALOGPHOTOINCOGNITOFRAGMENT: {
          if ("layout/dialog_photo_incognito_fragment_0".equals(tag)) {
            return new NotificationCardBinding(component, view);
          }
          throw new IllegalArgumentException(AdViewBinder.concat("The tag for dialog_photo_incognito_fragment is invalid. Received: ", tag));
        }
        case  LAYOUT_DIALOGREQUESTADMINPERMISSION: {
          if ("layout/dialog_request_admin_permission_0".equals(tag)) {
            return new AdminRequestBinding(component, view);
          }
          throw new IllegalArgumentException(AdViewBinder.concat("The tag for dialog_request_admin_permission is invalid. Received: ", tag));
        }
        case  LAYOUT_DIALOGREQUESTPERMISSIONXAIOMI: {
          if ("layout/dialog_request_permission_xaiomi_0".equals(tag)) {
            return new DescriptionConfirmBinding(component, view);
          }
          throw new IllegalArgumentException(AdViewBinder.concat("The tag for dialog_request_permission_xaiomi is invalid. Received: ", tag));
        }
        case  LAYOUT_DIALOGREQUESTPOSTNOTIFICATION: {
          if ("layout/dialog_request_post_notification_0".equals(tag)) {
            return new ContentConfirmBinding(component, view);
          }
          throw new IllegalArgumentException(AdViewBinder.concat("The tag for dialog_request_post_notification is invalid. Received: ", tag));
        }
        // Indices 13 to 35 are fragment layouts, tested the same way. The constants follow
        // alphabetical layout names, but the switch does not depend on that order.
        case  LAYOUT_FRAGMENTALLPERMISSION: {
          if ("layout/fragment_all_permission_0".equals(tag)) {
            return new PermissionSettingsBinding(component, view);
          }
          throw new IllegalArgumentException(AdViewBinder.concat("The tag for fragment_all_permission is invalid. Received: ", tag));
        }
        // fragment_applocked at index 14 yields AppLockListBinding2, while fragment_search at
        // index 31 yields AppLockListBinding. The numeric suffix on a class name does not follow
        // layout order.
        case  LAYOUT_FRAGMENTAPPLOCKED: {
          if ("layout/fragment_applocked_0".equals(tag)) {
            return new AppLockListBinding2(component, view);
          }
          throw new IllegalArgumentException(AdViewBinder.concat("The tag for fragment_applocked is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTCHANGELOCK: {
          if ("layout/fragment_change_lock_0".equals(tag)) {
            return new PatternPinLockBinding(component, view);
          }
          throw new IllegalArgumentException(AdViewBinder.concat("The tag for fragment_change_lock is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTCHANGELOCKEDTYPE: {
          if ("layout/fragment_change_locked_type_0".equals(tag)) {
            return new NavigationBarBinding(component, view);
          }
          throw new IllegalArgumentException(AdViewBinder.concat("The tag for fragment_change_locked_type is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTCREATELOCK: {
          if ("layout/fragment_create_lock_0".equals(tag)) {
            return new LockPatternBinding(component, view);
          }
          throw new IllegalArgumentException(AdViewBinder.concat("The tag for fragment_create_lock is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTFAQ: {
          if ("layout/fragment_faq_0".equals(tag)) {
            return new PermissionSettingBinding(component, view);
          }
          throw new IllegalArgumentException(AdViewBinder.concat("The tag for fragment_faq is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTHOME: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new MainScreenBinding(component, view);
          }
          throw new IllegalArgumentException(AdViewBinder.concat("The tag for fragment_home is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTICONDECODER: {
          if ("layout/fragment_icon_decoder_0".equals(tag)) {
            return new IconPickerBinding(component, view);
          }
          throw new IllegalArgumentException(AdViewBinder.concat("The tag for fragment_icon_decoder is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTKEYBOARD: {
          if ("layout/fragment_keyboard_0".equals(tag)) {
            return new PinLockBinding(component, view);
          }
          throw new IllegalArgumentException(AdViewBinder.concat("The tag for fragment_keyboard is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTLOCKEDTYPE: {
          if ("layout/fragment_locked_type_0".equals(tag)) {
            return new SplashOverlayBinding(component, view);
          }
          throw new IllegalArgumentException(AdViewBinder.concat("The tag for fragment_locked_type is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTNEWLOCK: {
          if ("layout/fragment_new_lock_0".equals(tag)) {
            return new LockScreenBinding3(component, view);
          }
          throw new IllegalArgumentException(AdViewBinder.concat("The tag for fragment_new_lock is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTONBOARDING: {
          if ("layout/fragment_onboarding_0".equals(tag)) {
            return new StartPageBinding(component, view);
          }
          throw new IllegalArgumentException(AdViewBinder.concat("The tag for fragment_onboarding is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTPERMISSIONCAMERAGUIDE: {
          if ("layout/fragment_permission_camera_guide_0".equals(tag)) {
            return new ConfirmCancelDialogBinding(component, view);
          }
          throw new IllegalArgumentException(AdViewBinder.concat("The tag for fragment_permission_camera_guide is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTPERMISSIONGUIDE: {
          if ("layout/fragment_permission_guide_0".equals(tag)) {
            return new TitleCloseDialogBinding(component, view);
          }
          throw new IllegalArgumentException(AdViewBinder.concat("The tag for fragment_permission_guide is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTPERMISSIONNOTIFICATIONGUIDE: {
          if ("layout/fragment_permission_notification_guide_0".equals(tag)) {
            return new ConfirmCancelSheetBinding(component, view);
          }
          throw new IllegalArgumentException(AdViewBinder.concat("The tag for fragment_permission_notification_guide is invalid. Received: ", tag));
        }
        // fragment_photo (28) and fragment_photo_detail (29) share a prefix. Because matching uses
        // equals on the whole tag, "layout/fragment_photo_0" can never select the detail binding.
        case  LAYOUT_FRAGMENTPHOTO: {
          if ("layout/fragment_photo_0".equals(tag)) {
            return new AutoPhotoBinding(component, view);
          }
          throw new IllegalArgumentException(AdViewBinder.concat("The tag for fragment_photo is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTPHOTODETAIL: {
          if ("layout/fragment_photo_detail_0".equals(tag)) {
            return new LockedAppInfoBinding(component, view);
          }
          throw new IllegalArgumentException(AdViewBinder.concat("The tag for fragment_photo_detail is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTREQUESTPERMISSION: {
          if ("layout/fragment_request_permission_0".equals(tag)) {
            return new PermissionGuideBinding(component, view);
          }
          throw new IllegalArgumentException(AdViewBinder.concat("The tag for fragment_request_permission is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTSEARCH: {
          if ("layout/fragment_search_0".equals(tag)) {
            return new AppLockListBinding(component, view);
          }
          throw new IllegalArgumentException(AdViewBinder.concat("The tag for fragment_search is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTSETTING: {
          if ("layout/fragment_setting_0".equals(tag)) {
            return new SettingsBinding(component, view);
          }
          throw new IllegalArgumentException(AdViewBinder.concat("The tag for fragment_setting is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTSPLASH: {
          if ("layout/fragment_splash_0".equals(tag)) {
            return new SplashScreenBinding(component, view);
          }
          throw new IllegalArgumentException(AdViewBinder.concat("The tag for fragment_splash is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTTHEME: {
          if ("layout/fragment_theme_0".equals(tag)) {
            return new ThemeSettingsBinding2(component, view);
          }
          throw new IllegalArgumentException(AdViewBinder.concat("The tag for fragment_theme is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTTHEMEDETAIL: {
          if ("layout/fragment_theme_detail_0".equals(tag)) {
            return new ThemeApplyBinding(component, view);
          }
          throw new IllegalArgumentException(AdViewBinder.concat("The tag for fragment_theme_detail is invalid. Received: ", tag));
        }
        // Indices 36 and 37 cover the adaptive and normal ad banner layouts, each with its own
        // binding class.
        case  LAYOUT_LAYOUTADBANNERADAPTIVE: {
          if ("layout/layout_ad_banner_adaptive_0".equals(tag)) {
            return new AdBannerAdaptiveBinding(component, view);
          }
          throw new IllegalArgumentException(AdViewBinder.concat("The tag for layout_ad_banner_adaptive is invalid. Received: ", tag));
        }
        case  LAYOUT_LAYOUTADBANNERNORMAL: {
          if ("layout/layout_ad_banner_normal_0".equals(tag)) {
            return new AdBannerNormalBinding(component, view);
          }
          throw new IllegalArgumentException(AdViewBinder.concat("The tag for layout_ad_banner_normal is invalid. Received: ", tag));
        }
        case  LAYOUT_LAYOUTDIALOGUNLOCK: {
          if ("layout/layout_dialog_unlock_0".equals(tag)) {
            return new ThemeApplyBinding2(component, view);
          }
          throw new IllegalArgumentException(AdViewBinder.concat("The tag for layout_dialog_unlock is invalid. Received: ", tag));
        }
        // Four pattern overlay variants occupy 39 to 42, and their tags differ only after "trans".
        // A tag for one variant passed with another variant's layout id throws rather than
        // building either binding.
        case  LAYOUT_VIEWPATTERNOVERLAYTRANS: {
          if ("layout/view_pattern_overlay_trans_0".equals(tag)) {
            return new LockScreenAdsBinding(component, view);
          }
          throw new IllegalArgumentException(AdViewBinder.concat("The tag for view_pattern_overlay_trans is invalid. Received: ", tag));
        }
        case  LAYOUT_VIEWPATTERNOVERLAYTRANSADS: {
          if ("layout/view_pattern_overlay_trans_ads_0".equals(tag)) {
            return new LockScreenBinding4(component, view);
          }
          throw new IllegalArgumentException(AdViewBinder.concat("The tag for view_pattern_overlay_trans_ads is invalid. Received: ", tag));
        }
        case  LAYOUT_VIEWPATTERNOVERLAYTRANSFAKE: {
          if ("layout/view_pattern_overlay_trans_fake_0".equals(tag)) {
            return new SimpleFrameBinding(component, view);
          }
          throw new IllegalArgumentException(AdViewBinder.concat("The tag for view_pattern_overlay_trans_fake is invalid. Received: ", tag));
        }
        case  LAYOUT_VIEWPATTERNOVERLAYTRANSNEW: {
          if ("layout/view_pattern_overlay_trans_new_0".equals(tag)) {
            return new FingerprintLockBinding(component, view);
          }
          throw new IllegalArgumentException(AdViewBinder.concat("The tag for view_pattern_overlay_trans_new is invalid. Received: ", tag));
        }
        // Index 43 is the last case. A layout added after it needs index 44, plus a matching put
        // and case.
        case  LAYOUT_VIEWUNLOCKOVERLAY: {
          if ("layout/view_unlock_overlay_0".equals(tag)) {
            return new KeyboardFragmentBinding(component, view);
          }
          throw new IllegalArgumentException(AdViewBinder.concat("The tag for view_unlock_overlay is invalid. Received: ", tag));
        }
      }
    }
    // Reached only when the layout id is absent from layoutIds. Null tells the caller this mapper
    // has no binding for it.
    return null;
  }

  /**
   * Overload for layouts whose root inflates into several sibling views. It checks only the first
   * view's tag and then returns null for every id, so no layout listed here gets a binding through
   * this path.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // An empty array is answered with null before the lookup, so views[0] below is always in
    // range. The array itself must be non-null.
    if(views.length == 0) {
      return null;
    }
    // Same lookup as the single-view overload: 0 for unknown ids, 1 to 43 otherwise.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view is inspected; the other elements are never read.
      final Object tag = views[0].getTag();
      // An untagged first view is rejected even though no binding would be returned for it
      // afterwards.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // A known id with a tagged first view and an unknown id both end here, so every call that does
    // not throw returns null.
    return null;
  }
}
