/*
 * Inflates layout_pattern_lock and styles its pattern view from two preferences, read once when
 * the view is built. KEY_SHOW_UNLOCK_SCREEN picks the node and line look. When it is true, normal
 * and highlighted nodes both use the white dot, and both line colours are white. When it is false,
 * they use the highlight dot and the color22326B resource. KEY_HIDDEN_PATTERN_LINE picks the error
 * node, which is the white dot instead of the error dot when that flag is true. A changed
 * preference only shows on a newly built view.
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

public final class ViewPatternLock extends LinearLayout {
    public LockViewBinding binding;

    public ViewPatternLock(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        Intrinsics.checkNotNullParameter(context, "context");
        new LinkedHashMap();
        LockViewBinding lockViewBindingBind = LockViewBinding.bind(LayoutInflater.from(getContext()).inflate(R.layout.layout_pattern_lock, this, true));
        setBinding(lockViewBindingBind);
        Context context_ = getContext();
        Intrinsics.checkNotNullExpressionValue(context_, "context");
        // Normal and highlighted nodes use the same drawable under either setting, so touched
        // nodes look like untouched ones.
        Drawable normalImg = AppLockPrefs.getBooleanPref(context_, "KEY_SHOW_UNLOCK_SCREEN", false) ? ContextCompat.getDrawable(context_, R.drawable.dot_pattern_normal_white) : ContextCompat.getDrawable(context_, R.drawable.dot_pattern_highlight);

        Context context_2 = getContext();
        Intrinsics.checkNotNullExpressionValue(context_2, "context");
        Drawable imgHighLight =
                AppLockPrefs.getBooleanPref(context_2, "KEY_SHOW_UNLOCK_SCREEN", false) ? ContextCompat.getDrawable(context_2, R.drawable.dot_pattern_normal_white) : ContextCompat.getDrawable(context_2, R.drawable.dot_pattern_highlight);

        Context context3 = getContext();
        Intrinsics.checkNotNullExpressionValue(context3, "context");
        Drawable errorImg = !AppLockPrefs.getBooleanPref(context3, "KEY_HIDDEN_PATTERN_LINE", false) ?
                ContextCompat.getDrawable(context3, R.drawable.dot_pattern_error) :
                ContextCompat.getDrawable(context3, R.drawable.dot_pattern_normal_white);

        Context context4 = getContext();
        Intrinsics.checkNotNullExpressionValue(context4, "context");
        int lineColor = AppLockPrefs.getBooleanPref(context4, "KEY_SHOW_UNLOCK_SCREEN", false) ? R.color.white : R.color.color22326B;
        Context context5 = getContext();
        Intrinsics.checkNotNullExpressionValue(context5, "context");
        // The negated test with swapped branches gives the same mapping as lineColor: white when
        // the flag is true, color22326B otherwise.
        int correctColor = !AppLockPrefs.getBooleanPref(context5, "KEY_SHOW_UNLOCK_SCREEN", false) ? R.color.color22326B : R.color.white;
        PatternLockView lockView = getBinding().lockView;
        lockView.setNodeHighlightSrc(imgHighLight);
        lockView.setNodeSrc(normalImg);
        lockView.setNodeErrorSrc(errorImg);
        lockView.setLineColor(ContextCompat.getColor(lockView.getContext(), lineColor));
        lockView.setLineCorrectColor(ContextCompat.getColor(lockView.getContext(), correctColor));
        lockView.setSize(3);
    }

    public final void setBinding(LockViewBinding lockViewBinding) {
        Intrinsics.checkNotNullParameter(lockViewBinding, "<set-?>");
        this.binding = lockViewBinding;
    }

    /**
     * Throws if used before the constructor has bound the layout.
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
