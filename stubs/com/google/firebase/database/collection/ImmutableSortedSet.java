/*
 * Stand-in for com.google.firebase.database.collection.ImmutableSortedSet (firebase-database-collection; no registry here serves it). Only the members the app's merged
 * classes call.
 */
package com.google.firebase.database.collection;

import java.util.Iterator;
import java.util.TreeSet;

public class ImmutableSortedSet<T> implements Iterable<T> {
    private final TreeSet<T> items = new TreeSet<>();

    @Override
    public Iterator<T> iterator() {
        return items.iterator();
    }
}
