/*
 * Serves two unrelated callbacks, and the constructor used picks which one. Built with an event
 * store, apply walks an event cursor and rebuilds each row as an EventInternal, loading the
 * payload from event_payloads when the row does not hold it inline. It then appends a
 * PersistedEvent to the given list. Built with a ThemeViewModel, onComplete turns one thumbnail
 * download URL into a ThemeImage, and the request that completes the set sorts, stores and
 * publishes. The three fields hold different types in each role, so calling the other role's
 * method fails on its first cast.
 */
package app.theme;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import kotlin.collections.CollectionsKt;
import android.app.Application;
import android.database.Cursor;
import android.net.Uri;

import java.util.ArrayList;
import java.util.List;

import app.data.ThemeImage;

import applock.prefs.AppLockPrefs;

import com.google.android.datatransport.Encoding;
import com.google.android.datatransport.runtime.EncodedPayload;
import com.google.android.datatransport.runtime.EventInternal;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.persistence.PersistedEvent;
import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore;

/**
 * Either maps event cursor rows to stored events for the event store,
 * or handles a completed thumbnail download URL request.
 */
public final class CursorEventMapper implements OnCompleteListener, SQLiteEventStore.Function {

    /**
     * Holds the SQLiteEventStore or the ThemeViewModel, depending on the constructor, and is cast
     * back in apply or onComplete.
     */
    public final Object owner;
    /**
     * Holds the TransportContext stamped on every persisted event, or the shared ArrayList of
     * thumbnails gathered so far.
     */
    public final Object extra;
    /**
     * Holds the output list of persisted events, or the listing's item list, whose size is the
     * number of thumbnails to wait for.
     */
    public final List list;

    /**
     * Thumbnail download URL handler.
     */
    public CursorEventMapper(ThemeViewModel viewModel, ArrayList listAllPhoto, List itemList) {
        this.owner = viewModel;
        this.extra = listAllPhoto;
        this.list = itemList;
    }

    /**
     * Event cursor mapper, adds the mapped events to [events].
     */
    public CursorEventMapper(SQLiteEventStore store, ArrayList events, TransportContext transportContext) {
        this.owner = store;
        this.list = events;
        this.extra = transportContext;
    }

    @Override
    public final Object apply(Object object) {
        SQLiteEventStore eventStore = (SQLiteEventStore) owner;
        TransportContext transportContext = (TransportContext) extra;
        List list = this.list;
        Cursor cursor = (Cursor) object;
        Encoding defaultEncoding = SQLiteEventStore.PROTOBUF_ENCODING;
        while (cursor.moveToNext()) {
            // A nonzero value in column 7 means the payload bytes are in column 5 of this row.
            // Zero means they are split into event_payloads chunks keyed by the event id.
            boolean inline = cursor.getInt(7) != 0;
            long eventId = cursor.getLong(0);
            EventInternal.Builder builder = EventInternal.builder();
            builder.setTransportName(cursor.getString(1));
            builder.setEventMillis(cursor.getLong(2));
            builder.setUptimeMillis(cursor.getLong(3));
            if (inline) {
                String encodingName = cursor.getString(4);
                // A null encoding name falls back to PROTOBUF_ENCODING, on both payload paths.
                Encoding encoding = encodingName == null ? SQLiteEventStore.PROTOBUF_ENCODING : Encoding.of(encodingName);
                byte[] blob = cursor.getBlob(5);
                builder.setEncodedPayload(new EncodedPayload(encoding, blob));
            } else {
                String encodingName = cursor.getString(4);
                Encoding encoding = encodingName == null ? SQLiteEventStore.PROTOBUF_ENCODING : Encoding.of(encodingName);
                // Chunks come back in sequence_num order, so joining them in cursor order restores
                // the payload.
                Cursor payloadCursor = eventStore.getDb().query("event_payloads", new String[]{"bytes"}, "event_id = ?", new String[]{String.valueOf(eventId)}, null, null, "sequence_num");
                byte[] payload;
                try {
                    Encoding defaultEncoding2 = SQLiteEventStore.PROTOBUF_ENCODING;
                    ArrayList chunks = new ArrayList();
                    // The first pass only sums chunk lengths, so the payload array is allocated
                    // once. For example, chunks of 3 and 2 bytes give a 5-byte array, and the
                    // second chunk is copied at offset 3.
                    int totalLength = 0;
                    while (payloadCursor.moveToNext()) {
                        byte[] chunk = payloadCursor.getBlob(0);
                        chunks.add(chunk);
                        totalLength += chunk.length;
                    }
                    payload = new byte[totalLength];
                    int offset = 0;
                    for (int index = 0; index < chunks.size(); index++) {
                        byte[] chunk = (byte[]) chunks.get(index);
                        System.arraycopy(chunk, 0, payload, offset, chunk.length);
                        offset += chunk.length;
                    }
                } finally {
                    // The chunk cursor is closed even when reading a chunk throws.
                    payloadCursor.close();
                }
                builder.setEncodedPayload(new EncodedPayload(encoding, payload));
            }
            // Column 6 may be null, and the code is then left unset on the builder.
            if (!cursor.isNull(6)) {
                builder.setCode(cursor.getInt(6));
            }
            // The row id becomes the persisted event id and is paired with the context held in
            // extra.
            list.add(PersistedEvent.create(eventId, transportContext, builder.build()));
        }
        // Results leave only through the list, and the return value carries nothing.
        return null;
    }

    @Override
    public final void onComplete(Task task) {
        ThemeViewModel viewModel = (ThemeViewModel) owner;
        ArrayList listAllPhoto = (ArrayList) extra;
        List list = this.list;
        // For example, three files are listed. The first succeeds (1 thumbnail, 3 items), the
        // second fails (1 thumbnail, 2 items) and the third succeeds (2 thumbnails, 2 items), so
        // only the third request goes on.
        if (!task.isSuccessful()) {
            list.remove(0);
        } else {
            String uriString = ((Uri) task.getResult()).toString();
            ThemeImage themeImage = new ThemeImage(uriString);
            // parseThemeIndex returns 0 on failure, so such thumbnails sort ahead of any positive
            // number.
            String fileName = viewModel.getFileNameFromUri(themeImage.url);
            themeImage.name = fileName;
            themeImage.number = viewModel.parseThemeIndex(fileName);
            listAllPhoto.add(themeImage);
        }
        // This follows the same completion rule as the theme listener: a failed request takes its
        // item off the count, and only the request that brings the two level sorts, stores and
        // publishes.
        if (list.size() != listAllPhoto.size()) {
            return;
        }
        // The flag is set before publishIfComplete so that call can proceed once themesLoaded is
        // also true.
        viewModel.thumbnailsLoaded = true;
        if (listAllPhoto.size() > 1) {
            CollectionsKt.sortWith(listAllPhoto, new ThemeNumberComparator<>());
        }
        Application context = viewModel.application;
        // publishIfComplete does not receive this list and loads thumbnails through AppLockStore,
        // so the write must come first.
        AppLockPrefs.putStringPref(context, "KEY_THEME_THUMBNAIL_APP", AppLockPrefs.gson.toJson(listAllPhoto));
        viewModel.publishIfComplete();
    }
}
