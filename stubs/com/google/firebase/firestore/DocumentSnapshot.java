/*
 * Stand-in for com.google.firebase.firestore.DocumentSnapshot (firebase-firestore), which no
 * registry here serves. Holds a copy of the document's data as it was stored when read.
 */
package com.google.firebase.firestore;

import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Map;

public class DocumentSnapshot {
    private final DocumentReference reference;
    private final Map<String, Object> data;

    public DocumentSnapshot(FirebaseFirestore firestore, com.google.firebase.firestore.model.DocumentKey key,
                            com.google.firebase.firestore.model.Document doc, boolean isFromCache, boolean hasPendingWrites) {
        // The doc, isFromCache and hasPendingWrites arguments are ignored, and the data is read
        // from the in-memory store by the key's path rather than from doc.
        this(firestore.document(key.path), firestore.documents.get(key.path));
    }

    DocumentSnapshot(DocumentReference reference, Map<String, Object> data) {
        this.reference = reference;
        this.data = data;
    }

    public String getId() {
        return reference.getId();
    }

    public DocumentReference getReference() {
        return reference;
    }

    public boolean exists() {
        return data != null;
    }

    public Map<String, Object> getData() {
        return data == null ? null : new LinkedHashMap<>(data);
    }

    public boolean contains(String field) {
        // A field stored as null counts as absent here, whereas Firestore reports such a field as
        // present.
        return get(field) != null;
    }

    public Object get(String field) {
        if (data == null) {
            return null;
        }
        Object value = data;
        for (String part : field.split("\\.")) {
            if (!(value instanceof Map)) {
                return null;
            }
            value = ((Map<?, ?>) value).get(part);
        }
        return value;
    }

    public String getString(String field) {
        return (String) get(field);
    }

    public Long getLong(String field) {
        Number value = (Number) get(field);
        return value == null ? null : value.longValue();
    }

    public Double getDouble(String field) {
        Number value = (Number) get(field);
        return value == null ? null : value.doubleValue();
    }

    public Boolean getBoolean(String field) {
        return (Boolean) get(field);
    }

    public Date getDate(String field) {
        return (Date) get(field);
    }

    @Override
    public String toString() {
        return "DocumentSnapshot{key=" + reference.getPath() + ", data=" + data + "}";
    }
}
