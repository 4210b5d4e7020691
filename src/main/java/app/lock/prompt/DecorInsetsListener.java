package app.lock.prompt;

import android.view.View;
import android.view.WindowInsets;

import cf.Intrinsics;

/**
 * Applies the view's default inset handling and returns the result untouched.
 */
public final class DecorInsetsListener implements View.OnApplyWindowInsetsListener {

    @Override
    public final WindowInsets onApplyWindowInsets(View view, WindowInsets windowInsets) {
        Intrinsics.f(view, "view");
        Intrinsics.f(windowInsets, "windowInsets");
        return view.onApplyWindowInsets(windowInsets);
    }
}
