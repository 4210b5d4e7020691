package app.photos;

import android.app.Application;

import androidx.lifecycle.m0_2;

import app.data.AutoPhoto;
import app.data.PhotoImage;
import app.lock.biometric.CmacHelper;
import app.lock.prompt.AppViewModel;

import applock.prefs.AppLockStore;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kf.a0_2;
import kf.k0_2;

public final class PhotoDataViewModel extends AppViewModel {
    public final androidx.lifecycle.s_2<List<PhotoImage>> photos = new androidx.lifecycle.s_2<>();
    public final androidx.lifecycle.s_2<List<PhotoImage>> folders = new androidx.lifecycle.s_2<>();
    public final androidx.lifecycle.s_2<PhotoImage> selectedPhoto = new androidx.lifecycle.s_2<>();
    public final androidx.lifecycle.s_2<Boolean> selectedFolder = new androidx.lifecycle.s_2<>();
    public final androidx.lifecycle.s_2<Boolean> loadState = new androidx.lifecycle.s_2<>();

    public PhotoDataViewModel(Application application) {
        super(application);
        cf.i_2.f(application, "app");
    }

    /**
     * Reads auto photos on k0_2.b, then hands the finished list to PhotoStoreContinuation on
     * another dispatcher.
     */
    public final void loadPhotoLocal() {
        // One list per call; the loop fills it, and the same object is passed to
        // PhotoStoreContinuation.
        final ArrayList allPhotos = new ArrayList<>();
        @we.e(c = "applock.fingerprintpassword.applockz.ui.PhotoDataViewModel$loadPhotoLocal$1", f = "PhotoDataViewModel.kt", l = {}, m = "invokeSuspend")
        final class PhotoLoadContinuation extends we.g implements bf.p_2 {

            public PhotoLoadContinuation(ue.d_2<? super PhotoLoadContinuation> continuation) {
                super(continuation);
            }

            @Override
            public final ue.d_2<se.j_2> c(Object obj, ue.d_2<?> continuation) {
                // Each call returns a fresh instance; obj is not used.
                return (ue.d_2<se.j_2>) (ue.d_2) new PhotoLoadContinuation((ue.d_2) continuation);
            }

            @Override
            public final Object d(Object obj, Object obj2) {
                // obj is only cast and passed to c, so the coroutine body always receives
                // se.j_2.a.
                return ((PhotoLoadContinuation) (Object) c((a0_2) obj, (ue.d_2) obj2)).h(se.j_2.a);
            }

            @Override
            public final Object h(Object obj) {
                v7.a_2.z(obj);
                PhotoDataViewModel viewModel = PhotoDataViewModel.this;

                Iterator iterator = AppLockStore.loadAutoPhotos(viewModel.application).iterator();

                ArrayList<PhotoImage> list2 = allPhotos;
                while (iterator.hasNext()) {
                    AutoPhoto photo = (AutoPhoto) iterator.next();
                    CmacHelper cmacHelper = new CmacHelper(viewModel.application);
                    String string = photo.fileName;
                    cf.i_2.f(string, "<set-?>");
                    cmacHelper.tertiary = string;
                    string = photo.directoryName;
                    cf.i_2.f(string, "<set-?>");
                    cmacHelper.secondary = string;

                    // If building a PhotoImage throws, that photo is skipped and the loop
                    // continues.
                    try {
                        list2.add(new PhotoImage(photo.packageName, photo.time, photo.selected, photo.file));
                    } catch (Exception exception) {
                        exception.printStackTrace();
                    }
                }
                a0_2 scope = v7.a_2.q(viewModel);

                kotlinx.coroutines.scheduling.c_2 scheduler = k0_2.a;

                // Publish the result on the main dispatcher
                m0_2.d(scope, kotlinx.coroutines.internal.l_2.a, new PhotoStoreContinuation(viewModel, list2, null), 2);
                return se.j_2.a;
            }
        }
        // Runs in the view model's own scope (v7.a_2.q).
        m0_2.d(v7.a_2.q(this), k0_2.b, new PhotoLoadContinuation(null), 2);
    }
}
