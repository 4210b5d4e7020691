/*
 * After null checks on both arguments, hands the insets to the view's default onApplyWindowInsets
 * and passes that result back unchanged.
 */
package app.lock.prompt;

import android.view.View;
import android.view.WindowInsets;

import kotlin.jvm.internal.Intrinsics;

public final class DecorInsetsListener implements View.OnApplyWindowInsetsListener {

    @Override
    public final WindowInsets onApplyWindowInsets(View view, WindowInsets windowInsets) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(windowInsets, "windowInsets");
        return view.onApplyWindowInsets(windowInsets);
    }
}
