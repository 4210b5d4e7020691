/*
 * Stand-in for com.google.firebase.firestore.DocumentReference (firebase-firestore), which no
 * registry here serves. Reads and writes go to the in-memory documents of its FirebaseFirestore.
 */
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.LinkedHashMap;
import java.util.Map;

public class DocumentReference {
    private final FirebaseFirestore firestore;
    private final String path;

    DocumentReference(FirebaseFirestore firestore, String path) {
        this.firestore = firestore;
        this.path = path;
    }

    public com.google.firebase.firestore.model.DocumentKey getKey() {
        return new com.google.firebase.firestore.model.DocumentKey(path);
    }

    public String getId() {
        return path.substring(path.lastIndexOf('/') + 1);
    }

    public String getPath() {
        return path;
    }

    public CollectionReference getParent() {
        return new CollectionReference(firestore, path.substring(0, path.lastIndexOf('/')));
    }

    public FirebaseFirestore getFirestore() {
        return firestore;
    }

    public CollectionReference collection(String collectionPath) {
        return new CollectionReference(firestore, path + "/" + FirebaseFirestore.trim(collectionPath));
    }

    /**
     * The Task is already complete and read from memory, whereas Firestore may read from its
     * server or cache and can fail.
     */
    public Task<DocumentSnapshot> get() {
        synchronized (firestore.documents) {
            Map<String, Object> stored = firestore.documents.get(path);
            Map<String, Object> data = stored == null ? null : copy(stored);
            return Tasks.forResult(new DocumentSnapshot(this, data));
        }
    }

    public Task<Void> set(Object data) {
        return set(data, null);
    }

    public Task<Void> set(Object data, SetOptions options) {
        // Only Map data is accepted and anything else fails the Task, whereas Firestore would map
        // a plain Java object's properties to fields.
        if (!(data instanceof Map)) {
            return Tasks.forException(new IllegalArgumentException(
                    "The stand-in stores only Map data, got " + (data == null ? "null" : data.getClass().getName())));
        }
        synchronized (firestore.documents) {
            Map<String, Object> current = firestore.documents.get(path);
            // With merge, a nested map value replaces the whole stored field here, whereas
            // Firestore merges it into the stored map and keeps that map's other subfields.
            Map<String, Object> next = options != null && options.isMerge() && current != null
                    ? copy(current) : new LinkedHashMap<>();
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) data).entrySet()) {
                write(next, String.valueOf(entry.getKey()), entry.getValue());
            }
            firestore.documents.put(path, next);
        }
        return Tasks.forResult(null);
    }

    public Task<Void> update(Map<String, Object> data) {
        synchronized (firestore.documents) {
            Map<String, Object> current = firestore.documents.get(path);
            if (current == null) {
                return Tasks.forException(new FirebaseFirestoreException(
                        "No document to update: " + path, FirebaseFirestoreException.Code.NOT_FOUND));
            }
            Map<String, Object> next = copy(current);
            for (Map.Entry<String, Object> entry : data.entrySet()) {
                write(next, entry.getKey(), entry.getValue());
            }
            firestore.documents.put(path, next);
        }
        return Tasks.forResult(null);
    }

    public Task<Void> update(String field, Object value, Object... moreFieldsAndValues) {
        if (moreFieldsAndValues.length % 2 != 0) {
            throw new IllegalArgumentException("Missing value in call to update(). There must be an even number of "
                    + "arguments that alternate between field names and values");
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put(field, value);
        for (int i = 0; i < moreFieldsAndValues.length; i += 2) {
            data.put(String.valueOf(moreFieldsAndValues[i]), moreFieldsAndValues[i + 1]);
        }
        return update(data);
    }

    public Task<Void> delete() {
        synchronized (firestore.documents) {
            firestore.documents.remove(path);
        }
        return Tasks.forResult(null);
    }

    /** Writes one field (a dotted path reaches into nested maps), applying FieldValue sentinels. */
    @SuppressWarnings("unchecked")
    private static void write(Map<String, Object> document, String fieldPath, Object value) {
        String[] parts = fieldPath.split("\\.");
        Map<String, Object> target = document;
        for (int i = 0; i < parts.length - 1; i++) {
            Object child = target.get(parts[i]);
            if (!(child instanceof Map)) {
                child = new LinkedHashMap<String, Object>();
                target.put(parts[i], child);
            }
            target = (Map<String, Object>) child;
        }
        String name = parts[parts.length - 1];
        if (value instanceof FieldValue) {
            FieldValue sentinel = (FieldValue) value;
            // FieldValue.delete() removes the field even in a set() without merge, where Firestore
            // throws IllegalArgumentException.
            if (sentinel.removesField()) {
                target.remove(name);
            } else {
                target.put(name, sentinel.apply(target.get(name)));
            }
        } else {
            target.put(name, FirebaseFirestore.normalize(value));
        }
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> copy(Map<String, Object> document) {
        return (Map<String, Object>) FirebaseFirestore.normalize(document);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof DocumentReference && ((DocumentReference) other).firestore == firestore
                && ((DocumentReference) other).path.equals(path);
    }

    @Override
    public int hashCode() {
        return path.hashCode();
    }
}
