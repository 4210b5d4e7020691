/*
 * Bundles small stateless callbacks: a success listener and a deferred handler that ignore their
 * input, a JSON parser delegating to Crashlytics custom-attribute parsing, a success continuation
 * that returns an already completed task with a null result, and a cursor function reading a long.
 * The int constructor argument isn't stored, so every instance behaves the same.
 */
package app.callbacks;

import androidx.activity.result.ActivityResultCallback;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import android.database.Cursor;
import android.util.JsonReader;

import java.io.IOException;


import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore;
import com.google.firebase.crashlytics.internal.model.serialization.CrashlyticsReportJsonTransform;
import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;

public final class ResultAdapter implements OnSuccessListener, ActivityResultCallback, SQLiteEventStore.Function, Deferred.DeferredHandler, CrashlyticsReportJsonTransform.ObjectParser, SuccessContinuation {

    @Override
    public final void onSuccess(Object obj) {
        Void void1 = (Void)obj;
    }

    @Override
    public final void onActivityResult(Object obj) {
        if(((Integer)obj) != null) {
            ((Integer)obj).intValue();
        }
    }

    @Override
    public final Object parse(JsonReader jsonreader) throws IOException {
        return CrashlyticsReportJsonTransform.parseCustomAttribute(jsonreader);
    }

	@Override
	public void handle(Provider parseroutput) {
	}

	@Override
	public Task then(Object obj) {
        return Tasks.forResult((Void)null);
    }
    
    @Override
    public Object apply(Object obj) {
            // Reads column 0 of the current row without moving the cursor, so the caller must have
            // positioned it on a row first.
            return Long.valueOf(((Cursor)obj).getLong(0));
    }

    public ResultAdapter(int i) {}

}
