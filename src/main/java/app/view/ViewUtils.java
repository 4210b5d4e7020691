package app.view;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The view helpers of extensions.ViewUtils under the names this package's callers use.
 */
public final class ViewUtils {

    public static void setVisible(View view, boolean visible) {
        extensions.ViewUtils.setVisible(view, visible);
    }

    public static void setOnClick(View view, Function1<? super View, Unit> action) {
        extensions.ViewUtils.setOnClick(view, action);
    }

    public static void setClickListener(View view, Function1<? super View, Unit> action) {
        extensions.ViewUtils.setOnClick(view, action);
    }

    public static void setBackground(View view, int resId) {
        extensions.ViewUtils.setBackgroundRes(view, resId);
    }
}
