package app.photos;

import android.app.Application;

import java.util.ArrayList;
import java.util.List;

import applock.prefs.AppLockPrefs;

public final class PhotoTaskListener implements k8.d_2 {
    public final ThemeThumbnailViewModel owner;
    public final ArrayList listAllPhoto;

    public PhotoTaskListener(ThemeThumbnailViewModel owner, ArrayList list) {
        this.owner = owner;
        this.listAllPhoto = list;
    }

    @Override
    public final void k(k8.i_2 task) {
        ThemeThumbnailViewModel viewModel = this.owner;
        cf.i_2.f(viewModel, "this$0");
        ArrayList listAllPhoto = this.listAllPhoto;
        cf.i_2.f(listAllPhoto, "$listAllPhoto");
        cf.i_2.f(task, "task");
        // A failed task does nothing here. On success, each item gets its own
        // PhotoSuccessListener, and every listener shares listAllPhoto and itemsList.
        if (task.n()) {
            try {
                List<dc.h_2> itemsList = ((dc.d_2) task.k()).b;
                cf.i_2.e(itemsList, "task.result.items");
                for (dc.h_2 item : itemsList) {
                    item.e().p(new PhotoSuccessListener(viewModel, listAllPhoto, itemsList));
                }
            }
            catch (Exception exception) {
                viewModel.listLoaded = true;
                Application ctx = viewModel.application;
                cf.i_2.f(ctx, "context");
                AppLockPrefs.putStringPref(ctx, "KEY_THEME_APP", AppLockPrefs.gson.f(listAllPhoto));
                viewModel.saveThumbnails();
                exception.printStackTrace();
            }
        }
    }
}
