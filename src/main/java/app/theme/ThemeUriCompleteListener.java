package app.theme;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import kotlin.collections.CollectionsKt;
import android.app.Application;
import android.net.Uri;

import java.util.ArrayList;
import java.util.List;

import app.data.ThemeImage;

import applock.prefs.AppLockPrefs;

/**
 * Handles a completed theme download URL request.
 */
public final class ThemeUriCompleteListener implements OnCompleteListener {

    public final ThemeViewModel viewModel;
    public final ArrayList listAllPhoto;
    public final List itemList;

    public ThemeUriCompleteListener(ThemeViewModel viewModel, ArrayList listAllPhoto, List itemList) {
        this.viewModel = viewModel;
        this.listAllPhoto = listAllPhoto;
        this.itemList = itemList;
    }

    @Override
    public void onComplete(Task task) {
        ThemeViewModel viewModel = this.viewModel;
        ArrayList listAllPhoto = this.listAllPhoto;
        List itemList = this.itemList;
        if (!task.isSuccessful()) {
            // A failed request takes its item off the count, so the others still complete the set.
            itemList.remove(0);
        } else {
            String uriString = ((Uri) task.getResult()).toString();
            ThemeImage themeImage = new ThemeImage(uriString);
            // Name and number both come from the URL. For example,
            // "x/o/themes%2Ftheme_12.png?alt=media" gives the name "theme_12.png" and the number 12.
            String fileName = viewModel.getFileNameFromUri(themeImage.url);
            themeImage.name = fileName;
            themeImage.number = viewModel.parseThemeIndex(fileName);
            listAllPhoto.add(themeImage);
        }
        // All requests of one listing share listAllPhoto. Only the request that brings the size
        // level with the item count goes on.
        if (itemList.size() != listAllPhoto.size()) {
            return;
        }
        viewModel.themesLoaded = true;
        if (listAllPhoto.size() > 1) {
            // Sorting happens only once the set is complete, just before it overwrites
            // KEY_THEME_APP.
            CollectionsKt.sortWith(listAllPhoto, new ThemeNumberComparator<>());
        }
        Application context = viewModel.application;
        AppLockPrefs.putStringPref(context, "KEY_THEME_APP", AppLockPrefs.gson.toJson(listAllPhoto));
        viewModel.publishIfComplete();
    }
}
