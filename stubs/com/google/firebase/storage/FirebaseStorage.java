/*
 * Stand-in for com.google.firebase.storage.FirebaseStorage (firebase-storage), which no registry
 * here serves. The bucket is a local folder named by the system property "firebase.storage.root";
 * see StorageReference.
 */
package com.google.firebase.storage;

import com.google.firebase.FirebaseApp;

import java.util.HashMap;
import java.util.Map;

public class FirebaseStorage {
    /** The system property that names the local folder standing for the bucket. */
    public static final String ROOT_PROPERTY = "firebase.storage.root";

    private static final Map<String, FirebaseStorage> instances = new HashMap<>();

    private final FirebaseApp app;
    private final String bucket;

    private FirebaseStorage(FirebaseApp app, String bucket) {
        this.app = app;
        this.bucket = bucket;
    }

    public static FirebaseStorage getInstance() {
        return getInstance(FirebaseApp.getInstance());
    }

    public static FirebaseStorage getInstance(FirebaseApp app) {
        String bucket = app.getOptions() != null ? app.getOptions().getStorageBucket() : null;
        return getInstance(app, bucket == null ? "" : "gs://" + bucket);
    }

    public static FirebaseStorage getInstance(String url) {
        return getInstance(FirebaseApp.getInstance(), url);
    }

    public static FirebaseStorage getInstance(FirebaseApp app, String url) {
        String bucket = url == null ? "" : url.replaceFirst("^gs://", "");
        while (bucket.endsWith("/")) {
            bucket = bucket.substring(0, bucket.length() - 1);
        }
        synchronized (instances) {
            String key = app.getName() + "|" + bucket;
            FirebaseStorage storage = instances.get(key);
            if (storage == null) {
                storage = new FirebaseStorage(app, bucket);
                instances.put(key, storage);
            }
            return storage;
        }
    }

    public FirebaseApp getApp() {
        return app;
    }

    String getBucket() {
        return bucket;
    }

    public StorageReference getReference() {
        return new StorageReference(this, "");
    }

    public StorageReference getReference(String location) {
        return getReference().child(location);
    }

    public StorageReference getReferenceFromUrl(String fullUrl) {
        // The bucket named in the url is dropped without a check, whereas the library throws
        // IllegalArgumentException when it differs from this instance's bucket.
        String path = fullUrl.replaceFirst("^gs://[^/]*", "");
        return getReference().child(path);
    }
}
