/*
 * Holds one integer LiveData reachable through two fields; both name the same object, so a value
 * set or observed through either is the same value.
 */
package app.photos;

import androidx.lifecycle.MutableLiveData;
import android.app.Application;

import app.lock.prompt.AppViewModel;
import kotlin.jvm.internal.Intrinsics;

public final class CountViewModel extends AppViewModel {
    public final MutableLiveData<Integer> count = new MutableLiveData<>();
    /** The same LiveData under the name Home uses. */
    public final MutableLiveData<Integer> route = count;

    public CountViewModel(Application application) {
        super(application);
        Intrinsics.checkNotNullParameter(application, "app");
    }
}
