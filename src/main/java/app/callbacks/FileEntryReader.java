/*
 * Holds stateless callbacks: a failure listener that prints the exception, an activity-result
 * callback, a JSON parser that builds a Crashlytics file payload from a filename and Base64
 * contents, and a cursor function that concatenates the blob column of every row into one byte
 * array. Having no fields, one instance can serve any number of calls.
 */
package app.callbacks;

import androidx.activity.result.ActivityResultCallback;
import com.google.android.gms.tasks.OnFailureListener;
import kotlin.jvm.internal.Intrinsics;
import android.database.Cursor;
import android.util.Base64;
import android.util.JsonReader;

import java.io.IOException;
import java.util.ArrayList;


import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore;
import com.google.firebase.crashlytics.internal.model.CrashlyticsReport;
import com.google.firebase.crashlytics.internal.model.serialization.CrashlyticsReportJsonTransform;

public final class FileEntryReader implements OnFailureListener, ActivityResultCallback, SQLiteEventStore.Function, CrashlyticsReportJsonTransform.ObjectParser {

    @Override
    public void onFailure(Exception exception) {
        Intrinsics.checkNotNullParameter(exception, "it");
        exception.printStackTrace();
    }

    @Override
    public final void onActivityResult(Object obj) {
        if(((Integer)obj) != null) {
            ((Integer)obj).intValue();
        }
    }
    
    @Override
    public final Object parse(JsonReader jsonreader) throws IOException {
        java.lang.String s1 = null;
        byte abyte0[] = null;
        // Reads one JSON object: unknown names are skipped, and a repeated name overwrites the
        // earlier value.
        jsonreader.beginObject();
        do {
            if(!jsonreader.hasNext())
                break;
            java.lang.String s = jsonreader.nextName();
            if(!s.equals("filename")) {
                if(!s.equals("contents")) {
                    jsonreader.skipValue();
                } else {
                    // Malformed Base64 makes decode throw IllegalArgumentException, which escapes
                    // parse.
                    abyte0 = Base64.decode(jsonreader.nextString(), 2);
                    if(abyte0 == null)
                        throw new NullPointerException("Null contents");
                }
                continue;
            }
            s1 = jsonreader.nextString();
            if(s1 == null)
                throw new NullPointerException("Null filename");
        } while(true);
        jsonreader.endObject();
        // Both fields are required; when both are missing, s grows from "" to " filename contents"
        // and the message reads "Missing required properties: filename contents".
        java.lang.String s = "";
        if(s1 == null)
            s = (new StringBuilder()).append("").append(" filename").toString();
        if(abyte0 == null)
            s = (new StringBuilder()).append(s).append(" contents").toString();
        if(!s.isEmpty())
            throw new IllegalStateException((new StringBuilder()).append("Missing required properties:").append(s).toString());
        else
            return new CrashlyticsReport.FilesPayload.File(s1, abyte0);
    }
    
    @Override
    public Object apply(Object obj) {
            int i;
            // Works in two passes so the result is allocated once at its exact size: the first
            // pass collects blobs and sums their lengths, the second copies them in order. For
            // example, blobs of 3 and 5 bytes give an 8-byte array, with the second blob copied at
            // offset 3. An empty cursor yields an empty array.
            Cursor cursor = (Cursor)obj;
            ArrayList list = new ArrayList();
            i = 0;
            do {
                if(!cursor.moveToNext())
                    break;
                byte abyte1[] = cursor.getBlob(0);
                list.add(abyte1);
                i += abyte1.length;
            } while(true);
            // Join all blobs into one array
            byte abyte2[] = new byte[i];
            i = 0;
            int j = 0;
            do {
                if(i >= list.size())
                    break;
                byte abyte0[] = (byte[])list.get(i);
                System.arraycopy(abyte0, 0, abyte2, j, abyte0.length);
                j += abyte0.length;
                i++;
            } while(true);
            return abyte2;
    }

}
