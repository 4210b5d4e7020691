/*
 * On a failed task, stores whatever theme thumbnails were gathered so far and marks the thumbnail
 * side finished. The shared list and the view model come in through the constructor. onFailure
 * orders the list by number and writes it as JSON under KEY_THEME_THUMBNAIL_APP. It then sets
 * uploadFinished and asks the view model to merge, which goes ahead only if the theme list is
 * loaded too.
 */
package app.photos;

import com.google.android.gms.tasks.OnFailureListener;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import android.app.Application;

import java.util.ArrayList;
import java.util.List;

import applock.prefs.AppLockPrefs;

public final class PhotoFailureListener implements OnFailureListener {
    public final ArrayList photoList;
    public final ThemeThumbnailViewModel owner;


    public PhotoFailureListener(ThemeThumbnailViewModel viewModel, ArrayList arrayList) {
        this.photoList = arrayList;
        this.owner = viewModel;
    }

    @Override
    public final void onFailure(Exception exception) {
        List listAllPhoto = photoList;
        Intrinsics.checkNotNullParameter(listAllPhoto, "$listAllPhoto");
        ThemeThumbnailViewModel viewModel = owner;
        Intrinsics.checkNotNullParameter(viewModel, "this$0");
        Intrinsics.checkNotNullParameter(exception, "it");
        // Lists of zero or one entry are already in order, so sorting is skipped.
        if (listAllPhoto.size() > 1) {
            CollectionsKt.sortWith(listAllPhoto, new PhotoSortComparatorSeven());
        }
        Application application = viewModel.application;
        Intrinsics.checkNotNullParameter(application, "context");
        AppLockPrefs.putStringPref(application, "KEY_THEME_THUMBNAIL_APP", AppLockPrefs.gson.toJson(listAllPhoto));
        viewModel.uploadFinished = true;
        viewModel.saveThumbnails();
    }
}
