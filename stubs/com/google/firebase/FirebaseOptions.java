/*
 * Stand-in for com.google.firebase.FirebaseOptions (firebase-common), which no registry here
 * serves. fromResource reads the usual string resources by name when the app has them.
 */
package com.google.firebase;

import android.content.Context;
import android.content.res.Resources;

public final class FirebaseOptions {
    private final String apiKey;
    private final String applicationId;
    private final String databaseUrl;
    private final String gcmSenderId;
    private final String storageBucket;
    private final String projectId;

    private FirebaseOptions(Builder builder) {
        this.apiKey = builder.apiKey;
        this.applicationId = builder.applicationId;
        this.databaseUrl = builder.databaseUrl;
        this.gcmSenderId = builder.gcmSenderId;
        this.storageBucket = builder.storageBucket;
        this.projectId = builder.projectId;
    }

    /** The options named by the app's string resources, or null when it has no google_app_id. */
    public static FirebaseOptions fromResource(Context context) {
        String applicationId = string(context, "google_app_id");
        if (applicationId == null || applicationId.isEmpty()) {
            return null;
        }
        return new Builder()
                .setApplicationId(applicationId)
                .setApiKey(string(context, "google_api_key"))
                .setDatabaseUrl(string(context, "firebase_database_url"))
                .setGcmSenderId(string(context, "gcm_defaultSenderId"))
                .setStorageBucket(string(context, "google_storage_bucket"))
                .setProjectId(string(context, "project_id"))
                .build();
    }

    private static String string(Context context, String name) {
        Resources resources = context.getResources();
        int id = resources.getIdentifier(name, "string", context.getPackageName());
        return id == 0 ? null : resources.getString(id);
    }

    public String getApiKey() {
        return apiKey;
    }

    public String getApplicationId() {
        return applicationId;
    }

    public String getDatabaseUrl() {
        return databaseUrl;
    }

    public String getGcmSenderId() {
        return gcmSenderId;
    }

    public String getStorageBucket() {
        return storageBucket;
    }

    public String getProjectId() {
        return projectId;
    }

    public static final class Builder {
        private String apiKey;
        private String applicationId;
        private String databaseUrl;
        private String gcmSenderId;
        private String storageBucket;
        private String projectId;

        public Builder() {
        }

        public Builder(FirebaseOptions options) {
            this.apiKey = options.apiKey;
            this.applicationId = options.applicationId;
            this.databaseUrl = options.databaseUrl;
            this.gcmSenderId = options.gcmSenderId;
            this.storageBucket = options.storageBucket;
            this.projectId = options.projectId;
        }

        public Builder setApiKey(String apiKey) {
            this.apiKey = apiKey;
            return this;
        }

        public Builder setApplicationId(String applicationId) {
            this.applicationId = applicationId;
            return this;
        }

        public Builder setDatabaseUrl(String databaseUrl) {
            this.databaseUrl = databaseUrl;
            return this;
        }

        public Builder setGcmSenderId(String gcmSenderId) {
            this.gcmSenderId = gcmSenderId;
            return this;
        }

        public Builder setStorageBucket(String storageBucket) {
            this.storageBucket = storageBucket;
            return this;
        }

        public Builder setProjectId(String projectId) {
            this.projectId = projectId;
            return this;
        }

        /**
         * No field is checked here, so options without an application ID or API key still build,
         * whereas the real builder rejects an empty application ID or API key.
         */
        public FirebaseOptions build() {
            return new FirebaseOptions(this);
        }
    }
}
