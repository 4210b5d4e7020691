package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class AbstractLockScreenBinding extends ViewDataBinding {

    /**
     * This is a compile-time constant that callers inline, so changing it means recompiling them.
     */
    public static final int defaultValue = android.view.View.VISIBLE;

    public final androidx.appcompat.widget.LinearLayoutCompat rootLayout;
    public final androidx.appcompat.widget.LinearLayoutCompat topLayout;
    public final androidx.appcompat.widget.LinearLayoutCompat titleLayout;
    public final androidx.appcompat.widget.LinearLayoutCompat bottomNavLayout;
    public final applock.fingerprintpassword.applockz.ui.widget.ViewPatternLock patternLock;
    public final applock.fingerprintpassword.applockz.ui.widget.ViewLockPinDefault pinLock;
    public final androidx.appcompat.widget.AppCompatTextView titleText;
    public final androidx.appcompat.widget.AppCompatTextView lockTitleText;
    public final androidx.appcompat.widget.AppCompatTextView tvChangeLock;
    public final androidx.appcompat.widget.AppCompatTextView cancelText;
    public final androidx.appcompat.widget.AppCompatTextView patternText;
    public final androidx.appcompat.widget.AppCompatTextView changeLockText;
    public final androidx.appcompat.widget.AppCompatTextView tvLockPatternValid;
    // The same views under the names NewLockFragment reads.
    public final androidx.appcompat.widget.LinearLayoutCompat llNavigationBar;
    public final androidx.appcompat.widget.AppCompatTextView tvLockPattern;
    public final androidx.appcompat.widget.LinearLayoutCompat llBottomNav;
    public final androidx.appcompat.widget.LinearLayoutCompat llTop1;
    public final androidx.appcompat.widget.LinearLayoutCompat llTop2;
    public final androidx.appcompat.widget.AppCompatTextView tvCancel;

    /**
     * Four layouts and five text views share types, so the compiler cannot catch arguments passed
     * in the wrong order. Each field keeps whatever view its position receives, whatever its name
     * says.
     */
    public AbstractLockScreenBinding(Object bindingComponent, View root, androidx.appcompat.widget.LinearLayoutCompat rootLayout, androidx.appcompat.widget.LinearLayoutCompat topLayout, androidx.appcompat.widget.LinearLayoutCompat titleLayout, androidx.appcompat.widget.LinearLayoutCompat bottomNavLayout, applock.fingerprintpassword.applockz.ui.widget.ViewPatternLock patternLock, applock.fingerprintpassword.applockz.ui.widget.ViewLockPinDefault pinLock, androidx.appcompat.widget.AppCompatTextView titleText, androidx.appcompat.widget.AppCompatTextView lockTitleText, androidx.appcompat.widget.AppCompatTextView cancelText, androidx.appcompat.widget.AppCompatTextView patternText, androidx.appcompat.widget.AppCompatTextView changeLockText) {
        super(bindingComponent, root, 0);
        this.rootLayout = rootLayout;
        this.topLayout = topLayout;
        this.titleLayout = titleLayout;
        this.bottomNavLayout = bottomNavLayout;
        this.patternLock = patternLock;
        this.pinLock = pinLock;
        this.titleText = titleText;
        // The views also stand under the names their screens read.
        this.lockTitleText = lockTitleText;
        this.tvChangeLock = lockTitleText;
        this.cancelText = cancelText;
        this.patternText = patternText;
        this.changeLockText = changeLockText;
        this.tvLockPatternValid = changeLockText;
        this.llNavigationBar = topLayout;
        this.tvLockPattern = patternText;
        this.llBottomNav = rootLayout;
        this.llTop1 = titleLayout;
        this.llTop2 = bottomNavLayout;
        this.tvCancel = titleText;
    }

    /**
     * Every concrete subclass must supply this, even if only as an empty body.
     */
    public abstract void bindViews();

    protected androidx.lifecycle.ViewModel mViewModel;

    public static AbstractLockScreenBinding inflate(android.view.LayoutInflater inflater) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, applock.fingerprintpassword.applockz.R.layout.fragment_new_lock, null, false);
    }

    public androidx.lifecycle.ViewModel getViewModel() {
        return mViewModel;
    }

    public void setViewModel(androidx.lifecycle.ViewModel viewModel) {
        mViewModel = viewModel;
    }
}
