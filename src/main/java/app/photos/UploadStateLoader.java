/*
 * Serves two unrelated callbacks through Object fields that are cast on each call. onComplete
 * handles one download-URL task for the thumbnail listing: it names, numbers and appends an image.
 * Once all expected items are in, it sorts and saves them under KEY_THEME_THUMBNAIL_APP, sets
 * uploadFinished and triggers the merge. apply reads rows of dropped-event counts from a cursor
 * and builds a ClientMetrics report from them. It adds a time window, the storage size and the
 * package name taken from the event store.
 */
package app.photos;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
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

import com.google.android.datatransport.Encoding;
import com.google.android.datatransport.runtime.firebase.transport.ClientMetrics;
import com.google.android.datatransport.runtime.firebase.transport.GlobalMetrics;
import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped;
import com.google.android.datatransport.runtime.firebase.transport.LogSourceMetrics;
import com.google.android.datatransport.runtime.firebase.transport.StorageMetrics;
import com.google.android.datatransport.runtime.firebase.transport.TimeWindow;
import com.google.android.datatransport.runtime.logging.Logging;
import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore;

public final class UploadStateLoader implements OnCompleteListener, SQLiteEventStore.Function {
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
        SQLiteEventStore sqliteEventStore = (SQLiteEventStore) this.owner;
        // In this role photoList is a map from log source to its drops, and expectedList is the
        // builder being filled.
        Map map = (Map) this.photoList;
        ClientMetrics.Builder builder = (ClientMetrics.Builder) this.expectedList;
        Cursor cursor = (Cursor) input;
        Encoding logger = SQLiteEventStore.PROTOBUF_ENCODING;
        sqliteEventStore.getClass();
        // Each row holds a log source, a reason code and a count, read from columns 0, 1 and 2.
        while (cursor.moveToNext()) {
            String string = cursor.getString(0);
            int reasonCode = cursor.getInt(1);
            LogEventDropped.Reason dropReason = LogEventDropped.Reason.REASON_UNKNOWN;
            // Codes 1 to 6 map to named reasons; 0 and any other value, such as 9, stay
            // REASON_UNKNOWN, and only the latter are logged.
            if (reasonCode != 0) {
                if (reasonCode == 1) {
                    dropReason = LogEventDropped.Reason.MESSAGE_TOO_OLD;
                } else if (reasonCode == 2) {
                    dropReason = LogEventDropped.Reason.CACHE_FULL;
                } else if (reasonCode == 3) {
                    dropReason = LogEventDropped.Reason.PAYLOAD_TOO_BIG;
                } else if (reasonCode == 4) {
                    dropReason = LogEventDropped.Reason.MAX_RETRIES_REACHED;
                } else if (reasonCode == 5) {
                    dropReason = LogEventDropped.Reason.INVALID_PAYLOD;
                } else if (reasonCode == 6) {
                    dropReason = LogEventDropped.Reason.SERVER_ERROR;
                } else {
                    Logging.d("SQLiteEventStore", "%n is not valid. No matched LogEventDropped-Reason found. Treated it as REASON_UNKNOWN", reasonCode);
                }
            }
            long count = cursor.getLong(2);
            // The list is created on a source's first row so later rows add to it: rows (a,1,5)
            // and (a,2,3) give a two drops, 5 MESSAGE_TOO_OLD and 3 CACHE_FULL.
            if (!map.containsKey(string)) {
                map.put(string, new ArrayList());
            }
            ((List) map.get(string)).add(new LogEventDropped(count, dropReason));
        }
        // One LogSourceMetrics is added per source, each wrapping its drops in an unmodifiable
        // view.
        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            new ArrayList();
            String key = (String) entry.getKey();
            List value = (List) entry.getValue();
            LogSourceMetrics entryMetrics = new LogSourceMetrics(key, Collections.unmodifiableList(value));
            builder.addLogSourceMetrics(entryMetrics);
        }
        // Read once before the query so the lambda captures a single end time for the window.
        long nowMs = sqliteEventStore.wallClock.getTime();
        SQLiteDatabase db = sqliteEventStore.getDb();
        db.beginTransaction();
        TimeWindow globalLogEventState;
        try {
            // The window runs from the last upload time stored in the one row to now.
            globalLogEventState = SQLiteEventStore.tryWithCursor(db.rawQuery("SELECT last_metrics_upload_ms FROM global_log_event_state LIMIT 1", new String[0]), cursor1 -> {
                cursor1.moveToNext();
                return new TimeWindow(cursor1.getLong(0), nowMs);
            });
            db.setTransactionSuccessful();
        } finally {
            // endTransaction runs in finally, so a throwing query still ends the transaction
            // opened above.
            db.endTransaction();
        }
        builder.setWindow(globalLogEventState);
        long simpleQueryForLong = sqliteEventStore.getDb().compileStatement("PRAGMA page_count").simpleQueryForLong();
        // Database size in bytes is page_size times page_count, for example 4096 x 100 pages =
        // 409600.
        long dbSize = sqliteEventStore.getDb().compileStatement("PRAGMA page_size").simpleQueryForLong() * simpleQueryForLong;
        long maxSize = sqliteEventStore.config.getMaxStorageSizeInBytes();
        // Pairs the current size with the configured maximum.
        StorageMetrics storageMetrics = new StorageMetrics(dbSize, maxSize);
        builder.setGlobalMetrics(new GlobalMetrics(storageMetrics));
        builder.setAppNamespace(sqliteEventStore.packageName.get());
        return builder.build();
    }

    @Override
    public final void onComplete(Task task) {
        ThemeThumbnailViewModel viewModel = (ThemeThumbnailViewModel) owner;
        ArrayList listAllPhoto = (ArrayList) photoList;
        List list = (List) expectedList;
        Intrinsics.checkNotNullParameter(viewModel, "this$0");
        Intrinsics.checkNotNullParameter(listAllPhoto, "$listAllPhoto");
        Intrinsics.checkNotNullParameter(list, "$list");
        Intrinsics.checkNotNullParameter(task, "resultTask");
        if (task.isSuccessful()) {
            String uri = ((Uri) task.getResult()).toString();
            Intrinsics.checkNotNullExpressionValue(uri, "resultTask.result.toString()");
            ThemeImage themeImage = new ThemeImage(uri);
            // Name and number come from the URL the same way as for theme images, so the two lists
            // match by number.
            String extractPhotoName = viewModel.extractPhotoName(themeImage.url);
            Intrinsics.checkNotNullParameter(extractPhotoName, "<set-?>");
            themeImage.name = extractPhotoName;
            themeImage.number = viewModel.parseIndex(extractPhotoName);
            listAllPhoto.add(themeImage);
            // The expected list is the full listing, so the count matches and the save runs only
            // once every download URL has succeeded.
            if (list.size() == listAllPhoto.size()) {
                if (listAllPhoto.size() > 1) {
                    CollectionsKt.sortWith(listAllPhoto, new PhotoSortComparatorSix());
                }
                Application application = viewModel.application;
                Intrinsics.checkNotNullParameter(application, "context");
                AppLockPrefs.putStringPref(application, "KEY_THEME_THUMBNAIL_APP", AppLockPrefs.gson.toJson(listAllPhoto));
                // Set before saveThumbnails so its two-flag check sees the thumbnails as done.
                viewModel.uploadFinished = true;
                viewModel.saveThumbnails();
            }
        }
    }
}
