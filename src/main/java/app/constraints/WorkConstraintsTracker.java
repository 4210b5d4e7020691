/*
 * Combines seven WorkManager constraint controllers (charging, battery not low, storage not low,
 * network connected, unmetered, not roaming, metered) into one check for each work id, and
 * forwards their updates to a WorkConstraintsCallback. The controllers report to this tracker
 * through onConstraintMet and onConstraintNotMet. A "met" report is filtered again against every
 * controller, so only ids that no controller still constrains are passed on. Every public method
 * synchronizes on one lock. Java monitors are reentrant, so onConstraintMet can call
 * areConstraintsMet while it holds that lock.
 */
package app.constraints;

import android.content.Context;

import androidx.work.impl.constraints.controllers.BatteryChargingController;
import androidx.work.impl.constraints.controllers.BatteryNotLowController;
import androidx.work.impl.constraints.controllers.ConstraintController;
import androidx.work.impl.constraints.controllers.NetworkConnectedController;
import androidx.work.impl.constraints.controllers.NetworkMeteredController;
import androidx.work.impl.constraints.controllers.NetworkNotRoamingController;
import androidx.work.impl.constraints.controllers.NetworkUnmeteredController;
import androidx.work.impl.constraints.controllers.StorageNotLowController;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import androidx.work.Logger;
import androidx.work.impl.constraints.WorkConstraintsCallback;

public final class WorkConstraintsTracker implements ConstraintController.OnConstraintUpdatedCallback {

    public static final String TAG = Logger.tagWithPrefix("WorkConstraintsTracker");
    /**
     * May be null; each forwarding method checks for null and then does nothing.
     */
    public final WorkConstraintsCallback callback;
    public final ConstraintController<?>[] controllers;
    public final Object lock = new Object();

    public WorkConstraintsTracker(Context context, androidx.work.impl.utils.taskexecutor.TaskExecutor taskExecutor, WorkConstraintsCallback constraintsCallback) {
        // The controllers are given the application context rather than the caller's context.
        Context applicationContext = context.getApplicationContext();
        this.callback = constraintsCallback;
        // Array order decides which controller areConstraintsMet checks first, and so which
        // controller name appears in its debug log.
        this.controllers = new ConstraintController[]{new BatteryChargingController(applicationContext, taskExecutor), new BatteryNotLowController(applicationContext, taskExecutor), new StorageNotLowController(applicationContext, taskExecutor), new NetworkConnectedController(applicationContext, taskExecutor), new NetworkUnmeteredController(applicationContext, taskExecutor), new NetworkNotRoamingController(applicationContext, taskExecutor), new NetworkMeteredController(applicationContext, taskExecutor)};
    }

    /**
     * Stops at the first controller that reports the id as constrained and returns false; returns
     * true only when none of them do. For example, if charging is satisfied but battery-not-low
     * constrains the id, the result is false and BatteryNotLowController is logged.
     */
    public final boolean areConstraintsMet(String str) {
        synchronized (this.lock) {
            for (ConstraintController controller : this.controllers) {
                if (controller.isWorkSpecConstrained(str)) {
                    Logger.get().debug(TAG, String.format("Work %s constrained by %s", str, controller.getClass().getSimpleName()));
                    return false;
                }
            }
            return true;
        }
    }

    @Override
    public final void onConstraintMet(List arrayList) {
        synchronized (this.lock) {
            ArrayList<String> metList = new ArrayList<>();
            Iterator it = arrayList.iterator();
            while (it.hasNext()) {
                String str = (String) it.next();
                if (areConstraintsMet(str)) {
                    Logger.get().debug(TAG, String.format("Constraints met for %s", str));
                    metList.add(str);
                }
            }
            WorkConstraintsCallback constraintsCallback = this.callback;
            if (constraintsCallback != null) {
                constraintsCallback.onAllConstraintsMet(metList);
            }
        }
    }

    // Required by ConstraintController.OnConstraintUpdatedCallback (javap): forwards under lock.
    @Override
    public final void onConstraintNotMet(List list) {
        synchronized (this.lock) {
            WorkConstraintsCallback constraintsCallback = this.callback;
            if (constraintsCallback != null) {
                constraintsCallback.onAllConstraintsNotMet(list);
            }
        }
    }

    /**
     * Callbacks stay detached until every controller holds the new collection. This keeps any
     * controller from reporting back into this tracker while the others still track the previous
     * one.
     */
    public final void replace(Collection collection) {
        synchronized (this.lock) {
            // Detach from every controller before handing over the new work list, then attach again
            for (ConstraintController controller : this.controllers) {
                controller.setCallback(null);
            }
            for (ConstraintController<?> controller : this.controllers) {
                controller.replace(collection);
            }
            for (ConstraintController controller : this.controllers) {
                controller.setCallback(this);
            }
        }
    }

    /**
     * Resets each controller under the same lock; the callbacks registered by replace are left in
     * place.
     */
    public final void reset() {
        synchronized (this.lock) {
            for (ConstraintController controller : this.controllers) {
                controller.reset();
            }
        }
    }
}
