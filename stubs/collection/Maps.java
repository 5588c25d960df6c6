package collection;

import kotlin.Pair;

/** Stand-in for kotlin.collections.MapsKt.mapOf under another name; the map it builds is copied into a SimpleMap. */
public final class Maps {
    private Maps() {
    }

    @SafeVarargs
    public static <K, V> SimpleMap<K, V> of(Pair<? extends K, ? extends V>... pairs) {
        SimpleMap<K, V> map = new SimpleMap<>();
        map.putAll(kotlin.collections.MapsKt.mapOf(pairs));
        return map;
    }
}
