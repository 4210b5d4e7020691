package app.photos;

import java.util.ArrayList;

import kf.a0_2;

import app.data.PhotoImage;

/**
 * Second step of loadPhotoLocal: publishes the collected list to photos.
 */
@we.e(c = "applock.fingerprintpassword.applockz.ui.PhotoDataViewModel$loadPhotoLocal$1$2", f = "PhotoDataViewModel.kt", l = {}, m = "invokeSuspend")
public final class PhotoStoreContinuation extends we.g implements bf.p_2 {
    public final PhotoDataViewModel viewModel;

    public final ArrayList<PhotoImage> photoList;

    public PhotoStoreContinuation(PhotoDataViewModel viewModel, ArrayList<PhotoImage> list, ue.d_2<? super PhotoStoreContinuation> continuation) {
        super(continuation);
        this.viewModel = viewModel;
        this.photoList = list;
    }

    @Override
    public final ue.d_2<se.j_2> c(Object obj, ue.d_2<?> continuation) {
        // A new instance carries the same viewModel and photoList, so a restart publishes the same
        // list object.
        return (ue.d_2<se.j_2>) (ue.d_2) new PhotoStoreContinuation(this.viewModel, this.photoList, (ue.d_2) continuation);
    }

    @Override
    public final Object d(Object obj, Object obj2) {
        return ((PhotoStoreContinuation) (Object) c((a0_2) obj, (ue.d_2) obj2)).h(se.j_2.a);
    }

    @Override
    public final Object h(Object obj) {
        v7.a_2.z(obj);
        // Calls photos.j with the whole list in one step.
        this.viewModel.photos.j(this.photoList);
        return se.j_2.a;
    }
}
