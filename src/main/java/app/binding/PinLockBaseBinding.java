/*
 * Abstract binding holding a back image, navigation and status bar layouts, a ViewLockPinDefault,
 * a keyboard switch and its on/off text, and requiring subclasses to supply bindVariables.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.ViewDataBinding;

import applock.fingerprintpassword.applockz.ui.widget.ViewLockPinDefault;

public abstract class PinLockBaseBinding extends ViewDataBinding {

    public final AppCompatImageView backButton;
    public final LinearLayoutCompat llNavigationBar;
    public final LinearLayoutCompat llStatusBar;
    public final ViewLockPinDefault pinLock;
    public final SwitchCompat keyboardSwitch;
    public final AppCompatTextView tvKeyboardOnOff;
    public static final int defaultIndex = 0;

    /**
     * Arguments map by position: imageView becomes backButton, pinLockView becomes pinLock and
     * switchCompat becomes keyboardSwitch. defaultIndex 0 means no observable local fields are
     * tracked.
     */
    public PinLockBaseBinding(Object object, View view, AppCompatImageView imageView, LinearLayoutCompat llNavigationBar, LinearLayoutCompat llStatusBar, ViewLockPinDefault pinLockView, SwitchCompat switchCompat, AppCompatTextView tvKeyboardOnOff) {
        super(object, view, defaultIndex);

        this.backButton = imageView;
        this.llNavigationBar = llNavigationBar;
        this.llStatusBar = llStatusBar;
        this.pinLock = pinLockView;
        this.keyboardSwitch = switchCompat;
        this.tvKeyboardOnOff = tvKeyboardOnOff;
    }

    public abstract void bindVariables();
}
