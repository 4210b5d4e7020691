/*
 * Binds the lock-creation layout to typed fields for a pattern view, a PIN view, a back button,
 * two menu bars and three text views. Some views sit under two field names that point at one
 * object. The abstract refreshViews and the view model holder are left to subclasses and callers,
 * and the static inflate creates the layout through the data binding library.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import applock.fingerprintpassword.applockz.R;
import applock.fingerprintpassword.applockz.ui.widget.ViewLockPinDefault;
import applock.fingerprintpassword.applockz.ui.widget.ViewPatternLock;

public abstract class LockPatternBase extends ViewDataBinding {
    /**
     * Passed to the superclass as its count of observed local fields, so zero fields are watched.
     */
    public static final int rootIndex = 0;
    public final AppCompatImageView backButton;
    public final LinearLayoutCompat actionBarMenu;
    public final LinearLayoutCompat statusBarMenu;
    public final ViewPatternLock patternLock;
    public final ViewLockPinDefault pinLock;
    public final AppCompatTextView lockText;
    public final AppCompatTextView lockPatternText;
    public final AppCompatTextView tvLockPattern;
    public final AppCompatTextView lockPatternValidText;
    public final AppCompatTextView tvLockPatternValid;
    // The same views under the names CreateLockFragment reads.
    public final AppCompatImageView ivBack;
    public final LinearLayoutCompat llActionBarBarMenu;

    /**
     * Parameter order: back button, action bar menu, status bar menu, pattern view, PIN view, then
     * the lock, pattern and pattern-valid texts.
     */
    public LockPatternBase(Object obj, View view, AppCompatImageView appCompatImageView, LinearLayoutCompat linearLayoutCompat, LinearLayoutCompat linearLayoutCompat2, ViewPatternLock viewPatternLock, ViewLockPinDefault viewLockPinDefault, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2, AppCompatTextView appCompatTextView3) {
        super(obj, view, rootIndex);
        this.backButton = appCompatImageView;
        this.actionBarMenu = linearLayoutCompat;
        this.statusBarMenu = linearLayoutCompat2;
        this.patternLock = viewPatternLock;
        this.pinLock = viewLockPinDefault;
        this.lockText = appCompatTextView;
        // The views also stand under the names their screens read.
        this.lockPatternText = appCompatTextView2;
        this.tvLockPattern = appCompatTextView2;
        this.lockPatternValidText = appCompatTextView3;
        this.tvLockPatternValid = appCompatTextView3;
        // Both lines copy fields assigned above, so they must stay after those assignments or they
        // would hold null.
        this.ivBack = backButton;
        this.llActionBarBarMenu = actionBarMenu;
    }

    /**
     * Subclasses supply the refresh; the shown subclass's body is empty.
     */
    public abstract void refreshViews();

    /**
     * Nothing in this type reads it; it stays null until setViewModel is called.
     */
    protected androidx.lifecycle.ViewModel mViewModel;

    public void setViewModel(androidx.lifecycle.ViewModel viewModel) {
        mViewModel = viewModel;
    }

    /**
     * The layout is not attached to a parent; a layout whose binding is not this type fails with a
     * ClassCastException.
     */
    public static LockPatternBase inflate(LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_create_lock, null, false);
    }
}
