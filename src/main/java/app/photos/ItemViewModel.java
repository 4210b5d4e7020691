package app.photos;

import android.app.Application;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import app.ads2.ResultCallback;
import app.appdata.AppData;
import app.appdata.AppDataLoader;
import app.lock.prompt.AppViewModel;
import app.storage.ItemStore;

/**
 * LiveData holders for the item screen; loadItems is the only loader here.
 */
public final class ItemViewModel extends AppViewModel {
    public final androidx.lifecycle.s_2<Boolean> loadingState = new androidx.lifecycle.s_2<>();
    public final androidx.lifecycle.s_2<Boolean> errorState = new androidx.lifecycle.s_2<>();
    public final androidx.lifecycle.s_2<List<AppData>> items = new androidx.lifecycle.s_2<>();
    public final androidx.lifecycle.s_2<ArrayList<AppData>> selectedItems = new androidx.lifecycle.s_2<>();
    public final androidx.lifecycle.s_2<AppData> selectedItem = new androidx.lifecycle.s_2<>();
    public final androidx.lifecycle.s_2<Boolean> visibleState = new androidx.lifecycle.s_2<>();
    public final androidx.lifecycle.s_2<Boolean> doneState = new androidx.lifecycle.s_2<>();

    public ItemViewModel(Application application) {
        super(application);
        cf.i_2.f(application, "app");
    }

    public final void loadItems() {
        // Each call builds a new store and loader.
        ItemStore store = new ItemStore(application);
        AppDataLoader loader = new AppDataLoader(store);
        he.a_2 single = new he.a_2<>(loader);
        ie.b_2 subscribeScheduler = me.a_2.a;
        // Both scheduler fields are null-checked before anything is subscribed, so an unset one
        // throws NullPointerException at once.
        Objects.requireNonNull(subscribeScheduler, "scheduler is null");
        he.c_2 subscribeOn = new he.c_2<>(single, subscribeScheduler);
        ae.c_2 observeScheduler = zd.b_2.a;
        if (observeScheduler == null) {
            throw new NullPointerException("scheduler == null");
        }
        ae.d_2 observeOn = new he.b_2<>(subscribeOn, observeScheduler);
        /*
         * Result goes to the success callback, errors to the error callback
         */
        ResultCallback onSuccess = new ResultCallback(this);
        // Type 0 selects the accept path, which casts owner to ItemViewModel, so this must be
        // passed.
        CallbackAdapter onError = new CallbackAdapter(0, this);
        observeOn.h0(new ge.a_2<>(onSuccess, onError));
    }
}
