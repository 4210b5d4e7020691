/*
 * View model for the icon chooser screen; it only passes the Application to its AppViewModel base.
 */
package app.icon;

import android.app.Application;

import kotlin.jvm.internal.Intrinsics;

import app.lock.prompt.AppViewModel;

public final class IconChooserViewModel extends AppViewModel {
    public IconChooserViewModel(Application app) {
        super(app);
        Intrinsics.checkNotNullParameter(app, "app");
    }
}
