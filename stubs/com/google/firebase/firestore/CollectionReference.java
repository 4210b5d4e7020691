/*
 * Stand-in for com.google.firebase.firestore.CollectionReference (firebase-firestore), which no
 * registry here serves.
 */
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;

import java.util.UUID;

public class CollectionReference {
    private final FirebaseFirestore firestore;
    private final String path;

    CollectionReference(FirebaseFirestore firestore, String path) {
        this.firestore = firestore;
        this.path = path;
    }

    public String getId() {
        return path.substring(path.lastIndexOf('/') + 1);
    }

    public String getPath() {
        return path;
    }

    public DocumentReference getParent() {
        int slash = path.lastIndexOf('/');
        return slash < 0 ? null : new DocumentReference(firestore, path.substring(0, slash));
    }

    public FirebaseFirestore getFirestore() {
        return firestore;
    }

    public DocumentReference document() {
        // Auto IDs here are 20 hexadecimal characters cut from a random UUID, whereas Firestore
        // draws its 20 characters from upper and lower case letters and digits.
        return document(UUID.randomUUID().toString().replace("-", "").substring(0, 20));
    }

    public DocumentReference document(String documentPath) {
        String relative = FirebaseFirestore.trim(documentPath);
        if (relative.isEmpty() || relative.split("/").length % 2 == 0) {
            throw new IllegalArgumentException("Invalid document reference. Document references must have an even "
                    + "number of segments, but " + path + "/" + relative + " has an odd number");
        }
        return new DocumentReference(firestore, path + "/" + relative);
    }

    public Task<DocumentReference> add(Object data) {
        final DocumentReference reference = document();
        return reference.set(data).continueWith(task -> {
            if (!task.isSuccessful()) {
                throw task.getException();
            }
            return reference;
        });
    }
}
