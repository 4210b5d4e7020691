/*
 * Holds the lock screen's views (pattern and PIN widgets, top and bottom bars, action texts) for
 * data binding, plus a view model slot. inflate() builds fragment_new_lock through DataBindingUtil
 * and returns it as this type, and a subclass maps the views into the constructor. The view model
 * is a plain field, and bindViews() is left to each subclass.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class AbstractLockScreenBinding extends ViewDataBinding {

    public static final int defaultValue = android.view.View.VISIBLE;

    public final androidx.appcompat.widget.LinearLayoutCompat llBottomNav;
    public final androidx.appcompat.widget.LinearLayoutCompat llNavigationBar;
    public final androidx.appcompat.widget.LinearLayoutCompat llTop1;
    public final androidx.appcompat.widget.LinearLayoutCompat llTop2;
    public final applock.fingerprintpassword.applockz.ui.widget.ViewPatternLock patternLock;
    public final applock.fingerprintpassword.applockz.ui.widget.ViewLockPinDefault pinLock;
    public final androidx.appcompat.widget.AppCompatTextView tvCancel;
    public final androidx.appcompat.widget.AppCompatTextView tvChangeLock;
    public final androidx.appcompat.widget.AppCompatTextView tvLock;
    public final androidx.appcompat.widget.AppCompatTextView patternText;
    public final androidx.appcompat.widget.AppCompatTextView tvLockPatternValid;
    // The same view under the name NewLockFragment reads.
    public final androidx.appcompat.widget.AppCompatTextView tvLockPattern;

    public AbstractLockScreenBinding(Object bindingComponent, View root, androidx.appcompat.widget.LinearLayoutCompat llBottomNav, androidx.appcompat.widget.LinearLayoutCompat llNavigationBar, androidx.appcompat.widget.LinearLayoutCompat llTop1, androidx.appcompat.widget.LinearLayoutCompat llTop2, applock.fingerprintpassword.applockz.ui.widget.ViewPatternLock patternLock, applock.fingerprintpassword.applockz.ui.widget.ViewLockPinDefault pinLock, androidx.appcompat.widget.AppCompatTextView tvCancel, androidx.appcompat.widget.AppCompatTextView tvChangeLock, androidx.appcompat.widget.AppCompatTextView tvLock, androidx.appcompat.widget.AppCompatTextView patternText, androidx.appcompat.widget.AppCompatTextView tvLockPatternValid) {
        // Zero observed fields, so no field change makes ViewDataBinding schedule a rebind here.
        super(bindingComponent, root, 0);
        this.llBottomNav = llBottomNav;
        this.llNavigationBar = llNavigationBar;
        this.llTop1 = llTop1;
        this.llTop2 = llTop2;
        this.patternLock = patternLock;
        this.pinLock = pinLock;
        this.tvCancel = tvCancel;
        this.tvChangeLock = tvChangeLock;
        this.tvLock = tvLock;
        this.patternText = patternText;
        this.tvLockPatternValid = tvLockPatternValid;
        // The view also stands under the name its screen reads.
        this.tvLockPattern = patternText;
    }

    /**
     * Each subclass decides what this does; the constructor does not call it.
     */
    public abstract void bindViews();

    /**
     * Null until setViewModel() is called. It is protected so subclasses can read it directly.
     */
    protected androidx.lifecycle.ViewModel mViewModel;

    public static AbstractLockScreenBinding inflate(android.view.LayoutInflater inflater) {
        // With a null parent and attachToParent false, the returned root is attached nowhere, and
        // the caller must add it. The result is cast to this type, so a layout bound to another
        // class throws ClassCastException.
        return androidx.databinding.DataBindingUtil.inflate(inflater, applock.fingerprintpassword.applockz.R.layout.fragment_new_lock, null, false);
    }

    public androidx.lifecycle.ViewModel getViewModel() {
        return mViewModel;
    }

    public void setViewModel(androidx.lifecycle.ViewModel viewModel) {
        // Sets no dirty flag and requests no rebind, so a new view model changes no view by
        // itself.
        mViewModel = viewModel;
    }
}
