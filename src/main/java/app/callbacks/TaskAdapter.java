/*
 * Casts the stored target to a different type in each interface method. It serves as a Remote
 * Config instance whose activate task is chained after a fetch, as an event store cleaned up
 * inside a SyncGuard critical section, or as a Firestore document whose count is decremented once
 * a read shows it exists. Each instance therefore serves only the role matching the object it was
 * built with.
 */
package app.callbacks;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.firestore.DocumentReference;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FieldValue;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import kotlin.jvm.internal.Intrinsics;




import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;
import app.sync.SyncGuard;

public final class TaskAdapter implements OnCompleteListener, SyncGuard.CriticalSection, SuccessContinuation {

    public final Object target;

    @Override
    public final Task then(Object obj) {
        FirebaseRemoteConfig fetchtarget = (FirebaseRemoteConfig)target;
        Void void1 = (Void)obj;
        // fetchAndActivate's step after the fetch: activate() joins the fetched and activated caches (private in firebase-config).
        return fetchtarget.activate();
    }

    @Override
    public final Object execute() {
        return ((EventStore)target).cleanUp();
    }

    @Override
    public final void onComplete(Task task) {
        DocumentReference doc = (DocumentReference)target;
        Intrinsics.checkNotNullParameter(doc, "$docOld");
        Intrinsics.checkNotNullParameter(task, "task");
        // A failed read, or a document without data, leaves count unchanged; the decrement is an
        // atomic server-side increment by -1, and the returned task gets no listener.
        if(task.isSuccessful()) {
            if(((DocumentSnapshot)task.getResult()).getData() != null) {
                doc.update("count", FieldValue.increment(-1L));
            }
        }
    }

    public TaskAdapter(Object target) {this.target=target;}
}
