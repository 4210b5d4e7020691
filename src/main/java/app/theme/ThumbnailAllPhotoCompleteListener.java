package app.theme;

import android.app.Application;

import java.util.ArrayList;
import java.util.List;

import applock.prefs.AppLockPrefs;

/**
 * Handles the completed listing of the thumbnail files.
 */
public final class ThumbnailAllPhotoCompleteListener implements k8.d_2 {

    public final ThemeViewModel viewModel;
    public final ArrayList listAllPhoto;

    public ThumbnailAllPhotoCompleteListener(ThemeViewModel viewModel, ArrayList listAllPhoto) {
        this.viewModel = viewModel;
        this.listAllPhoto = listAllPhoto;
    }

    @Override
    public void k(k8.i_2 task) {
        ThemeViewModel viewModel = this.viewModel;
        ArrayList listAllPhoto = this.listAllPhoto;
        if (!task.n()) {
            return;
        }
        try {
            List<dc.h_2> items = ((dc.d_2) task.k()).b;

            // With zero items, no request starts, so this listener leaves thumbnailsLoaded
            // unchanged.
            for (dc.h_2 storageReference : items) {
                storageReference.e().p(new CursorEventMapper(viewModel, listAllPhoto, items));
            }
        } catch (Exception e) {
            // On an exception, the partial list is stored under KEY_THEME_THUMBNAIL_APP. Unlike
            // the theme path, publishIfComplete is not called.
            viewModel.thumbnailsLoaded = true;
            if (listAllPhoto.size() > 1) {
                te.f_2.D(listAllPhoto, new ThemeNumberComparator5<>());
            }
            Application context = viewModel.application;
            AppLockPrefs.putStringPref(context, "KEY_THEME_THUMBNAIL_APP", AppLockPrefs.gson.f(listAllPhoto));
            e.printStackTrace();
        }
    }
}
