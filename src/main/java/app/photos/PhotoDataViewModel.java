/*
 * Builds PhotoImage entries from stored auto photos and publishes them. loadPhotoLocal launches a
 * coroutine in the viewModelScope on the IO dispatcher. That coroutine reads the saved list and
 * fills a list created for that call. It then launches PhotoStoreContinuation on the main
 * dispatcher, which sets the folders LiveData. The other LiveData fields are not written in this
 * code.
 */
package app.photos;

import androidx.lifecycle.MutableLiveData;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import android.app.Application;

import androidx.lifecycle.ViewModelKt;

import app.data.AutoPhoto;
import app.data.PhotoImage;
import app.lock.biometric.CmacHelper;
import app.lock.prompt.AppViewModel;

import applock.prefs.AppLockStore;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;


public final class PhotoDataViewModel extends AppViewModel {
    public final MutableLiveData<List<PhotoImage>> photos = new MutableLiveData<>();
    public final MutableLiveData<List<PhotoImage>> folders = new MutableLiveData<>();
    public final MutableLiveData<PhotoImage> selectedPhoto = new MutableLiveData<>();
    public final MutableLiveData<Boolean> selectedFolder = new MutableLiveData<>();
    public final MutableLiveData<Boolean> loadState = new MutableLiveData<>();

    public PhotoDataViewModel(Application application) {
        super(application);
        Intrinsics.checkNotNullParameter(application, "app");
    }

    public final void loadPhotoLocal() {
        // A fresh list is created on each call and captured by that call's coroutine, so separate
        // loads never share or append to one list.
        final ArrayList allPhotos = new ArrayList<>();
        // Coroutine body that runs on the IO dispatcher; it captures allPhotos and the enclosing
        // view model.
        @DebugMetadata(c = "applock.fingerprintpassword.applockz.ui.PhotoDataViewModel$loadPhotoLocal$1", f = "PhotoDataViewModel.kt", l = {}, m = "invokeSuspend")
        final class PhotoLoadContinuation extends SuspendLambda implements Function2<Object, Object, Object> {

            // Arity 2, for the scope receiver and the continuation.
            public PhotoLoadContinuation(Continuation<? super PhotoLoadContinuation> continuation) {
                super(2, (Continuation) continuation);
            }

            @Override
            public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
                // Each start gets a new instance bound to the given continuation; the receiver
                // argument is dropped.
                return (Continuation<Unit>) (Continuation) new PhotoLoadContinuation((Continuation) continuation);
            }

            @Override
            public final Object invoke(Object obj, Object obj2) {
                // obj is only cast and passed to c, so the coroutine body always receives
                // Unit.INSTANCE.
                return ((PhotoLoadContinuation) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            }

            @Override
            public final Object invokeSuspend(Object obj) {
                // Rethrows if the coroutine was resumed with a failure instead of Unit.
                kotlin.ResultKt.throwOnFailure(obj);
                PhotoDataViewModel viewModel = PhotoDataViewModel.this;

                Iterator iterator = AppLockStore.loadAutoPhotos(viewModel.application).iterator();

                ArrayList<PhotoImage> list2 = allPhotos;
                while (iterator.hasNext()) {
                    AutoPhoto photo = (AutoPhoto) iterator.next();
                    CmacHelper cmacHelper = new CmacHelper(viewModel.application);
                    String string = photo.fileName;
                    // This null check sits outside the try, so an entry with a null fileName
                    // aborts the whole loop and nothing is published.
                    Intrinsics.checkNotNullParameter(string, "<set-?>");
                    cmacHelper.third = string;
                    string = photo.directoryName;
                    Intrinsics.checkNotNullParameter(string, "<set-?>");
                    cmacHelper.second = string;

                    // If building one PhotoImage throws, that entry is skipped after printing, and
                    // the remaining entries are still added.
                    try {
                        list2.add(new PhotoImage(photo.packageName, photo.time, photo.selected, photo.file));
                    } catch (Exception exception) {
                        exception.printStackTrace();
                    }
                }
                CoroutineScope scope = ViewModelKt.getViewModelScope(viewModel);

                kotlinx.coroutines.CoroutineDispatcher scheduler = Dispatchers.getDefault();

                // Publish the result on the main dispatcher
                BuildersKt.launch(scope, Dispatchers.getMain(), CoroutineStart.DEFAULT, new PhotoStoreContinuation(viewModel, list2, null));
                return Unit.INSTANCE;
            }
        }
        // Launched with a null completion; the coroutine is cancelled with the viewModelScope when
        // the view model is cleared.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT, new PhotoLoadContinuation(null));
    }
}
