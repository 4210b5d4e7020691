package app.ads;

import android.util.SparseArray;

import applock.fingerprintpassword.applockz.ui.widget.ViewLockPinDefault;

import app.data.ItemEnterPin;

import bf.Function1;

import cb.e;

import cf.Intrinsics;
import cf.s_2;

import com.google.android.gms.internal.ads.t3_2;
import com.google.protobuf.h_2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import lb.b0_2;
import lb.d0_2;
import lb.e0_2;
import lb.f0_2;
import lb.h0_2;
import lb.i0_2;
import lb.l0_2;
import lb.m0_2;
import lb.r_2;

import nb.i1_2;
import nb.o_2;

import rb.a0_2;

import se.Unit;

/**
 * One Runnable for two jobs chosen by type. Type 0 checks PIN completion, and any other value
 * registers a query listener. target and argument must have the types cast for that job, or run
 * throws ClassCastException.
 */
public final class DispatchRunnable implements Runnable  {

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
                ViewLockPinDefault pinView = (ViewLockPinDefault) this.target;
                s_2 checkCompletePin = (s_2) this.argument;
                Intrinsics.f(pinView, "this$0");
                Intrinsics.f(checkCompletePin, "$checkCompletePin");
                // Find the first digit that has not been entered yet
                Object firstEmpty = null;
                for (Object item : pinView.getListEnterPin()) {
                    if (!((ItemEnterPin) item).isEnterPin) {
                        firstEmpty = item;
                        break;
                    }
                }
                ItemEnterPin emptyItem = (ItemEnterPin) firstEmpty;
                // The completion listener fires only when checkCompletePin.s is set and nothing is
                // left to enter. An empty list also counts as complete.
                if (checkCompletePin.s && emptyItem == null) {
                    Function1<List<ItemEnterPin>, Unit> listener = pinView.getListenerEnterComplete();
                    if (listener != null) {
                        listener.e(pinView.getListEnterPin());
                    }
                }
                return;
            }
            default: {
                r_2 client = (r_2) this.target;
                e0_2 queryListener = (e0_2) this.argument;
                lb.l_2 eventManager = client.g;
                d0_2 query = queryListener.a;
                HashMap queries = eventManager.b;
                lb.l_2.b_2 queryInfo = (lb.l_2.b_2) queries.get(query);
                // The first listener on a query creates its entry, and only that case starts a
                // listen below. Later listeners just join the existing entry.
                boolean firstListen = queryInfo == null;
                if (firstListen) {
                    queryInfo = new lb.l_2.b_2();
                    queries.put(query, queryInfo);
                }
                queryInfo.a.add(queryListener);
                // The new listener takes the manager's current online state before it is checked
                // for a pending snapshot.
                b0_2 onlineState = queryListener.e = eventManager.d;
                m0_2 pendingSnapshot = queryListener.f;
                boolean raisedEvent;
                if (pendingSnapshot != null && !queryListener.d && queryListener.c(pendingSnapshot, onlineState)) {
                    queryListener.b(queryListener.f);
                    raisedEvent = true;
                } else {
                    raisedEvent = false;
                }
                t3_2.y(!raisedEvent, "onOnlineStateChanged() shouldn't raise an event for brand-new listeners.");
                m0_2 currentSnapshot = queryInfo.b;
                // A snapshot that already exists is offered to the new listener at once. A second
                // listener on the same query therefore sees current results without a new listen.
                if (currentSnapshot != null && queryListener.a(currentSnapshot)) {
                    eventManager.b();
                }
                if (firstListen) {
                    h0_2 syncEngine = eventManager.a;
                    syncEngine.g("listen");
                    HashMap queryViews = syncEngine.c;
                    // Reaching here means no listener was registered for the query, so the sync
                    // engine must not have a view for it yet.
                    t3_2.y(!queryViews.containsKey(query), "We already listen to query: %s", query);
                    i0_2 queryTarget = query.f();
                    o_2 localStore = syncEngine.a;
                    i1_2 targetData = localStore.i.i(queryTarget);
                    int targetId;
                    // A cached target for this query reuses its id. Otherwise a new one is
                    // allocated inside localStore.a.d0.
                    if (targetData != null) {
                        targetId = targetData.b;
                    } else {
                        // No cached target yet: allocate one
                        o_2.a_2 allocated = new o_2.a_2();
                        oa.g allocation = new oa.g(localStore, allocated, queryTarget, 2);
                        localStore.a.d0(allocation, "Allocate target");
                        targetId = allocated.b;
                        targetData = allocated.a;
                    }
                    SparseArray<i1_2> targets = localStore.j;
                    // An existing entry for the id is kept. Only a missing one is added, together
                    // with its reverse mapping.
                    if (targets.get(targetId) == null) {
                        targets.put(targetId, targetData);
                        localStore.k.put(queryTarget, targetId);
                    }
                    syncEngine.b.c(targetData);
                    h_2 resumeToken = targetData.g;
                    t5.c_2 queryResult = localStore.a(query, true);
                    HashMap queriesByTarget = syncEngine.d;
                    int dataTargetId = targetData.b;
                    // current is true only when another query already on this target has its view
                    // in state 3. With no such query the fallback value is 1, so current is false.
                    boolean current = (queriesByTarget.get(Integer.valueOf(dataTargetId)) != null
                            ? ((f0_2) queryViews.get((d0_2) ((List) queriesByTarget.get(Integer.valueOf(dataTargetId))).get(0))).c.b : 1) == 3;
                    e<ob.j_2> emptyKeys;
                    // All three key sets start as the same empty set.
                    a0_2 targetChange = new a0_2(resumeToken, current, emptyKeys = ob.j_2.u, emptyKeys, emptyKeys);
                    l0_2 view = new l0_2(query, (e) queryResult.u);
                    t5.c_2 viewChange = view.a(view.c((cb.c_2) queryResult.t, null), targetChange);
                    syncEngine.o(dataTargetId, (List) viewChange.u);
                    queryViews.put(query, new f0_2(query, dataTargetId, view));
                    // A target id can carry several queries. Its list is created on first use and
                    // this query is appended to it.
                    if (!queriesByTarget.containsKey(dataTargetId)) {
                        queriesByTarget.put(dataTargetId, new ArrayList<>(1));
                    }
                    ((List) queriesByTarget.get(dataTargetId)).add(query);
                    m0_2 snapshot = (m0_2) viewChange.t;
                    h0_2.b_2 callback = syncEngine.n;
                    // The initial snapshot is delivered to the callback as a one-element list.
                    List snapshots = Collections.singletonList(snapshot);
                    ((lb.l_2) callback).a(snapshots);
                }
                return;
            }
        }
    }
}
