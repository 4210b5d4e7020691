package app.lock.permission;

import android.app.Application;

import app.lock.prompt.AppViewModel;

import cf.i_2;

public final class LockApplication extends AppViewModel {
    public LockApplication(Application app) {
        super(app);
        i_2.f(app, "app");
    }
}
