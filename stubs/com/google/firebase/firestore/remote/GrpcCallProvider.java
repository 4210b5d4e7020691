/*
 * Stand-in for com.google.firebase.firestore.remote.GrpcCallProvider (a Firebase Firestore internal; no registry here serves Firestore). Only the members the app's
 * merged classes call.
 */
package com.google.firebase.firestore.remote;

import com.google.firebase.firestore.util.AsyncQueue;

import io.grpc.CallOptions;
import io.grpc.ManagedChannel;

public class GrpcCallProvider {
    public final AsyncQueue asyncQueue = new AsyncQueue();
    public AsyncQueue.DelayedTask connectivityAttemptTimer;
    public CallOptions callOptions = CallOptions.DEFAULT;

    public void resetChannel(ManagedChannel channel) {
        channel.shutdownNow();
    }
}
