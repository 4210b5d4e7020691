package app.theme;

import android.app.Application;

import java.util.ArrayList;
import java.util.List;

import applock.prefs.AppLockPrefs;

/**
 * Handles the completed listing of the theme files.
 */
public final class ListAllPhotoCompleteListener implements k8.d_2 {

    public final ThemeViewModel viewModel;
    public final ArrayList listAllPhoto;

    public ListAllPhotoCompleteListener(ThemeViewModel viewModel, ArrayList listAllPhoto) {
        this.viewModel = viewModel;
        this.listAllPhoto = listAllPhoto;
    }

    @Override
    public void k(k8.i_2 task) {
        ThemeViewModel viewModel = this.viewModel;
        ArrayList listAllPhoto = this.listAllPhoto;
        // A failed listing returns here without setting themesLoaded or storing anything.
        if (!task.n()) {
            return;
        }
        try {
            List<dc.h_2> items = ((dc.d_2) task.k()).b;

            // With no items, no URL request starts, and publishIfComplete is called directly.
            if (items.isEmpty()) {
                viewModel.publishIfComplete();
                return;
            }

            for (dc.h_2 storageReference : items) {
                // Each item starts one URL request. Every completion appends to the shared
                // listAllPhoto and compares its size against items.
                storageReference.e().p(new ThemeUriCompleteListener(viewModel, listAllPhoto, items));
            }
        } catch (Exception e) {
            // On any exception, the URLs gathered so far count as loaded. They are sorted by
            // number and stored under KEY_THEME_APP.
            viewModel.themesLoaded = true;
            if (listAllPhoto.size() > 1) {
                te.f_2.D(listAllPhoto, new ThemeNumberComparator6<>());
            }
            Application context = viewModel.application;
            AppLockPrefs.putStringPref(context, "KEY_THEME_APP", AppLockPrefs.gson.f(listAllPhoto));
            viewModel.publishIfComplete();
            e.printStackTrace();
        }
    }
}
