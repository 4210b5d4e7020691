package app.photos;

import android.app.Application;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import applock.prefs.AppLockPrefs;
import lb.d0_2;

/**
 * One handler type with several roles. k and i read owner and extra as different types, and apply
 * picks a role from kind, so the constructor's arguments must match the method that will be
 * called.
 */
public final class PhotoTaskHandler implements k8.d_2, m6.r_2.a_2, sb.j_2, k8.a_2 {
    public final int kind;
    public final Object owner;
    public final Object extra;

    public PhotoTaskHandler(Object obj, int kind, Object obj2) {
        this.kind = kind;
        this.owner = obj;
        this.extra = obj2;
    }

    @Override
    public final void k(k8.i_2 task) {
        List listAllPhoto = (ArrayList) this.owner;
        ThemeThumbnailViewModel viewModel = (ThemeThumbnailViewModel) this.extra;
        cf.i_2.f(listAllPhoto, "$listAllPhoto");
        cf.i_2.f(viewModel, "this$0");
        cf.i_2.f(task, "task");
        boolean succeeded = task.n();
        Application app = viewModel.application;
        // On success, each listed item gets an UploadStateLoader that adds its URL later. On
        // failure or an exception, whatever the list holds now is stored, so a partial list can be
        // saved.
        if (succeeded) {
            try {
                List<dc.h_2> items = ((dc.d_2) task.k()).b;
                cf.i_2.e(items, "task.result.items");
                for (dc.h_2 item : items) {
                    item.e().p(new UploadStateLoader(viewModel, listAllPhoto, items));
                }
            } catch (Exception e) {
                if (listAllPhoto.size() > 1) {
                    te.f_2.D(listAllPhoto, new PhotoSortComparatorFour());
                }
                cf.i_2.f(app, "context");
                AppLockPrefs.putStringPref(app, "KEY_THEME_THUMBNAIL_APP", AppLockPrefs.gson.f(listAllPhoto));
                // uploadFinished must be set before saveThumbnails, which does nothing until
                // listLoaded is also true.
                viewModel.uploadFinished = true;
                viewModel.saveThumbnails();
                e.printStackTrace();
            }
        } else {
            if (listAllPhoto.size() > 1) {
                te.f_2.D(listAllPhoto, new PhotoSortComparatorFive());
            }
            cf.i_2.f(app, "context");
            AppLockPrefs.putStringPref(app, "KEY_THEME_THUMBNAIL_APP", AppLockPrefs.gson.f(listAllPhoto));
            viewModel.uploadFinished = true;
            viewModel.saveThumbnails();
        }
    }

    @Override
    public final Object i(k8.i_2 task) {
        com.google.firebase.remoteconfig.internal.b_2 fetchHandler = (com.google.firebase.remoteconfig.internal.b_2) this.owner;
        Map activatedKeysAndValues = (Map) this.extra;
        int[] staticValues = com.google.firebase.remoteconfig.internal.b_2.j;
        return fetchHandler.b(0L, task, activatedKeysAndValues);
    }

    @Override
    public final Object apply(Object input) {
        switch (this.kind) {
            case 1:
                m6.r_2 sqliteEventStore = (m6.r_2) this.owner;
                f6.r_2 transportContext = (f6.r_2) this.extra;
                SQLiteDatabase database = (SQLiteDatabase) input;
                c6.b_2 logger = m6.r_2.x;
                sqliteEventStore.getClass();
                Long contextId = m6.r_2.r(database, transportContext);
                Boolean statusBoolean;
                // With no context row there can be no events for it, so the query is skipped.
                if (contextId == null) {
                    statusBoolean = Boolean.FALSE;
                } else {
                    // Only existence matters: LIMIT 1, and moveToNext is true exactly when a row
                    // came back.
                    Cursor cursor = sqliteEventStore.p().rawQuery("SELECT 1 FROM events WHERE context_id = ? LIMIT 1", new String[]{contextId.toString()});
                    try {
                        statusBoolean = Boolean.valueOf(cursor.moveToNext());
                    } finally {
                        cursor.close();
                    }
                }
                return statusBoolean;
            default:
                d0_2 matcher = (d0_2) this.owner;
                Set supportedCampaignIds = (Set) this.extra;
                ob.p_2 trigger = (ob.p_2) input;
                // Default role: true when the matcher accepts the trigger or its b is in the set.
                return matcher.d(trigger) || supportedCampaignIds.contains(trigger.b);
        }
    }
}
