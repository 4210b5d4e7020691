/*
 * Stand-in for com.google.firebase.analytics.FirebaseAnalytics (Firebase Analytics), which no
 * registry here serves. Events stay in memory, in order, so a test can read them.
 */
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class FirebaseAnalytics {
    private static FirebaseAnalytics instance;
    private static final List<Map.Entry<String, Bundle>> events = new ArrayList<>();

    private final Map<String, String> userProperties = new HashMap<>();
    private String userId;
    private boolean collectionEnabled = true;
    private Bundle defaultEventParameters;

    private FirebaseAnalytics() {
    }

    public static synchronized FirebaseAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new FirebaseAnalytics();
        }
        return instance;
    }

    /**
     * Any name and parameters are recorded as given, without the name length, reserved prefix and
     * parameter count checks the real SDK applies. Default parameters go in first, so a key in
     * params overrides them.
     */
    public void logEvent(String name, Bundle params) {
        if (!collectionEnabled) {
            return;
        }
        Bundle copy = new Bundle();
        if (defaultEventParameters != null) {
            copy.putAll(defaultEventParameters);
        }
        if (params != null) {
            copy.putAll(params);
        }
        synchronized (events) {
            events.add(new AbstractMap.SimpleImmutableEntry<>(name, copy));
        }
    }

    public void setUserProperty(String name, String value) {
        if (value == null) {
            userProperties.remove(name);
        } else {
            userProperties.put(name, value);
        }
    }

    public void setUserId(String id) {
        this.userId = id;
    }

    public void setAnalyticsCollectionEnabled(boolean enabled) {
        this.collectionEnabled = enabled;
    }

    public void setDefaultEventParameters(Bundle parameters) {
        this.defaultEventParameters = parameters == null ? null : new Bundle(parameters);
    }

    public void resetAnalyticsData() {
        userProperties.clear();
        userId = null;
    }

    /** For tests: the events logged so far, in order (name and a copy of its parameters). */
    public static List<Map.Entry<String, Bundle>> getLoggedEventsForTest() {
        synchronized (events) {
            return new ArrayList<>(events);
        }
    }

    /** For tests: forgets the logged events. */
    public static void clearLoggedEventsForTest() {
        synchronized (events) {
            events.clear();
        }
    }

    public static class Event {
        public static final String APP_OPEN = "app_open";
        public static final String LOGIN = "login";
        public static final String PURCHASE = "purchase";
        public static final String SCREEN_VIEW = "screen_view";
        public static final String SELECT_CONTENT = "select_content";
        public static final String SHARE = "share";
        public static final String SIGN_UP = "sign_up";
        public static final String TUTORIAL_BEGIN = "tutorial_begin";
        public static final String TUTORIAL_COMPLETE = "tutorial_complete";

        protected Event() {
        }
    }

    public static class Param {
        public static final String CONTENT_TYPE = "content_type";
        public static final String ITEM_ID = "item_id";
        public static final String ITEM_NAME = "item_name";
        public static final String METHOD = "method";
        public static final String SCREEN_CLASS = "screen_class";
        public static final String SCREEN_NAME = "screen_name";
        public static final String VALUE = "value";

        protected Param() {
        }
    }

    public static class UserProperty {
        public static final String SIGN_UP_METHOD = "sign_up_method";
        public static final String ALLOW_AD_PERSONALIZATION_SIGNALS = "allow_personalized_ads";

        protected UserProperty() {
        }
    }
}
