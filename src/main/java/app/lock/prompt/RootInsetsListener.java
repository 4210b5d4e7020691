package app.lock.prompt;

import android.view.View;
import android.view.WindowInsets;

import kotlin.jvm.internal.Intrinsics;

/**
 * Rejects null arguments, then defers to the view's own onApplyWindowInsets and returns its
 * result, leaving the insets to the view's default handling.
 */
public final class RootInsetsListener implements View.OnApplyWindowInsetsListener {

    @Override
    public final WindowInsets onApplyWindowInsets(View view, WindowInsets windowInsets) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(windowInsets, "windowInsets");
        return view.onApplyWindowInsets(windowInsets);
    }
}
