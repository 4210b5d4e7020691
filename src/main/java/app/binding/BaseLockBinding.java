/*
 * Holds the views of a lock-setup screen with pattern and PIN input, a navigation bar and cancel,
 * lock and pattern texts, filled by subclasses in constructor order. Each input view and two of
 * the texts are stored under two field names that point to one object. It also keeps an untyped
 * ViewModel slot with a getter and setter, and a static inflate that builds the
 * fragment_change_lock layout through DataBindingUtil.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import applock.fingerprintpassword.applockz.ui.widget.ViewLockPinDefault;
import applock.fingerprintpassword.applockz.ui.widget.ViewPatternLock;

public abstract class BaseLockBinding extends ViewDataBinding {
    public final LinearLayoutCompat llNavigation;
    public final ViewPatternLock patternView;
    public final ViewPatternLock patternLock;
    public final ViewLockPinDefault pinView;
    public final ViewLockPinDefault pinLock;
    public final AppCompatTextView tvCancel;
    public final AppCompatTextView tvLock;
    public final AppCompatTextView tvPattern;
    public final AppCompatTextView tvLockPattern;
    public final AppCompatTextView tvPatternValid;
    public final AppCompatTextView tvLockPatternValid;

    /**
     * Order matters: the four AppCompatTextView parameters are the cancel, lock, pattern and
     * pattern-valid texts, and a swapped pair would still compile.
     */
    public BaseLockBinding(Object _bindingComponent, View _root
        , LinearLayoutCompat llNavigation
        , ViewPatternLock patternView
        , ViewLockPinDefault pinView
        , AppCompatTextView tvCancel
        , AppCompatTextView tvLock
        , AppCompatTextView tvPattern
        , AppCompatTextView tvPatternValid
    ) {
        super(_bindingComponent, _root, 0);
        this.llNavigation = llNavigation;
        // The views also stand under the names their screens read.
        this.patternView = patternView;
        this.patternLock = patternView;
        this.pinView = pinView;
        this.pinLock = pinView;
        this.tvCancel = tvCancel;
        this.tvLock = tvLock;
        this.tvPattern = tvPattern;
        this.tvLockPattern = tvPattern;
        this.tvPatternValid = tvPatternValid;
        this.tvLockPatternValid = tvPatternValid;
    }

    public abstract void bindVariables();

    public static final int sDefaultInt = 0;

    /**
     * Plain storage: setting it does not trigger a rebind.
     */
    protected androidx.lifecycle.ViewModel mViewModel;

    public static BaseLockBinding inflate(android.view.LayoutInflater inflater) {
        // Inflates with no parent and attachToParent false, so the caller must place the returned
        // root view itself.
        return androidx.databinding.DataBindingUtil.inflate(inflater, applock.fingerprintpassword.applockz.R.layout.fragment_change_lock, null, false);
    }

    public androidx.lifecycle.ViewModel getViewModel() {
        return mViewModel;
    }

    public void setViewModel(androidx.lifecycle.ViewModel viewModel) {
        mViewModel = viewModel;
    }
}
