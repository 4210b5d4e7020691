/*
 * Holds non-null references to the views of a settings layout for a data-binding subclass, plus a
 * settable androidx ViewModel reference. The constructor copies each view argument into the final
 * field of the same name and tells ViewDataBinding there are zero observable local fields. The
 * view model is kept in mViewModel and exposed through a getter and setter, and renderViews() is
 * left for the subclass.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import applock.fingerprintpassword.applockz.ui.widget.BannerAdaptiveView;

public abstract class AbstractSettingsBinding extends ViewDataBinding {

    /**
     * Given to the ViewDataBinding constructor as the number of observable local fields; with
     * zero, no data field here is watched for changes.
     */
    public static final int LOCAL_FIELD_COUNT = 0;

    /**
     * Each argument maps one-to-one onto the field of the same name, with no aliasing and no null
     * checks, so callers must supply every view. Many arguments share a type, for instance four
     * SwitchCompat and eight AppCompatTextView parameters, so a wrong order still compiles and
     * puts a view in the wrong field.
     */
    public AbstractSettingsBinding(Object _bindingComponent, View _root, BannerAdaptiveView bannerAdaptiveView,
                                   ConstraintLayout clLockNewApp, FrameLayout flSwitchLockNewApp, FrameLayout flSwitchPreventUninstall, FrameLayout flSwitchHidePatternLine,
                                   AppCompatImageView ivBack, AppCompatImageView ivNotifyPhoto, LinearLayoutCompat llAllApp, LinearLayoutCompat llBottomIconDecoder,
                                   LinearLayoutCompat llBottomKeyboardRandom, LinearLayoutCompat llBottomLockNewApp, LinearLayoutCompat llBottomPreventUninstall,
                                   LinearLayoutCompat llFingerPin, ConstraintLayout llHidePatternLine, ConstraintLayout llPreventUninstall,
                                   LinearLayoutCompat llStatusBar, SwitchCompat switchFingerPrint, SwitchCompat switchLockNewApp, SwitchCompat switchPreventUninstall,
                                   SwitchCompat switchHidePatternLine, LinearLayoutCompat toolbar, AppCompatTextView tvAllPermission, AppCompatTextView tvAutoTakePhoto,
                                   AppCompatTextView tvChangeLock,
                                   AppCompatTextView tvChangePassword, AppCompatTextView tvFaq, AppCompatTextView tvIconDecoder, AppCompatTextView tvKeyboardRandom,
                                   AppCompatTextView tvRemoveAds) {
        super(_bindingComponent, _root, LOCAL_FIELD_COUNT);
        this.bannerAdaptiveView = bannerAdaptiveView;
        this.clLockNewApp = clLockNewApp;
        this.flSwitchLockNewApp = flSwitchLockNewApp;
        this.flSwitchPreventUninstall = flSwitchPreventUninstall;
        this.flSwitchHidePatternLine = flSwitchHidePatternLine;
        this.ivBack = ivBack;
        this.ivNotifyPhoto = ivNotifyPhoto;
        this.llAllApp = llAllApp;
        this.llBottomIconDecoder = llBottomIconDecoder;
        this.llBottomKeyboardRandom = llBottomKeyboardRandom;
        this.llBottomLockNewApp = llBottomLockNewApp;
        this.llBottomPreventUninstall = llBottomPreventUninstall;
        this.llFingerPin = llFingerPin;
        // Despite the ll prefix, llHidePatternLine and llPreventUninstall are typed
        // ConstraintLayout here, as is clLockNewApp.
        this.llHidePatternLine = llHidePatternLine;
        this.llPreventUninstall = llPreventUninstall;
        this.llStatusBar = llStatusBar;
        this.switchFingerPrint = switchFingerPrint;
        this.switchLockNewApp = switchLockNewApp;
        this.switchPreventUninstall = switchPreventUninstall;
        this.switchHidePatternLine = switchHidePatternLine;
        this.toolbar = toolbar;
        this.tvAllPermission = tvAllPermission;
        this.tvAutoTakePhoto = tvAutoTakePhoto;
        this.tvChangeLock = tvChangeLock;
        this.tvChangePassword = tvChangePassword;
        this.tvFaq = tvFaq;
        this.tvIconDecoder = tvIconDecoder;
        this.tvKeyboardRandom = tvKeyboardRandom;
        this.tvRemoveAds = tvRemoveAds;
    }

    @NonNull
    public final LinearLayoutCompat llStatusBar;
    @NonNull
    public final FrameLayout flSwitchLockNewApp;
    @NonNull
    public final FrameLayout flSwitchHidePatternLine;
    @NonNull
    public final FrameLayout flSwitchPreventUninstall;
    /**
     * Abstract hook for the subclass; nothing in this class invokes it.
     */
    public abstract void renderViews();
    @NonNull
    public final AppCompatTextView tvChangePassword;
    @NonNull
    public final LinearLayoutCompat llBottomLockNewApp;
    @NonNull
    public final AppCompatTextView tvAutoTakePhoto;
    @NonNull
    public final AppCompatTextView tvChangeLock;
    @NonNull
    public final ConstraintLayout clLockNewApp;
    @NonNull
    public final SwitchCompat switchLockNewApp;
    @NonNull
    public final ConstraintLayout llHidePatternLine;
    @NonNull
    public final SwitchCompat switchPreventUninstall;
    @NonNull
    public final LinearLayoutCompat toolbar;
    @NonNull
    public final AppCompatTextView tvKeyboardRandom;
    @NonNull
    public final ConstraintLayout llPreventUninstall;
    @NonNull
    public final LinearLayoutCompat llBottomIconDecoder;
    @NonNull
    public final AppCompatTextView tvFaq;
    @NonNull
    public final AppCompatImageView ivBack;
    @NonNull
    public final SwitchCompat switchHidePatternLine;
    @NonNull
    public final AppCompatTextView tvAllPermission;
    @NonNull
    public final BannerAdaptiveView bannerAdaptiveView;
    @NonNull
    public final SwitchCompat switchFingerPrint;
    @NonNull
    public final AppCompatImageView ivNotifyPhoto;
    @NonNull
    public final AppCompatTextView tvRemoveAds;
    @NonNull
    public final LinearLayoutCompat llBottomPreventUninstall;
    @NonNull
    public final LinearLayoutCompat llFingerPin;
    @NonNull
    public final AppCompatTextView tvIconDecoder;
    @NonNull
    public final LinearLayoutCompat llAllApp;
    @NonNull
    public final LinearLayoutCompat llBottomKeyboardRandom;

    /**
     * Starts as null and stays null until setViewModel is called; subclasses can also reach it
     * directly because it is protected.
     */
    protected androidx.lifecycle.ViewModel mViewModel;

    /**
     * Returns the stored reference as is, which is null before any setViewModel call.
     */
    public androidx.lifecycle.ViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Only replaces the reference: it sets no dirty flag and requests no rebind, so views already
     * shown do not change because of this call. Passing null clears the stored model.
     */
    public void setViewModel(androidx.lifecycle.ViewModel viewModel) {
        mViewModel = viewModel;
    }
}
