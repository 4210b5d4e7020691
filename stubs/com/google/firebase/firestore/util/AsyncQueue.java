/*
 * Stand-in for com.google.firebase.firestore.util.AsyncQueue (a Firebase Firestore internal; no registry here serves Firestore). Only the members the app's
 * merged classes call.
 */
package com.google.firebase.firestore.util;

import android.os.Handler;
import android.os.Looper;

public class AsyncQueue {
    private final Handler handler = new Handler(Looper.getMainLooper());

    public void enqueueAndForget(Runnable task) {
        handler.post(task);
    }

    public class DelayedTask {
        private final Runnable task;

        public DelayedTask(Runnable task) {
            this.task = task;
            handler.post(task);
        }

        public void cancel() {
            handler.removeCallbacks(task);
        }
    }
}
