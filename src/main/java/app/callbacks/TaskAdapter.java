package app.callbacks;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.firestore.DocumentReference;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FieldValue;
import kotlin.jvm.internal.Intrinsics;
import cc.Snapshot;




import n6.SyncGuard;

/**
 * Each method casts target to its own type, so an instance fits only one of these interfaces.
 */
public final class TaskAdapter implements OnCompleteListener, SyncGuard.CriticalSection, SuccessContinuation {

    public final Object target;

    @Override
    public final Task then(Object obj) {
        bc.FetchTarget fetchtarget = (bc.FetchTarget)target;
        Void void1 = (Void)obj;
        Task<Snapshot> task = fetchtarget.fetchedCache.get();
        Task<Snapshot> task1 = fetchtarget.activatedCache.get();
        return Tasks.whenAllComplete(task, task1).continueWithTask(fetchtarget.executor, new bc.ActivateContinuation(fetchtarget, task, task1));
    }

    @Override
    public final Object execute() {
        return ((m6.EventStoreSource)target).cleanUp();
    }

    @Override
    public final void onComplete(Task task) {
        DocumentReference doc = (DocumentReference)target;
        Intrinsics.checkNotNullParameter(doc, "$docOld");
        Intrinsics.checkNotNullParameter(task, "task");
        // count is decremented by 1 only when the task succeeded and its result has data.
        if(task.isSuccessful()) {
            if(((DocumentSnapshot)task.getResult()).getData() != null) {
                doc.update("count", FieldValue.increment(-1L));
            }
        }
    }

    public TaskAdapter(Object target) {this.target=target;}
}
