/*
 * Window insets listener that rejects null arguments and then lets the view apply the insets
 * itself, returning whatever the view's own onApplyWindowInsets returns.
 */
package app.lock.prompt;

import android.view.View;
import android.view.WindowInsets;

import kotlin.jvm.internal.Intrinsics;

public final class ContentInsetsListener implements View.OnApplyWindowInsetsListener {

    @Override
    public final WindowInsets onApplyWindowInsets(View view, WindowInsets windowInsets) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(windowInsets, "windowInsets");
        return view.onApplyWindowInsets(windowInsets);
    }
}
