/*
 * Handles completion of a storage listing. On success it attaches a PhotoSuccessListener to each
 * listed item's download URL request, all sharing one result list and the full item list. If
 * reading the listing throws, it marks the list loaded, stores what was collected as JSON and
 * calls saveThumbnails. An unsuccessful listing task is ignored here.
 */
package app.photos;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.storage.ListResult;
import com.google.firebase.storage.StorageReference;
import android.app.Application;

import java.util.ArrayList;
import java.util.List;

import applock.prefs.AppLockPrefs;
import kotlin.jvm.internal.Intrinsics;

public final class PhotoTaskListener implements OnCompleteListener {
    public final ThemeThumbnailViewModel owner;
    public final ArrayList listAllPhoto;

    public PhotoTaskListener(ThemeThumbnailViewModel owner, ArrayList list) {
        this.owner = owner;
        this.listAllPhoto = list;
    }

    @Override
    public final void onComplete(Task task) {
        ThemeThumbnailViewModel viewModel = this.owner;
        Intrinsics.checkNotNullParameter(viewModel, "this$0");
        ArrayList listAllPhoto = this.listAllPhoto;
        Intrinsics.checkNotNullParameter(listAllPhoto, "$listAllPhoto");
        Intrinsics.checkNotNullParameter(task, "task");
        // A failed or cancelled listing does nothing, so listLoaded stays as it was.
        if (task.isSuccessful()) {
            try {
                List<StorageReference> itemsList = ((ListResult) task.getResult()).getItems();
                Intrinsics.checkNotNullExpressionValue(itemsList, "task.result.items");
                // Each download URL request is asynchronous, so the listeners can finish in any
                // order.
                for (StorageReference item : itemsList) {
                    item.getDownloadUrl().addOnCompleteListener(new PhotoSuccessListener(viewModel, listAllPhoto, itemsList));
                }
            }
            catch (Exception exception) {
                // Same fallback as PhotoLoadCallback.onFailure, except that the list is saved
                // without sorting.
                viewModel.listLoaded = true;
                Application ctx = viewModel.application;
                Intrinsics.checkNotNullParameter(ctx, "context");
                AppLockPrefs.putStringPref(ctx, "KEY_THEME_APP", AppLockPrefs.gson.toJson(listAllPhoto));
                viewModel.saveThumbnails();
                exception.printStackTrace();
            }
        }
    }
}
