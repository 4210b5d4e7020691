/*
 * Serves two unrelated callback roles, chosen by how it is constructed. As a
 * SQLiteEventStore.Function, apply runs an update, records a dropped-event count for each row of a
 * query, and deletes events with 16 or more attempts. As an OnCompleteListener, taskType 0 hands a
 * remote config and callback to BaseActivity.applyRemoteConfig. Any other taskType starts a gRPC
 * call taken from the task result, with request headers, and asks it for one message. owner, arg1
 * and arg2 are cast differently in each role, so the constructor arguments must match the role.
 */
package app.lock.prompt;

import android.database.sqlite.SQLiteDatabase;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped;
import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore;
import io.grpc.Metadata;

public final class TaskCallback implements OnCompleteListener, SQLiteEventStore.Function {

    public final Object owner;
    public final Object arg1;
    public final Object arg2;
    /**
     * 0 selects the remote config branch of onComplete and every other value selects the gRPC
     * branch; apply never reads it.
     */
    public final int taskType;

    @Override
    public final Object apply(Object obj) {
        SQLiteEventStore sqliteEventStore = (SQLiteEventStore) this.owner;
        // arg1 is run as a statement and arg2 as a query, both against the database that apply
        // receives.
        String updateSql = (String) this.arg1;
        String querySql = (String) this.arg2;
        SQLiteDatabase database = (SQLiteDatabase) obj;
        com.google.android.datatransport.Encoding storeConstant = SQLiteEventStore.PROTOBUF_ENCODING;
        sqliteEventStore.getClass();
        // The update runs before the query, so the counts that the query reads already reflect it.
        database.compileStatement(updateSql).execute();
        SQLiteEventStore.tryWithCursor(database.rawQuery(querySql, null), cursor -> {
            // Each row is a drop count and its log source.
            while (cursor.moveToNext()) {
                sqliteEventStore.recordLogEventDropped(cursor.getInt(0), LogEventDropped.Reason.MAX_RETRIES_REACHED,
                        cursor.getString(1));
            }
            return null;
        });
        // Runs after the counts are recorded, so dropped events are counted before their rows go;
        // an event with num_attempts 16 is removed, one with 15 stays.
        database.compileStatement("DELETE FROM events WHERE num_attempts >= 16").execute();
        return null;
    }

    @Override
    public final void onComplete(Task task) {
        switch (taskType) {
            case 0:
            BaseActivity baseActivity = (BaseActivity) owner;
            com.google.firebase.remoteconfig.FirebaseRemoteConfig remoteConfig = (com.google.firebase.remoteconfig.FirebaseRemoteConfig) arg1;
            Function1 callback1 = (Function1) arg2;
            Intrinsics.checkNotNullParameter(baseActivity, "this$0");
            Intrinsics.checkNotNullParameter(remoteConfig, "$remoteConfig");
            Intrinsics.checkNotNullParameter(callback1, "$callback");
            Intrinsics.checkNotNullParameter(task, "task");
            // applyRemoteConfig is called whether or not the task succeeded.
            if (task.isSuccessful()) {
                baseActivity.applyRemoteConfig(remoteConfig, callback1);
            } else {
                baseActivity.applyRemoteConfig(remoteConfig, callback1);
            }
            break;
            default:
            rb.n_2 configClient = (rb.n_2) owner;
            io.grpc.ClientCall[] channels = (io.grpc.ClientCall[]) arg1;
            rb.r_2 completer = (rb.r_2) arg2;
            Metadata.Key metadataKey = rb.n_2.g;
            configClient.getClass();
            // getResult throws if the task failed. The call is stored in slot 0 of the array that
            // the response listener built next also holds.
            io.grpc.ClientCall channel = (io.grpc.ClientCall) task.getResult();
            channels[0] = channel;
            rb.l_2 responseListener = new rb.l_2(configClient, completer, channels);
            Metadata metadata = new Metadata();
            // All headers are added before start, since gRPC sends the metadata when the call
            // starts.
            metadata.put(rb.n_2.g, String.format("%s fire/%s grpc/", rb.n_2.j, "24.5.0"));
            metadata.put(rb.n_2.h, configClient.e);
            metadata.put(rb.n_2.i, configClient.e);
            rb.q_2 serviceProvider = configClient.f;
            // Extra headers are added only through a chain of non-null checks: the provider, then
            // both of its injected providers, then the options for the last header.
            if (serviceProvider != null) {
                rb.j_2 headerProvider = (rb.j_2) serviceProvider;
                com.google.firebase.inject.Provider<tb.i_2> codeSourceProvider = headerProvider.a;
                if (codeSourceProvider.get() != null) {
                    com.google.firebase.inject.Provider<ac.h_2> headerValueProvider = headerProvider.b;
                    if (headerValueProvider.get() != null) {
                        int code = t.g.c(codeSourceProvider.get().b());
                        // A code of 0 adds no header.
                        if (code != 0) {
                            metadata.put(rb.j_2.d, Integer.toString(code));
                        }
                        metadata.put(rb.j_2.e, headerValueProvider.get().a());
                        com.google.firebase.FirebaseOptions options = headerProvider.c;
                        if (options != null) {
                            String value = options.getApplicationId();
                            // An empty application id is skipped instead of being sent as an empty
                            // header.
                            if (value.length() != 0) {
                                metadata.put(rb.j_2.f, value);
                            }
                        }
                    }
                }
            }
            channel.start(responseListener, metadata);
            rb.a_2.c_2 observer = (rb.a_2.c_2) completer;
            observer.getClass();
            androidx.activity.k_2 openAction = new androidx.activity.k_2(4, observer);
            observer.a.a(openAction);
            // request comes after start, as gRPC requires, and asks for a single response message.
            channels[0].request(1);
            break;
        }
    }

    /**
     * Arguments are stored untyped, and the role decides the casts later, so a mismatch only shows
     * as a ClassCastException when apply or onComplete runs.
     */
    public TaskCallback(Object owner, Object arg1, Object arg2, int taskType) {
        this.taskType = taskType;
        this.owner = owner;
        this.arg1 = arg1;
        this.arg2 = arg2;
    }
}
