package app.pelvetor;

import cf.i_2;

import android.app.Application;

import app.lock.prompt.AppViewModel;

/**
 * Adds no state or behavior to AppViewModel. PelveTorFragment looks it up by this class.
 */
public final class PelveTorViewModel extends AppViewModel {
    public PelveTorViewModel(Application app) {
        super(app);
        i_2.f(app, "app");
    }
}
