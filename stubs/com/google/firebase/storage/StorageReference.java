/*
 * Stand-in for com.google.firebase.storage.StorageReference (firebase-storage), which no registry
 * here serves. The object at path p is the file <root>/p, where <root> is the folder named by the
 * system property "firebase.storage.root"; listAll lists that folder and getDownloadUrl gives the
 * file's file:// Uri, shaped as the service's (<root>/p with p's slashes as %2F, then ?alt=media).
 * Every Task is already complete.
 */
package com.google.firebase.storage;

import android.net.Uri;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class StorageReference implements Comparable<StorageReference> {
    private final FirebaseStorage storage;
    /** Path without leading or trailing slashes; "" for the root. */
    private final String path;

    StorageReference(FirebaseStorage storage, String path) {
        this.storage = storage;
        this.path = path;
    }

    public StorageReference child(String pathString) {
        if (pathString == null || pathString.isEmpty()) {
            throw new IllegalArgumentException("childName cannot be null or empty");
        }
        StringBuilder joined = new StringBuilder(path);
        for (String part : pathString.split("/")) {
            if (!part.isEmpty()) {
                if (joined.length() > 0) {
                    joined.append('/');
                }
                joined.append(part);
            }
        }
        return new StorageReference(storage, joined.toString());
    }

    public StorageReference getParent() {
        if (path.isEmpty()) {
            return null;
        }
        int slash = path.lastIndexOf('/');
        return new StorageReference(storage, slash < 0 ? "" : path.substring(0, slash));
    }

    public StorageReference getRoot() {
        return new StorageReference(storage, "");
    }

    public String getName() {
        return path.substring(path.lastIndexOf('/') + 1);
    }

    public String getPath() {
        return "/" + path;
    }

    public String getBucket() {
        return storage.getBucket();
    }

    public FirebaseStorage getStorage() {
        return storage;
    }

    public Task<ListResult> listAll() {
        File folder;
        try {
            folder = localFile();
        } catch (StorageException e) {
            return Tasks.forException(e);
        }
        List<StorageReference> prefixes = new ArrayList<>();
        List<StorageReference> items = new ArrayList<>();
        File[] files = folder.listFiles();
        if (files != null) {
            Arrays.sort(files);
            for (File file : files) {
                StorageReference reference = child(file.getName());
                if (file.isDirectory()) {
                    prefixes.add(reference);
                } else {
                    items.add(reference);
                }
            }
        }
        return Tasks.forResult(new ListResult(prefixes, items, null));
    }

    public Task<Uri> getDownloadUrl() {
        File file;
        try {
            file = localFile();
        } catch (StorageException e) {
            return Tasks.forException(e);
        }
        if (!file.isFile()) {
            return Tasks.forException(new StorageException(StorageException.ERROR_OBJECT_NOT_FOUND,
                    "Object does not exist at location."));
        }
        // As the service's urls do, the object's path is one segment (its slashes as %2F), then "?alt=media".
        Uri folder = Uri.fromFile(new File(System.getProperty(FirebaseStorage.ROOT_PROPERTY)));
        // No download token is added, unlike the service's urls, which carry a token parameter
        // beside alt=media.
        return Tasks.forResult(folder.buildUpon().appendPath(path).appendQueryParameter("alt", "media").build());
    }

    private File localFile() throws StorageException {
        String root = System.getProperty(FirebaseStorage.ROOT_PROPERTY);
        if (root == null || root.isEmpty()) {
            throw new StorageException(StorageException.ERROR_BUCKET_NOT_FOUND,
                    "No local folder: set the system property " + FirebaseStorage.ROOT_PROPERTY);
        }
        return path.isEmpty() ? new File(root) : new File(root, path);
    }

    @Override
    public int compareTo(StorageReference other) {
        return toString().compareTo(other.toString());
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof StorageReference && other.toString().equals(toString());
    }

    @Override
    public int hashCode() {
        return toString().hashCode();
    }

    @Override
    public String toString() {
        return "gs://" + storage.getBucket() + "/" + path;
    }
}
