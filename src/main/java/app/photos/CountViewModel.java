package app.photos;

import android.app.Application;

import app.lock.prompt.AppViewModel;

/**
 * Holds only the count LiveData; nothing here sets it.
 */
public final class CountViewModel extends AppViewModel {
    public final androidx.lifecycle.s_2<Integer> count = new androidx.lifecycle.s_2<>();

    public CountViewModel(Application application) {
        super(application);
        cf.i_2.f(application, "app");
    }
}
