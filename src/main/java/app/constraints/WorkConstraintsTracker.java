package app.constraints;

import android.content.Context;

import d2.a_2;
import d2.b_2;
import d2.c_2;
import d2.d_2;
import d2.e;
import d2.f_2;
import d2.g;
import d2.h_2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

import app.work.j_2;

/**
 * Holds one controller per constraint in a fixed order. Every public method runs under lock, so
 * the nested call from b into areConstraintsMet relies on the lock being reentrant.
 */
public final class WorkConstraintsTracker implements c_2.a_2 {

    public static final String TAG = j_2.e("WorkConstraintsTracker");
    public final ConstraintsCallback callback;
    public final c_2<?>[] controllers;
    public final Object lock = new Object();

    public WorkConstraintsTracker(Context context, j2.a_2 taskExecutor, ConstraintsCallback constraintsCallback) {
        Context applicationContext = context.getApplicationContext();
        this.callback = constraintsCallback;
        this.controllers = new c_2[]{new a_2(applicationContext, taskExecutor), new b_2(applicationContext, taskExecutor), new h_2(applicationContext, taskExecutor), new d_2(applicationContext, taskExecutor), new g(applicationContext, taskExecutor), new f_2(applicationContext, taskExecutor), new e(applicationContext, taskExecutor)};
    }

    public final boolean areConstraintsMet(String str) {
        synchronized (this.lock) {
            for (c_2 controller : this.controllers) {
                Object obj = controller.b;
                // The first controller in array order whose b is set, passes c and lists the id
                // blocks the work. Only that controller gets logged.
                if (obj != null && controller.c(obj) && controller.a.contains(str)) {
                    j_2.c().a(TAG, String.format("Work %s constrained by %s", str, controller.getClass().getSimpleName()));
                    return false;
                }
            }
            return true;
        }
    }

    public final void b(ArrayList arrayList) {
        synchronized (this.lock) {
            // The callback gets the filtered list even when it is empty, and is skipped when null.
            ArrayList<String> metList = new ArrayList<>();
            Iterator it = arrayList.iterator();
            while (it.hasNext()) {
                String str = (String) it.next();
                if (areConstraintsMet(str)) {
                    j_2.c().a(TAG, String.format("Constraints met for %s", str));
                    metList.add(str);
                }
            }
            ConstraintsCallback constraintsCallback = this.callback;
            if (constraintsCallback != null) {
                constraintsCallback.onConstraintsMet(metList);
            }
        }
    }

    public final void replace(Collection collection) {
        synchronized (this.lock) {
            // Detach from every controller before handing over the new work list, then attach again
            for (c_2 controller : this.controllers) {
                if (controller.d != null) {
                    controller.d = null;
                    controller.e(null, controller.b);
                }
            }
            // Every controller gets the same collection while none has this tracker as its d.
            for (c_2<?> controller : this.controllers) {
                controller.d(collection);
            }
            for (c_2 controller : this.controllers) {
                // Reattaches only where d differs, passing the current b to e.
                if (controller.d != this) {
                    controller.d = this;
                    controller.e(this, controller.b);
                }
            }
        }
    }

    public final void reset() {
        synchronized (this.lock) {
            for (c_2 controller : this.controllers) {
                // Only non-empty lists are cleared and reported through c, so a repeated reset
                // makes no further calls.
                ArrayList list = controller.a;
                if (!list.isEmpty()) {
                    list.clear();
                    controller.c.b(controller);
                }
            }
        }
    }
}
