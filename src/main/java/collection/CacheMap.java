package collection;

import androidx.collection.ArrayMap;

/**
 * The ArrayMap that ParcelVersionedParcel keeps its method and class caches in.
 */
public class CacheMap<K, V> extends ArrayMap<K, V> {
}
