/*
 * Runs one of two unrelated actions, chosen by an int type, with untyped target and argument
 * objects cast to match. Type 0 checks a PIN view and hands the entered list to its completion
 * listener once no digit is left empty. Any other type registers a Firestore QueryListener with
 * the client's EventManager. For the first listener of a query, it also sets up a target, a local
 * view and a remote listen in the SyncEngine, then delivers the initial snapshot. A target or
 * argument of the wrong class for the type fails with ClassCastException in run.
 */
package app.ads;

import android.util.SparseArray;

import applock.fingerprintpassword.applockz.ui.widget.ViewLockPinDefault;

import app.data.ItemEnterPin;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import com.google.firebase.database.collection.ImmutableSortedSet;
import com.google.firebase.firestore.core.EventManager;
import com.google.firebase.firestore.core.FirestoreClient;
import com.google.firebase.firestore.core.OnlineState;
import com.google.firebase.firestore.core.Query;
import com.google.firebase.firestore.core.QueryListener;
import com.google.firebase.firestore.core.QueryView;
import com.google.firebase.firestore.core.SyncEngine;
import com.google.firebase.firestore.core.Target;
import com.google.firebase.firestore.core.View;
import com.google.firebase.firestore.core.ViewChange;
import com.google.firebase.firestore.core.ViewSnapshot;
import com.google.firebase.firestore.local.LocalStore;
import com.google.firebase.firestore.local.QueryResult;
import com.google.firebase.firestore.local.TargetData;
import com.google.firebase.firestore.model.DocumentKey;
import com.google.firebase.firestore.remote.TargetChange;
import com.google.firebase.firestore.util.Assert;
import com.google.protobuf.ByteString;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import kotlin.Unit;

public final class DispatchRunnable implements Runnable  {

    /**
     * 0 selects the PIN-completion branch; every other value selects the Firestore listen branch.
     * It also fixes what target and argument must be.
     */
    public final int type;

    public final Object target;

    public final Object argument;

