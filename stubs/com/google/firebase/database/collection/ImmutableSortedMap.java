/*
 * Stand-in for com.google.firebase.database.collection.ImmutableSortedMap (firebase-database-collection; no registry here serves it). Only the members the app's merged
 * classes call.
 */
package com.google.firebase.database.collection;

import java.util.Iterator;
import java.util.Map;
import java.util.TreeMap;

public class ImmutableSortedMap<K, V> implements Iterable<Map.Entry<K, V>> {
    private final TreeMap<K, V> entries = new TreeMap<>();

    public int size() {
        return entries.size();
    }

    @Override
    public Iterator<Map.Entry<K, V>> iterator() {
        return entries.entrySet().iterator();
    }

    public V get(K key) {
        return entries.get(key);
    }
}
