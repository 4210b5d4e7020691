/*
 * Stand-in for com.google.firebase.firestore.FirebaseFirestore (firebase-firestore), which no
 * registry here serves. Documents live in memory, per collection path and document id, for the
 * life of the process; every Task is already complete.
 */
package com.google.firebase.firestore;

import com.google.firebase.FirebaseApp;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class FirebaseFirestore {
    private static final Map<String, FirebaseFirestore> instances = new HashMap<>();

    private final FirebaseApp app;
    /** Stored documents by full path ("collection/id"), each a map of normalized values. */
    final Map<String, Map<String, Object>> documents = new HashMap<>();

    private FirebaseFirestore(FirebaseApp app) {
        this.app = app;
    }

    public static FirebaseFirestore getInstance() {
        return getInstance(FirebaseApp.getInstance());
    }

    public static FirebaseFirestore getInstance(FirebaseApp app) {
        synchronized (instances) {
            FirebaseFirestore firestore = instances.get(app.getName());
            if (firestore == null) {
                firestore = new FirebaseFirestore(app);
                instances.put(app.getName(), firestore);
            }
            return firestore;
        }
    }

    public FirebaseApp getApp() {
        return app;
    }

    public CollectionReference collection(String collectionPath) {
        String path = trim(collectionPath);
        if (path.isEmpty() || path.split("/").length % 2 == 0) {
            throw new IllegalArgumentException("Invalid collection reference. Collection references must have an odd "
                    + "number of segments, but " + collectionPath + " has " + path.split("/").length);
        }
        return new CollectionReference(this, path);
    }

    public DocumentReference document(String documentPath) {
        String path = trim(documentPath);
        if (path.isEmpty() || path.split("/").length % 2 != 0) {
            throw new IllegalArgumentException("Invalid document reference. Document references must have an even "
                    + "number of segments, but " + documentPath + " has " + path.split("/").length);
        }
        return new DocumentReference(this, path);
    }

    /**
     * A path containing "//" is not rejected here, and its empty segment is counted, unlike
     * Firestore, which throws IllegalArgumentException for such a path.
     */
    static String trim(String path) {
        if (path == null) {
            throw new NullPointerException("Provided path must not be null.");
        }
        String trimmed = path;
        while (trimmed.startsWith("/")) {
            trimmed = trimmed.substring(1);
        }
        while (trimmed.endsWith("/")) {
            trimmed = trimmed.substring(0, trimmed.length() - 1);
        }
        return trimmed;
    }

    /** The stored form of a value: whole numbers as Long, other numbers as Double, maps and lists copied. */
    static Object normalize(Object value) {
        if (value instanceof Integer || value instanceof Short || value instanceof Byte) {
            return ((Number) value).longValue();
        }
        if (value instanceof Float) {
            return ((Float) value).doubleValue();
        }
        if (value instanceof Map) {
            Map<String, Object> copy = new LinkedHashMap<>();
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                copy.put(String.valueOf(entry.getKey()), normalize(entry.getValue()));
            }
            return copy;
        }
        if (value instanceof List) {
            List<Object> copy = new ArrayList<>();
            for (Object element : (List<?>) value) {
                copy.add(normalize(element));
            }
            return copy;
        }
        // Any other value, such as a Date or a plain object, is kept as it is, whereas Firestore
        // stores a Date as a Timestamp and maps a plain object's properties to fields.
        return value;
    }
}
