/*
 * Groups small adapters for Task and persistence callbacks in one class. then turns a finished App
 * Check token task into a task holding only the token string, or forwards the exception on
 * failure. onSuccess discards its result, and parse hands event parsing to
 * CrashlyticsReportJsonTransform. apply either reads a single long from a cursor or encodes a
 * Crashlytics report to JSON bytes, depending on kind.
 */
package app.callbacks;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import android.database.Cursor;
import android.util.JsonReader;

import java.io.IOException;
import java.io.StringWriter;
import java.nio.charset.Charset;


import com.google.android.datatransport.Encoding;
import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore;
import com.google.firebase.appcheck.AppCheckTokenResult;
import com.google.firebase.crashlytics.internal.model.CrashlyticsReport;
import com.google.firebase.crashlytics.internal.model.serialization.CrashlyticsReportJsonTransform;
import com.google.firebase.encoders.DataEncoder;

public final class ResultConverter implements OnSuccessListener, SQLiteEventStore.Function, CrashlyticsReportJsonTransform.ObjectParser, Continuation {
    /**
     * Read only by apply: 1 selects the cursor read and any other value the report encoding.
     */
    public final int kind;

    public ResultConverter(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object then(Task task) {
        return task.isSuccessful() ? Tasks.forResult(((AppCheckTokenResult) task.getResult()).getToken()) : Tasks.forException(task.getException());
    }

    @Override
    public final void onSuccess(Object result) {
        Void ignored = (Void) result;
    }

    @Override
    public final Object parse(JsonReader jsonReader) throws IOException {
        return CrashlyticsReportJsonTransform.parseEvent(jsonReader);
    }

    @Override
    public final Object apply(Object input) {
        switch (this.kind) {
            case 1:
                Cursor cursor = (Cursor) input;
                Encoding encoding = SQLiteEventStore.PROTOBUF_ENCODING;
                // Only the first row's first column is read; an empty cursor yields null.
                if (cursor.moveToNext()) {
                    return Long.valueOf(cursor.getLong(0));
                }
                return null;
            default:
                CrashlyticsReport report = (CrashlyticsReport) input;
                DataEncoder encoder = CrashlyticsReportJsonTransform.CRASHLYTICS_REPORT_JSON_ENCODER;
                StringWriter writer = new StringWriter();
                try {
                    // After an IOException, whatever was written before the failure, possibly
                    // nothing, is still returned as UTF-8 bytes.
                    encoder.encode(report, writer);
                } catch (IOException e) {
                    // Encoding errors are ignored.
                }
                return writer.toString().getBytes(Charset.forName("UTF-8"));
        }
    }
}
