/*
 * Stand-in for com.google.firebase.firestore.remote.OnlineStateTracker under its R8 name rb.s_2 (Firestore; no
 * registry here serves it). Only the members the merged runnable app/lock/ui/DeferredTaskRunnable uses: the state a,
 * the timer c, a(message) logs the offline warning and b(state) sets the state.
 */
package rb;

import android.util.Log;

import com.google.firebase.firestore.core.OnlineState;

public final class s_2 {
    public OnlineState a = OnlineState.UNKNOWN;
    public Object c;

    public void a(String message) {
        Log.w("Firestore", message);
    }

    public void b(OnlineState state) {
        a = state;
    }
}
