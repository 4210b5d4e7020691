/*
 * Stand-in for com.google.firebase.storage.ListResult (firebase-storage), which no registry here
 * serves.
 */
package com.google.firebase.storage;

import java.util.ArrayList;
import java.util.List;

public final class ListResult {
    private final List<StorageReference> prefixes;
    private final List<StorageReference> items;
    private final String pageToken;

    ListResult(List<StorageReference> prefixes, List<StorageReference> items, String pageToken) {
        this.prefixes = new ArrayList<>(prefixes);
        this.items = new ArrayList<>(items);
        this.pageToken = pageToken;
    }

    public List<StorageReference> getPrefixes() {
        return prefixes;
    }

    public List<StorageReference> getItems() {
        return items;
    }

    public String getPageToken() {
        return pageToken;
    }
}
