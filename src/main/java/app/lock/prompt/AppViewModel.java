package app.lock.prompt;

import android.app.Application;

import androidx.lifecycle.a_2;
import androidx.lifecycle.s_2;

import cf.Intrinsics;

/**
 * Keeps the application and a live data holder for reported errors.
 */
public class AppViewModel extends a_2 {
    public final Application application;
    public final s_2<Throwable> errorLiveData;

    public AppViewModel(Application application) {
        super(application);
        Intrinsics.f(application, "app");
        new s_2();
        errorLiveData = new s_2();
        this.application = application;
    }
}
