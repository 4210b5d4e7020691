package app.callbacks;

import cc.Snapshot;

import cf.Intrinsics;

import jb.AggregateFields;
import jb.AggregateResult;

import k8.OnCompleteListener;
import k8.SuccessContinuation;
import k8.Task;
import k8.Tasks;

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
        com.google.firebase.firestore.a_2 doc = (com.google.firebase.firestore.a_2)target;
        Intrinsics.checkNotNullParameter(doc, "$docOld");
        Intrinsics.checkNotNullParameter(task, "task");
        // c gets Count(-1) only when the task succeeded and its result has data.
        if(task.isSuccessful()) {
            if(((AggregateResult)task.getResult()).data() != null) {
                doc.c(new AggregateFields.Count(-1L));
            }
        }
    }

    public TaskAdapter(Object target) {this.target=target;}
}
