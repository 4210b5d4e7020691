package base;

import android.app.Application;

/** The application view model under the name Home's view model extends. */
public class AppViewModel extends app.lock.prompt.AppViewModel {

    public AppViewModel(Application application) {
        super(application);
    }
}
