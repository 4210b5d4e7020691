package app.photos;

import android.app.Application;

import java.util.ArrayList;
import java.util.List;

import yc.l0_2;
import yc.q0_2;

import applock.prefs.AppLockPrefs;

/**
 * owner and scope change meaning by method: d() casts them to the view model and photo list, i()
 * to rb.p_2 and q0_2.
 */
public final class PhotoLoadCallback implements k8.e, k8.a_2 {
    public final Object owner;
    public final Object scope;

    public PhotoLoadCallback(Object object, Object object2) {
        this.owner = object;
        this.scope = object2;
    }

    @Override
    public final void d(Exception exception) {
        ThemeThumbnailViewModel viewModel = (ThemeThumbnailViewModel) this.owner;
        List listAllPhoto = (ArrayList) this.scope;
        cf.i_2.f(viewModel, "this$0");
        cf.i_2.f(listAllPhoto, "$listAllPhoto");
        cf.i_2.f(exception, "it");
        viewModel.listLoaded = true;
        // Lists with 0 or 1 entries are saved unsorted.
        if (listAllPhoto.size() > 1) {
            te.f_2.D(listAllPhoto, new PhotoSortComparatorTwo<>());
        }
        Application context = viewModel.application;
        cf.i_2.f(context, "context");
        AppLockPrefs.putStringPref(context, "KEY_THEME_APP", AppLockPrefs.gson.f(listAllPhoto));
        viewModel.saveThumbnails();
    }

    @Override
    public final Object i(k8.i_2 task) {
        rb.p_2 source = (rb.p_2) this.owner;
        q0_2 input = (q0_2) this.scope;
        source.getClass();
        // task.k() must be an l0_2; its M result, built with input and source.c, is passed to
        // k8.l_2.e.
        return k8.l_2.e(((l0_2) task.k()).M(input, source.c));
    }
}
