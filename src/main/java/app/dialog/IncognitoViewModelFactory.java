/*
 * Passes the Application straight to AppViewModel, then fails if it is null.
 */
package app.dialog;

import kotlin.jvm.internal.Intrinsics;
import android.app.Application;

import app.lock.prompt.AppViewModel;


public final class IncognitoViewModelFactory extends AppViewModel {
    public IncognitoViewModelFactory(Application app) {
        super(app);
        Intrinsics.checkNotNullParameter(app, "app");
    }
}
