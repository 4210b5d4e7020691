/*
 * Receives the result of listing the thumbnail folder and starts a download URL request for each
 * file. Each request is handled by a CursorEventMapper in its thumbnail role, sharing listAllPhoto
 * and the item list. A failed listing returns at once and leaves thumbnailsLoaded false, without
 * calling publishIfComplete. Unlike the theme listener, the empty case does not return, but the
 * loop that follows it runs over zero items and does nothing.
 */
package app.theme;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.storage.ListResult;
import com.google.firebase.storage.StorageReference;
import kotlin.collections.CollectionsKt;
import android.app.Application;

import java.util.ArrayList;
import java.util.List;

import applock.prefs.AppLockPrefs;

/**
 * Handles the completed listing of the thumbnail files.
 */
public final class ThumbnailAllPhotoCompleteListener implements OnCompleteListener {

    public final ThemeViewModel viewModel;
    public final ArrayList listAllPhoto;

    public ThumbnailAllPhotoCompleteListener(ThemeViewModel viewModel, ArrayList listAllPhoto) {
        this.viewModel = viewModel;
        this.listAllPhoto = listAllPhoto;
    }

    @Override
    public void onComplete(Task task) {
        ThemeViewModel viewModel = this.viewModel;
        ArrayList listAllPhoto = this.listAllPhoto;
        if (!task.isSuccessful()) {
            return;
        }
        try {
            List<StorageReference> items = ((ListResult) task.getResult()).getItems();

            // With zero items, no request starts, so the empty list is stored and published here.
            if (items.isEmpty()) {
                viewModel.thumbnailsLoaded = true;
                AppLockPrefs.putStringPref(viewModel.application, "KEY_THEME_THUMBNAIL_APP", AppLockPrefs.gson.toJson(listAllPhoto));
                viewModel.publishIfComplete();
            }
            for (StorageReference storageReference : items) {
                // Every request gets the same items list. A failed request removes an entry from
                // it, which lowers the count the others must reach.
                storageReference.getDownloadUrl().addOnCompleteListener(new CursorEventMapper(viewModel, listAllPhoto, items));
            }
        } catch (Exception e) {
            // On an exception, the partial list is stored under KEY_THEME_THUMBNAIL_APP. As in
            // the theme path, publishIfComplete is then called.
            viewModel.thumbnailsLoaded = true;
            if (listAllPhoto.size() > 1) {
                CollectionsKt.sortWith(listAllPhoto, new ThemeNumberComparator<>());
            }
            Application context = viewModel.application;
            AppLockPrefs.putStringPref(context, "KEY_THEME_THUMBNAIL_APP", AppLockPrefs.gson.toJson(listAllPhoto));
            viewModel.publishIfComplete();
            e.printStackTrace();
        }
    }
}
