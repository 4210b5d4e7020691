/*
 * Combines several callback roles in one class, chosen by the interface it is called through. As
 * an OnCompleteListener it takes a storage listing and requests each item's download URL, handing
 * the results to UploadStateLoader. If the listing fails or throws, it saves the thumbnails
 * gathered so far and marks the thumbnail side finished. As a Continuation it forwards to a
 * ConfigFetchHandler. As a Function, its kind picks between checking for stored events of a
 * transport context and matching a document.
 */
package app.photos;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.storage.ListResult;
import com.google.firebase.storage.StorageReference;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import android.app.Application;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import applock.prefs.AppLockPrefs;

import com.google.android.datatransport.Encoding;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore;
import com.google.firebase.firestore.core.Query;
import com.google.firebase.firestore.model.Document;
import com.google.firebase.firestore.util.Function;
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;

public final class PhotoTaskHandler implements OnCompleteListener, SQLiteEventStore.Function, Function, Continuation {
    /**
     * Only apply reads kind: 1 selects the event check and any other value the document match.
     */
    public final int kind;
    /**
     * owner and extra hold different types per role and are cast on each call; a mismatch throws
     * ClassCastException.
     */
    public final Object owner;
    public final Object extra;

    public PhotoTaskHandler(Object obj, int kind, Object obj2) {
        this.kind = kind;
        this.owner = obj;
        this.extra = obj2;
    }

    @Override
    public final void onComplete(Task task) {
        List listAllPhoto = (ArrayList) this.owner;
        ThemeThumbnailViewModel viewModel = (ThemeThumbnailViewModel) this.extra;
        Intrinsics.checkNotNullParameter(listAllPhoto, "$listAllPhoto");
        Intrinsics.checkNotNullParameter(viewModel, "this$0");
        Intrinsics.checkNotNullParameter(task, "task");
        boolean succeeded = task.isSuccessful();
        Application app = viewModel.application;
        if (succeeded) {
            try {
                List<StorageReference> items = ((ListResult) task.getResult()).getItems();
                Intrinsics.checkNotNullExpressionValue(items, "task.result.items");
                // Every listener gets the same list, plus the full items list whose size is the
                // count it waits for. Listeners added without an executor run on the main thread,
                // so the adds come one at a time. An empty listing registers none, so nothing is
                // saved here.
                for (StorageReference item : items) {
                    item.getDownloadUrl().addOnCompleteListener(new UploadStateLoader(viewModel, listAllPhoto, items));
                }
            } catch (Exception e) {
                if (listAllPhoto.size() > 1) {
                    CollectionsKt.sortWith(listAllPhoto, new PhotoSortComparatorFour());
                }
                Intrinsics.checkNotNullParameter(app, "context");
                AppLockPrefs.putStringPref(app, "KEY_THEME_THUMBNAIL_APP", AppLockPrefs.gson.toJson(listAllPhoto));
                viewModel.uploadFinished = true;
                viewModel.saveThumbnails();
                e.printStackTrace();
            }
        } else {
            // A failed listing stores the list as it already stands under the thumbnail key.
            if (listAllPhoto.size() > 1) {
                CollectionsKt.sortWith(listAllPhoto, new PhotoSortComparatorFive());
            }
            Intrinsics.checkNotNullParameter(app, "context");
            AppLockPrefs.putStringPref(app, "KEY_THEME_THUMBNAIL_APP", AppLockPrefs.gson.toJson(listAllPhoto));
            viewModel.uploadFinished = true;
            viewModel.saveThumbnails();
        }
    }

    @Override
    public final Object then(Task task) {
        ConfigFetchHandler fetchHandler = (ConfigFetchHandler) this.owner;
        Map activatedKeysAndValues = (Map) this.extra;
        // Passes the task, 0 and the map straight through and returns whatever the handler gives
        // back.
        return fetchHandler.fetchIfCacheExpiredAndNotThrottled(task, 0L, activatedKeysAndValues);
    }

    @Override
    public final Object apply(Object input) {
        switch (this.kind) {
            case 1:
                SQLiteEventStore sqliteEventStore = (SQLiteEventStore) this.owner;
                TransportContext transportContext = (TransportContext) this.extra;
                SQLiteDatabase database = (SQLiteDatabase) input;
                Encoding encoding = SQLiteEventStore.PROTOBUF_ENCODING;
                sqliteEventStore.getClass();
                Long contextId = SQLiteEventStore.getTransportContextId(database, transportContext);
                Boolean statusBoolean;
                // With no id for the context, no events can belong to it, so the answer is false
                // without a query.
                if (contextId == null) {
                    statusBoolean = Boolean.FALSE;
                } else {
                    Cursor cursor = sqliteEventStore.getDb().rawQuery("SELECT 1 FROM events WHERE context_id = ? LIMIT 1", new String[]{contextId.toString()});
                    try {
                        // moveToNext is true exactly when a matching row exists; the cursor is
                        // closed in finally either way.
                        statusBoolean = Boolean.valueOf(cursor.moveToNext());
                    } finally {
                        cursor.close();
                    }
                }
                return statusBoolean;
            default:
                Query matcher = (Query) this.owner;
                Set supportedCampaignIds = (Set) this.extra;
                Document trigger = (Document) input;
                // True if the query matches the document or the document's key is in the set.
                return matcher.matches(trigger) || supportedCampaignIds.contains(trigger.getKey());
        }
    }
}
