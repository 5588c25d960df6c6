package collection;

import java.util.LinkedHashMap;

/** Stand-in for the map type that collection.Maps.of returns: a plain insertion-ordered map. */
public final class SimpleMap<K, V> extends LinkedHashMap<K, V> {
    public SimpleMap() {
    }
}
