package base;

import android.app.Application;

import app.lock.prompt.AppViewModel;

/** The application view model under the name the change-lock view model extends. */
public class BaseViewModel extends AppViewModel {

    public BaseViewModel(Application application) {
        super(application);
    }
}
