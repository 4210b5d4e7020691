package app.callbacks;

import android.database.Cursor;
import android.util.JsonReader;

import java.io.IOException;

import k8.OnSuccessListener;
import k8.SuccessContinuation;
import k8.Task;
import k8.Tasks;

import m6.SqliteEventStore;

import sb.Interceptor;

import ub.OutputParser;
import ub.ParserOutput;

import wa.JsonCodec;

/**
 * Mostly no-op callbacks; the constructor argument is ignored.
 */
public final class ResultAdapter implements OnSuccessListener, androidx.activity.result.b_2, SqliteEventStore.Function, OutputParser.Handler, JsonCodec.ObjectParser, Interceptor, SuccessContinuation {

    @Override
    public final void onSuccess(Object obj) {
        Void void1 = (Void)obj;
    }

    @Override
    public final void b(Object obj) {
        if(((Integer)obj) != null) {
            ((Integer)obj).intValue();
        }
    }

    @Override
    public final Object parse(JsonReader jsonreader) throws IOException {
        return JsonCodec.parseEntry(jsonreader);
    }

	@Override
	public void handle(ParserOutput parseroutput) {
	}

	@Override
	public Task then(Object obj) {
        // Always succeeds with null, whatever the input.
        return Tasks.forResult((Void)null);
    }
    
    @Override
    public Object apply(Object obj) {
            // Reads column 0 of the current row without moving the cursor, so the caller must
            // position it first.
            return Long.valueOf(((Cursor)obj).getLong(0));
    }

    public ResultAdapter(int i) {}

}
