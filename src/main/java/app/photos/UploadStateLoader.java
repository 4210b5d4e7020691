package app.photos;

import android.app.Application;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;

import applock.prefs.AppLockPrefs;
import app.data.ThemeImage;

/**
 * Two unrelated roles. apply builds metrics from a cursor of drop counts; k gathers resolved
 * thumbnail URLs.
 */
public final class UploadStateLoader implements k8.d_2, m6.r_2.a_2 {
    public final Object owner;
    public final Object photoList;
    public final Object expectedList;


    public UploadStateLoader(Object obj, Object obj2, Object obj3) {
        this.owner = obj;
        this.photoList = obj2;
        this.expectedList = obj3;
    }

    @Override
    public final Object apply(Object input) {
        m6.r_2 sqliteEventStore = (m6.r_2) this.owner;
        Map map = (Map) this.photoList;
        i6.a_2.a_3 builder = (i6.a_2.a_3) this.expectedList;
        Cursor cursor = (Cursor) input;
        c6.b_2 logger = m6.r_2.x;
        sqliteEventStore.getClass();
        // Column 0 is the grouping key, column 1 a reason code and column 2 a count.
        while (cursor.moveToNext()) {
            String string = cursor.getString(0);
            int reasonCode = cursor.getInt(1);
            i6.c_2.a_2 dropReason = i6.c_2.a_2.REASON_UNKNOWN;
            // Codes 1 to 6 map to named reasons. Code 0 and any unmatched code become
            // REASON_UNKNOWN, and unmatched codes are also logged.
            if (reasonCode != 0) {
                if (reasonCode == 1) {
                    dropReason = i6.c_2.a_2.MESSAGE_TOO_OLD;
                } else if (reasonCode == 2) {
                    dropReason = i6.c_2.a_2.CACHE_FULL;
                } else if (reasonCode == 3) {
                    dropReason = i6.c_2.a_2.PAYLOAD_TOO_BIG;
                } else if (reasonCode == 4) {
                    dropReason = i6.c_2.a_2.MAX_RETRIES_REACHED;
                } else if (reasonCode == 5) {
                    dropReason = i6.c_2.a_2.INVALID_PAYLOD;
                } else if (reasonCode == 6) {
                    dropReason = i6.c_2.a_2.SERVER_ERROR;
                } else {
                    j6.a_2.a(reasonCode, "SQLiteEventStore", "%n is not valid. No matched LogEventDropped-Reason found. Treated it as REASON_UNKNOWN");
                }
            }
            long count = cursor.getLong(2);
            // Rows sharing a key append to one list in cursor order.
            if (!map.containsKey(string)) {
                map.put(string, new ArrayList());
            }
            ((List) map.get(string)).add(new i6.c_2(count, dropReason));
        }
        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            int logCount = i6.d_2.c;
            new ArrayList();
            String key = (String) entry.getKey();
            List value = (List) entry.getValue();
            i6.d_2 entryMetrics = new i6.d_2(key, Collections.unmodifiableList(value));
            builder.b.add(entryMetrics);
        }
        long nowMs = sqliteEventStore.t.a();
        SQLiteDatabase db = sqliteEventStore.p();
        // The read runs inside a transaction, and endTransaction runs even if the query throws.
        db.beginTransaction();
        i6.f_2 globalLogEventState;
        try {
            globalLogEventState = (i6.f_2) m6.r_2.H(db.rawQuery("SELECT last_metrics_upload_ms FROM global_log_event_state LIMIT 1", new String[0]), new m6.q_2(nowMs));
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
        builder.a = globalLogEventState;
        long simpleQueryForLong = sqliteEventStore.p().compileStatement("PRAGMA page_count").simpleQueryForLong();
        // Size in bytes is page_size × page_count, e.g. 4096 × 250 = 1,024,000.
        long dbSize = sqliteEventStore.p().compileStatement("PRAGMA page_size").simpleQueryForLong() * simpleQueryForLong;
        long maxSize = m6.e.a.b;
        i6.e storageMetrics = new i6.e(dbSize, maxSize);
        builder.c = new i6.b_2(storageMetrics);
        builder.d = sqliteEventStore.w.get();
        return new i6.a_2(builder.a, Collections.unmodifiableList(builder.b), builder.c, builder.d);
    }

    @Override
    public final void k(k8.i_2 task) {
        ThemeThumbnailViewModel viewModel = (ThemeThumbnailViewModel) owner;
        ArrayList listAllPhoto = (ArrayList) photoList;
        List list = (List) expectedList;
        cf.i_2.f(viewModel, "this$0");
        cf.i_2.f(listAllPhoto, "$listAllPhoto");
        cf.i_2.f(list, "$list");
        cf.i_2.f(task, "resultTask");
        if (task.n()) {
            String uri = ((Uri) task.k()).toString();
            cf.i_2.e(uri, "resultTask.result.toString()");
            ThemeImage themeImage = new ThemeImage(uri);
            String extractPhotoName = viewModel.extractPhotoName(themeImage.url);
            cf.i_2.f(extractPhotoName, "<set-?>");
            themeImage.name = extractPhotoName;
            themeImage.number = viewModel.parseIndex(extractPhotoName);
            listAllPhoto.add(themeImage);
            // Saves only once every expected item has a URL. A failed task adds nothing, so one
            // failure keeps the sizes from ever matching and this listener never saves.
            if (list.size() == listAllPhoto.size()) {
                if (listAllPhoto.size() > 1) {
                    te.f_2.D(listAllPhoto, new PhotoSortComparatorSix());
                }
                Application application = viewModel.application;
                cf.i_2.f(application, "context");
                AppLockPrefs.putStringPref(application, "KEY_THEME_THUMBNAIL_APP", AppLockPrefs.gson.f(listAllPhoto));
                // Set before saveThumbnails, which needs both flags.
                viewModel.uploadFinished = true;
                viewModel.saveThumbnails();
            }
        }
    }
}
