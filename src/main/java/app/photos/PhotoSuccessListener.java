/*
 * Handles one finished download-URL task for the theme list. A success turns the URI into a
 * ThemeImage, named and numbered from its path, and appends it to the shared list. Once that list
 * is as long as the expected list, it is sorted by number and saved as JSON under KEY_THEME_APP.
 * It then sets listLoaded and asks the view model to merge with the thumbnails. A failed task is
 * ignored and adds nothing.
 */
package app.photos;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import android.app.Application;
import android.net.Uri;

import java.util.ArrayList;
import java.util.List;

import applock.prefs.AppLockPrefs;
import app.data.ThemeImage;

public final class PhotoSuccessListener implements OnCompleteListener {
    public final ThemeThumbnailViewModel owner;
    public final ArrayList photoList;
    public final List expectedList;


    public PhotoSuccessListener(ThemeThumbnailViewModel viewModel, ArrayList arrayList, List list) {
        this.owner = viewModel;
        this.photoList = arrayList;
        this.expectedList = list;
    }

    @Override
    public final void onComplete(Task task) {
        ThemeThumbnailViewModel viewModel = owner;
        Intrinsics.checkNotNullParameter(viewModel, "this$0");
        ArrayList listAllPhoto = photoList;
        Intrinsics.checkNotNullParameter(listAllPhoto, "$listAllPhoto");
        List list = expectedList;
        Intrinsics.checkNotNullParameter(list, "$list");
        Intrinsics.checkNotNullParameter(task, "resultTask");
        if (task.isSuccessful()) {
            String uri = ((Uri) task.getResult()).toString();
            Intrinsics.checkNotNullExpressionValue(uri, "resultTask.result.toString()");
            ThemeImage themeImage = new ThemeImage(uri);
            // For example, a URI ending in themes%2Fbg_3.png?alt=media gives the name bg_3.png and
            // the number 3.
            String extractPhotoName = viewModel.extractPhotoName(themeImage.url);
            Intrinsics.checkNotNullParameter(extractPhotoName, "<set-?>");
            themeImage.name = extractPhotoName;
            themeImage.number = viewModel.parseIndex(extractPhotoName);
            listAllPhoto.add(themeImage);
            // Checked after every add, so the save runs on the add that brings the list up to the
            // expected count.
            if (list.size() == listAllPhoto.size()) {
                if (listAllPhoto.size() > 1) {
                    CollectionsKt.sortWith(listAllPhoto, new PhotoSortComparatorOne());
                }
                Application application = viewModel.application;
                Intrinsics.checkNotNullParameter(application, "context");
                AppLockPrefs.putStringPref(application, "KEY_THEME_APP", AppLockPrefs.gson.toJson(listAllPhoto));
                // Set before saveThumbnails so its check for both flags can see it.
                viewModel.listLoaded = true;
                viewModel.saveThumbnails();
            }
        }
    }
}
