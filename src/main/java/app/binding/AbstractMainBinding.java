/*
 * Holds non-null, typed references to the views of a layout for a data-binding subclass, and tells
 * ViewDataBinding it has zero observable local fields. The constructor copies each view argument
 * into its own final field. It then copies many of them a second time into a field with a
 * different name, so each such pair refers to one view object. Any subclass must pass the views to
 * this constructor and implement renderViews().
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import applock.fingerprintpassword.applockz.ui.widget.BannerAdaptiveView;

public abstract class AbstractMainBinding extends ViewDataBinding {

    /**
     * Passed to the ViewDataBinding constructor as the count of observable local fields; zero
     * means no data field here is watched for changes.
     */
    public static final int LOCAL_FIELD_COUNT = 0;

    public AbstractMainBinding(Object _bindingComponent, View _root, BannerAdaptiveView bannerAdaptiveView, FrameLayout flBannerAds, AppCompatImageView ivAvatarLock,
                               LinearLayoutCompat llStatusBarMenu, LinearLayoutCompat llNavigationBar, LinearLayoutCompat llStatusBar, LinearLayoutCompat llBottomBar,
                               LinearLayoutCompat llFingerPin, AppCompatTextView tvPwdError, LinearLayoutCompat llFirstRow, LinearLayoutCompat llSecondRow, LinearLayoutCompat llThirdRow,
                               AppCompatTextView tvTitle, AppCompatTextView tvSubtitle, AppCompatTextView tvRemoveAds, AppCompatTextView tvAction) {
        super(_bindingComponent, _root, LOCAL_FIELD_COUNT);
        this.bannerAdaptiveView = bannerAdaptiveView;
        this.flBannerAds = flBannerAds;
        this.ivAvatarLock = ivAvatarLock;
        this.llStatusBarMenu = llStatusBarMenu;
        this.llNavigationBar = llNavigationBar;
        this.llStatusBar = llStatusBar;
        this.llBottomBar = llBottomBar;
        this.llFingerPin = llFingerPin;
        this.tvPwdError = tvPwdError;
        // The views also stand under the names their screens read.
        this.llFirstRow = llFirstRow;
        // tvCheckAutoStart is llFirstRow itself, not a copy, so a visibility or listener change
        // made through either name shows through the other; the same holds for the second and
        // third rows on the next lines.
        this.tvCheckAutoStart = llFirstRow;
        this.llSecondRow = llSecondRow;
        this.tvCheckBatteryOptimization = llSecondRow;
        this.llThirdRow = llThirdRow;
        this.tvCheckPostNotification = llThirdRow;
        this.tvTitle = tvTitle;
        this.tvSubtitle = tvSubtitle;
        this.tvRemoveAds = tvRemoveAds;
        this.tvAction = tvAction;
        // From here each alias takes a view already stored above, for example tvForgotPwd gets
        // tvAction and samsungNotificationHint gets flBannerAds, so each pair must keep matching
        // types.
        this.tvFaqLockApp = tvSubtitle;
        this.llContentFingerPrint = llStatusBarMenu;
        this.tvAllPermissionGranted = tvPwdError;
        this.ivBack = ivAvatarLock;
        this.toolbar = llFingerPin;
        this.llContentPermission = llNavigationBar;
        this.tvFaqWhyFingerPrint = tvRemoveAds;
        this.tvForgotPwd = tvAction;
        this.llForgotPwd = llBottomBar;
        this.samsungNotificationHint = flBannerAds;
    }

    @NonNull
    public final FrameLayout flBannerAds;
    @NonNull
    public final AppCompatTextView tvPwdError;
    @NonNull
    public final LinearLayoutCompat llStatusBarMenu;
    @NonNull
    public final LinearLayoutCompat llNavigationBar;
    @NonNull
    public final LinearLayoutCompat llFingerPin;
    /**
     * Implemented by the subclass; nothing in this class calls it.
     */
    public abstract void renderViews();
    @NonNull
    public final AppCompatImageView ivAvatarLock;
    @NonNull
    public final AppCompatTextView tvTitle;
    @NonNull
    public final AppCompatTextView tvSubtitle;
    @NonNull
    public final LinearLayoutCompat llSecondRow;
    @NonNull
    public final LinearLayoutCompat tvCheckBatteryOptimization;
    @NonNull
    public final BannerAdaptiveView bannerAdaptiveView;
    @NonNull
    public final LinearLayoutCompat llBottomBar;
    @NonNull
    public final LinearLayoutCompat llThirdRow;
    @NonNull
    public final LinearLayoutCompat tvCheckPostNotification;
    @NonNull
    public final LinearLayoutCompat llStatusBar;
    @NonNull
    public final AppCompatTextView tvAction;
    @NonNull
    public final AppCompatTextView tvRemoveAds;
    @NonNull
    public final LinearLayoutCompat llFirstRow;
    @NonNull
    public final LinearLayoutCompat tvCheckAutoStart;

    // The same views under the names FaqFragment reads.
    @NonNull
    public final AppCompatTextView tvFaqLockApp;
    @NonNull
    public final LinearLayoutCompat llContentFingerPrint;
    @NonNull
    public final AppCompatTextView tvAllPermissionGranted;
    @NonNull
    public final AppCompatImageView ivBack;
    @NonNull
    public final LinearLayoutCompat toolbar;
    @NonNull
    public final LinearLayoutCompat llContentPermission;
    @NonNull
    public final AppCompatTextView tvFaqWhyFingerPrint;
    @NonNull
    public final AppCompatTextView tvForgotPwd;
    @NonNull
    public final LinearLayoutCompat llForgotPwd;
    @NonNull
    public final FrameLayout samsungNotificationHint;
}
