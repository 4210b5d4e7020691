/*
 * An AppViewModel subclass that only passes the Application to its parent.
 */
package app.locktype;

import android.app.Application;

import app.lock.prompt.AppViewModel;

public final class ApplicationViewModelFactory extends AppViewModel {

    public ApplicationViewModelFactory(Application app) {

        super(app);
    }
}
