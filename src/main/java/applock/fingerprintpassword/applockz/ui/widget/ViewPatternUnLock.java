/*
 * Inflates layout_pattern_lock and styles its pattern view for unlocking. Normal and highlighted
 * nodes always use the white dot. The KEY_HIDDEN_PATTERN_LINE preference, read once in the
 * constructor, decides whether the pattern stays visible. When the flag is false, lines are white,
 * error lines use colorFF4141 and wrong nodes show the error dot. When it is true, all three line
 * colours are transparent and wrong nodes keep the white dot, so nothing of the drawn path shows.
 * clear hands off to the pattern view to reset it between attempts.
 */
package applock.fingerprintpassword.applockz.ui.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import applock.fingerprintpassword.applockz.R;

import app.binding.LockViewBinding;

import androidx.core.content.ContextCompat;

import kotlin.jvm.internal.Intrinsics;

import applock.prefs.AppLockPrefs;

import java.util.LinkedHashMap;

public final class ViewPatternUnLock extends LinearLayout {
    public LockViewBinding binding;

    public ViewPatternUnLock(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        Intrinsics.checkNotNullParameter(context, "context");
        new LinkedHashMap();
        LockViewBinding lockViewBindingBind = LockViewBinding.bind(LayoutInflater.from(getContext()).inflate(R.layout.layout_pattern_lock, this, true));
        setBinding(lockViewBindingBind);
        // Both node drawables are the same white dot, so a touched node is not marked by its
        // image.
        Drawable imgNormal = ContextCompat.getDrawable(getContext(), R.drawable.dot_pattern_normal_white);
        Drawable imgHl = ContextCompat.getDrawable(getContext(), R.drawable.dot_pattern_normal_white);
        Context context_ = getContext();
        Intrinsics.checkNotNullExpressionValue(context_, "context");
        // With hidden lines, a wrong pattern shows the normal white dot, so a failed attempt gives
        // no visual trace.
        Drawable errorImg = !AppLockPrefs.getBooleanPref(context_, "KEY_HIDDEN_PATTERN_LINE", false) ?
                ContextCompat.getDrawable(context_, R.drawable.dot_pattern_error) :
                ContextCompat.getDrawable(context_, R.drawable.dot_pattern_normal_white);

        Context context2 = getContext();
        Intrinsics.checkNotNullExpressionValue(context2, "context");
        // The flag is false by default, so this gives white lines unless hidden lines are turned
        // on.
        int lineColor = !AppLockPrefs.getBooleanPref(context2, "KEY_HIDDEN_PATTERN_LINE", false) ? R.color.white : android.R.color.transparent;
        Context context3 = getContext();
        Intrinsics.checkNotNullExpressionValue(context3, "context");
        int lineNormalColor = AppLockPrefs.getBooleanPref(context3, "KEY_HIDDEN_PATTERN_LINE", false) ? android.R.color.transparent : R.color.white;
        Context context4 = getContext();
        Intrinsics.checkNotNullExpressionValue(context4, "context");
        int lineErrorColor = !AppLockPrefs.getBooleanPref(context4, "KEY_HIDDEN_PATTERN_LINE", false) ? R.color.colorFF4141 : android.R.color.transparent;
        PatternLockView lockView = getBinding().lockView;
        lockView.setNodeHighlightSrc(imgHl);
        lockView.setNodeSrc(imgNormal);
        lockView.setNodeErrorSrc(errorImg);
        lockView.setLineColor(ContextCompat.getColor(lockView.getContext(), lineColor));
        lockView.setLineCorrectColor(ContextCompat.getColor(lockView.getContext(), lineNormalColor));
        lockView.setLineErroColor(ContextCompat.getColor(lockView.getContext(), lineErrorColor));
        // Passes 3 to the pattern view's setSize, as the other pattern widget also does.
        lockView.setSize(3);
    }

    /** Clears the drawn pattern (the lock overlay's name for it). */
    public final void clear() {
        getBinding().lockView.clearPattern();
    }

    public final void setBinding(LockViewBinding lockViewBinding) {
        Intrinsics.checkNotNullParameter(lockViewBinding, "<set-?>");
        this.binding = lockViewBinding;
    }

    /**
     * Throws if accessed before the constructor sets the binding.
     */
    public final LockViewBinding getBinding() {
        LockViewBinding lockViewBinding = this.binding;
        if (lockViewBinding != null) {
            return lockViewBinding;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }
}
