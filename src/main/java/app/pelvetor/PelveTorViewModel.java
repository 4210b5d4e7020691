package app.pelvetor;

import kotlin.jvm.internal.Intrinsics;

import android.app.Application;

import app.lock.prompt.AppViewModel;

/**
 * Adds no state or behavior to AppViewModel. PelveTorFragment looks it up by this class.
 */
public final class PelveTorViewModel extends AppViewModel {
    public PelveTorViewModel(Application app) {
        super(app);
        Intrinsics.checkNotNullParameter(app, "app");
    }
}