    public DispatchRunnable(Object target, int type, Object argument) {
        this.type = type;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0: {
                // Case 0 expects a ViewLockPinDefault target and a Ref.BooleanRef argument.
                ViewLockPinDefault pinView = (ViewLockPinDefault) this.target;
                Ref.BooleanRef checkCompletePin = (Ref.BooleanRef) this.argument;
                Intrinsics.checkNotNullParameter(pinView, "this$0");
                Intrinsics.checkNotNullParameter(checkCompletePin, "$checkCompletePin");
                // Find the first digit that has not been entered yet
                Object firstEmpty = null;
                for (Object item : pinView.getListEnterPin()) {
                    if (!((ItemEnterPin) item).isEnterPin) {
                        firstEmpty = item;
                        break;
                    }
                }
                ItemEnterPin emptyItem = (ItemEnterPin) firstEmpty;
                // The listener fires only when the flag is set and no item is still unentered. For
                // example, four items all with isEnterPin true leave firstEmpty null, so the
                // listener gets the list. An empty list also leaves it null.
                if (checkCompletePin.element && emptyItem == null) {
                    Function1<List<ItemEnterPin>, Unit> listener = pinView.getListenerEnterComplete();
                    if (listener != null) {
                        listener.invoke(pinView.getListEnterPin());
                    }
                }
                return;
            }
            default: {
                // The default branch expects a FirestoreClient target and a QueryListener
                // argument.
                FirestoreClient client = (FirestoreClient) this.target;
                QueryListener queryListener = (QueryListener) this.argument;
                EventManager eventManager = client.eventManager;
                Query query = queryListener.query;
                HashMap queries = eventManager.queries;
                EventManager.QueryListenersInfo queryInfo = (EventManager.QueryListenersInfo) queries.get(query);
                // firstListen is true only when no listeners info exists for this query. Only then
                // is the sync engine asked to listen further down.
                boolean firstListen = queryInfo == null;
                if (firstListen) {
                    queryInfo = new EventManager.QueryListenersInfo();
                    queries.put(query, queryInfo);
                }
                queryInfo.listeners.add(queryListener);
                // The listener takes the manager's current online state before the initial-event
                // check that uses it.
                OnlineState onlineState = queryListener.onlineState = eventManager.onlineState;
                ViewSnapshot pendingSnapshot = queryListener.snapshot;
                boolean raisedEvent;
                // An initial event is raised only for a pending snapshot not yet raised that
                // passes shouldRaiseInitialEvent. The hard assert after this requires that this
                // never happens for a newly added listener.
                if (pendingSnapshot != null && !queryListener.raisedInitialEvent && queryListener.shouldRaiseInitialEvent(pendingSnapshot, onlineState)) {
                    queryListener.raiseInitialEvent(queryListener.snapshot);
                    raisedEvent = true;
                } else {
                    raisedEvent = false;
                }
                Assert.hardAssert(!raisedEvent, "onOnlineStateChanged() shouldn't raise an event for brand-new listeners.");
                ViewSnapshot currentSnapshot = queryInfo.viewSnapshot;
                // If earlier listeners already produced a view snapshot, the new listener gets it
                // at once. If that raised an event, a snapshots-in-sync event follows.
                if (currentSnapshot != null && queryListener.onViewSnapshot(currentSnapshot)) {
                    eventManager.raiseSnapshotsInSyncEvent();
                }
                if (firstListen) {
                    SyncEngine syncEngine = eventManager.syncEngine;
                    syncEngine.assertCallback("listen");
                    HashMap queryViews = syncEngine.queryViewsByQuery;
                    // A first listen must not find an existing query view for the query; otherwise
                    // the hard assert throws.
                    Assert.hardAssert(!queryViews.containsKey(query), "We already listen to query: %s", query);
                    Target queryTarget = query.toTarget();
                    LocalStore localStore = syncEngine.localStore;
                    // Cached target data is reused so the query keeps its target id. Otherwise an
                    // id is allocated inside a persistence transaction, which writes the id and
                    // data into the holder.
                    TargetData targetData = localStore.targetCache.getTargetData(queryTarget);
                    int targetId;
                    if (targetData != null) {
                        targetId = targetData.targetId;
                    } else {
                        // No cached target yet: allocate one
                        LocalStore.AllocateQueryHolder allocated = new LocalStore.AllocateQueryHolder();
                        Runnable allocation = () -> localStore.allocate(allocated, queryTarget);
                        localStore.persistence.runTransaction("Allocate target", allocation);
                        targetId = allocated.targetId;
                        targetData = allocated.cached;
                    }
                    SparseArray<TargetData> targets = localStore.queryDataByTarget;
                    // An id already tracked keeps its existing entry; only an untracked id is
                    // added to both maps.
                    if (targets.get(targetId) == null) {
                        targets.put(targetId, targetData);
                        localStore.targetIdByTarget.put(queryTarget, targetId);
                    }
                    // The remote store starts listening with the target data, including its resume
                    // token.
                    syncEngine.remoteStore.listen(targetData);
                    ByteString resumeToken = targetData.resumeToken;
                    QueryResult queryResult = localStore.executeQuery(query, true);
                    HashMap queriesByTarget = syncEngine.queriesByTarget;
                    int dataTargetId = targetData.targetId;
                    // current is true only when another query already mapped to this target id has
                    // a view whose syncState equals 3. With no such query, the default 1 is
                    // compared, so 1 == 3 gives false.
                    boolean current = (queriesByTarget.get(Integer.valueOf(dataTargetId)) != null
                            ? ((QueryView) queryViews.get((Query) ((List) queriesByTarget.get(Integer.valueOf(dataTargetId))).get(0))).view.syncState : 1) == 3;
                    ImmutableSortedSet<DocumentKey> emptyKeys;
                    // The same empty key set is passed for all three key-set arguments, so this
                    // change carries only the resume token and the current flag.
                    TargetChange targetChange = new TargetChange(resumeToken, current, emptyKeys = DocumentKey.emptyKeySet(), emptyKeys, emptyKeys);
                    View view = new View(query, queryResult.remoteKeys);
                    // Document changes come from the locally executed query. Applying the target
                    // change to them yields the view change with its snapshot and limbo changes.
                    ViewChange viewChange = view.applyChanges(view.computeDocChanges(queryResult.documents, null), targetChange);
                    // The limbo documents tracked for this target id are brought in line with the
                    // new view's limbo changes.
                    syncEngine.updateTrackedLimbos(dataTargetId, (List) viewChange.limboChanges);
                    queryViews.put(query, new QueryView(query, dataTargetId, view));
                    // The first query for a target id creates its list; later queries sharing the
                    // id are appended to the same list.
                    if (!queriesByTarget.containsKey(dataTargetId)) {
                        queriesByTarget.put(dataTargetId, new ArrayList<>(1));
                    }
                    ((List) queriesByTarget.get(dataTargetId)).add(query);
                    ViewSnapshot snapshot = viewChange.snapshot;
                    SyncEngine.SyncEngineCallback callback = syncEngine.syncEngineListener;
                    // Exactly one snapshot, the new view's initial one, is delivered to the sync
                    // engine's listener, which is cast to EventManager.
                    List snapshots = Collections.singletonList(snapshot);
                    ((EventManager) callback).onViewSnapshots(snapshots);
                }
                return;
            }
        }
    }
}
