/*
 * Gives the theme detail screen a view model that adds nothing to AppViewModel beyond a non-null
 * Application check.
 */
package ui.themedetail;

import kotlin.jvm.internal.Intrinsics;

import android.app.Application;

import app.lock.prompt.AppViewModel;

public final class ThemeDetailViewModel extends AppViewModel {
    public ThemeDetailViewModel(Application app) {
        super(app);
        Intrinsics.checkNotNullParameter(app, "app");
    }
}
