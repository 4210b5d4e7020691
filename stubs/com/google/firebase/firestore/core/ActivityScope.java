/*
 * Stand-in for com.google.firebase.firestore.core.ActivityScope (a Firebase Firestore internal; no registry here serves Firestore). Only the members the app's
 * merged classes call.
 */
package com.google.firebase.firestore.core;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;

public class ActivityScope {
    public static <T> T castFragment(Class<T> fragmentClass, Object fragment, String tag) {
        return fragmentClass.isInstance(fragment) ? fragmentClass.cast(fragment) : null;
    }

    public static class CallbackList {
        public final List<Runnable> callbacks = new ArrayList<>();
    }

    public static class StopListenerSupportFragment extends Fragment {
        public final CallbackList callbacks = new CallbackList();
    }
}
