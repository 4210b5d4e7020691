package app.lock.prompt;

import android.view.View;
import android.view.WindowInsets;

import cf.Intrinsics;

/**
 * Passes insets through to the view's own handling, returning whatever it yields.
 */
public final class ContentInsetsListener implements View.OnApplyWindowInsetsListener {

    @Override
    public final WindowInsets onApplyWindowInsets(View view, WindowInsets windowInsets) {
        Intrinsics.f(view, "view");
        Intrinsics.f(windowInsets, "windowInsets");
        return view.onApplyWindowInsets(windowInsets);
    }
}
