package app.lock.prompt;

import android.view.View;
import android.view.WindowInsets;

import cf.Intrinsics;

/**
 * Hands insets to the view's default handling and returns its result unchanged.
 */
public final class RootInsetsListener implements View.OnApplyWindowInsetsListener {

    @Override
    public final WindowInsets onApplyWindowInsets(View view, WindowInsets windowInsets) {
        Intrinsics.f(view, "view");
        Intrinsics.f(windowInsets, "windowInsets");
        return view.onApplyWindowInsets(windowInsets);
    }
}
