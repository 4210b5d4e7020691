/*
 * A coroutine body that replaces the view model's folders value with its photo list. The list is
 * held by reference, and create hands the same view model and list to each new instance, so every
 * run publishes that same list object.
 */
package app.photos;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import java.util.ArrayList;


import app.data.PhotoImage;

/**
 * Second step of loadPhotoLocal: publishes the collected list to folders.
 */
@DebugMetadata(c = "applock.fingerprintpassword.applockz.ui.PhotoDataViewModel$loadPhotoLocal$1$2", f = "PhotoDataViewModel.kt", l = {}, m = "invokeSuspend")
public final class PhotoStoreContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    // The view model whose folders LiveData receives the list.
    public final PhotoDataViewModel viewModel;

    // Filled by the IO-side coroutine before this one is launched.
    public final ArrayList<PhotoImage> photoList;

    // The continuation is null when launch creates the instance; create supplies a real one.
    public PhotoStoreContinuation(PhotoDataViewModel viewModel, ArrayList<PhotoImage> list, Continuation<? super PhotoStoreContinuation> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = viewModel;
        this.photoList = list;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new PhotoStoreContinuation(this.viewModel, this.photoList, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Builds a fresh instance bound to the given continuation and runs its body with Unit; the
        // scope argument is only cast.
        return ((PhotoStoreContinuation) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Running on the main dispatcher satisfies the main-thread rule of LiveData.setValue.
        kotlin.ResultKt.throwOnFailure(obj);
        // Calls folders.setValue with the whole list in one step; PhotoFragment lists it.
        this.viewModel.folders.setValue(this.photoList);
        return Unit.INSTANCE;
    }
}
