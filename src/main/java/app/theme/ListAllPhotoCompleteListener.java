/*
 * Receives the result of listing the theme folder and starts one download URL request per listed
 * file. Each request is handled by a ThemeUriCompleteListener that shares the same listAllPhoto
 * and item list. A failed listing returns without setting themesLoaded, so this listener does not
 * call publishIfComplete in that case. An empty listing, or an exception while starting the
 * requests, marks themes as loaded, stores the list under KEY_THEME_APP and calls
 * publishIfComplete at once.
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
 * Handles the completed listing of the theme files.
 */
public final class ListAllPhotoCompleteListener implements OnCompleteListener {

    public final ThemeViewModel viewModel;
    public final ArrayList listAllPhoto;

    public ListAllPhotoCompleteListener(ThemeViewModel viewModel, ArrayList listAllPhoto) {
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

            // With zero items no URL listener would ever reach its completion check, so loading
            // has to finish here.
            if (items.isEmpty()) {
                viewModel.themesLoaded = true;
                AppLockPrefs.putStringPref(viewModel.application, "KEY_THEME_APP", AppLockPrefs.gson.toJson(listAllPhoto));
                viewModel.publishIfComplete();
                return;
            }

            for (StorageReference storageReference : items) {
                storageReference.getDownloadUrl().addOnCompleteListener(new ThemeUriCompleteListener(viewModel, listAllPhoto, items));
            }
        } catch (Exception e) {
            // Whatever entries listAllPhoto already holds are sorted and stored, so loading still
            // finishes.
            viewModel.themesLoaded = true;
            if (listAllPhoto.size() > 1) {
                CollectionsKt.sortWith(listAllPhoto, new ThemeNumberComparator<>());
            }
            Application context = viewModel.application;
            AppLockPrefs.putStringPref(context, "KEY_THEME_APP", AppLockPrefs.gson.toJson(listAllPhoto));
            viewModel.publishIfComplete();
            e.printStackTrace();
        }
    }
}
