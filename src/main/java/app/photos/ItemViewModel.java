/*
 * Loads app data for display. loadItems builds an RxJava Single that reads through an
 * AppDataLoader over an ItemStore on the I/O scheduler and delivers on the Android main thread.
 * Success goes to a ResultCallback given this view model, and errors go to a CallbackAdapter whose
 * accept stores the Throwable in the inherited error LiveData. loadItems itself writes none of the
 * LiveData fields declared here.
 */
package app.photos;

import androidx.lifecycle.MutableLiveData;
import io.reactivex.Scheduler;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.internal.observers.ConsumerSingleObserver;
import io.reactivex.internal.operators.single.SingleCreate;
import io.reactivex.internal.operators.single.SingleObserveOn;
import io.reactivex.internal.operators.single.SingleSubscribeOn;
import io.reactivex.schedulers.Schedulers;
import android.app.Application;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import app.ads2.ResultCallback;
import app.appdata.AppData;
import app.appdata.AppDataLoader;
import app.lock.prompt.AppViewModel;
import app.storage.ItemStore;
import kotlin.jvm.internal.Intrinsics;

public final class ItemViewModel extends AppViewModel {
    public final MutableLiveData<Boolean> loadingState = new MutableLiveData<>();
    public final MutableLiveData<Boolean> errorState = new MutableLiveData<>();
    public final MutableLiveData<List<AppData>> items = new MutableLiveData<>();
    public final MutableLiveData<ArrayList<AppData>> selectedItems = new MutableLiveData<>();
    public final MutableLiveData<AppData> selectedItem = new MutableLiveData<>();
    public final MutableLiveData<Boolean> visibleState = new MutableLiveData<>();
    public final MutableLiveData<Boolean> doneState = new MutableLiveData<>();

    public ItemViewModel(Application application) {
        super(application);
        Intrinsics.checkNotNullParameter(application, "app");
    }

    public final void loadItems() {
        ItemStore store = new ItemStore(application);
        AppDataLoader loader = new AppDataLoader(store);
        // SingleCreate only wraps the loader; no work starts until subscribe is called at the end
        // of this method.
        SingleCreate single = new SingleCreate<>(loader);
        Scheduler subscribeScheduler = Schedulers.io();
        // These checks throw NullPointerException if a scheduler is missing, before any
        // subscription is made.
        Objects.requireNonNull(subscribeScheduler, "scheduler is null");
        SingleSubscribeOn subscribeOn = new SingleSubscribeOn<>(single, subscribeScheduler);
        Scheduler observeScheduler = AndroidSchedulers.mainThread();
        if (observeScheduler == null) {
            throw new NullPointerException("scheduler == null");
        }
        Single observeOn = new SingleObserveOn<>(subscribeOn, observeScheduler);
        /*
         * Result goes to the success callback, errors to the error callback
         */
        ResultCallback onSuccess = new ResultCallback(this);
        // The type value 0 has no effect here, because accept does not read the type.
        CallbackAdapter onError = new CallbackAdapter(0, this);
        // Each call subscribes anew and the returned observer is not kept, so repeated calls run
        // independent loads that cannot be disposed from here.
        observeOn.subscribe(new ConsumerSingleObserver(onSuccess, onError));
    }
}
