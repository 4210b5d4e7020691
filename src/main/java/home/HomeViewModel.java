/*
 * Adds no behavior to AppViewModel and only passes the Application up to it.
 */
package home;

import android.app.Application;

import base.AppViewModel;

public final class HomeViewModel extends AppViewModel {
    public HomeViewModel(Application app) {
        super(app);
    }
}
