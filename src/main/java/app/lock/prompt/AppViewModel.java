/*
 * Application-scoped view model that keeps the Application and exposes errorLiveData, which
 * carries Throwables to observers. The constructor rejects a null application before storing it.
 */
package app.lock.prompt;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.internal.Intrinsics;

public class AppViewModel extends AndroidViewModel {
    public final Application application;
    public final MutableLiveData<Throwable> errorLiveData;

    public AppViewModel(Application application) {
        super(application);
        Intrinsics.checkNotNullParameter(application, "app");
        new MutableLiveData();
        errorLiveData = new MutableLiveData();
        this.application = application;
    }
}
