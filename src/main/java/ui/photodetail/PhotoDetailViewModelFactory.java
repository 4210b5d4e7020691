/*
 * View model for the photo detail screen; it only hands the application to AppViewModel and adds
 * no state.
 */
package ui.photodetail;

import android.app.Application;

import kotlin.jvm.internal.Intrinsics;

import app.lock.prompt.AppViewModel;

public final class PhotoDetailViewModelFactory extends AppViewModel {
    public PhotoDetailViewModelFactory(Application app) {
        super(app);
        Intrinsics.checkNotNullParameter(app, "app");
    }
}
