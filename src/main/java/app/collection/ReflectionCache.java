package app.collection;

import androidx.collection.ArrayMap;

/**
 * The map VersionedParcel keeps its reflection caches in.
 */
public class ReflectionCache<K, V> extends ArrayMap<K, V> {
}
