package s4;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlin.Pair;

/** Stand-in for kotlin.collections.MapsKt.toMap under this package, for callers that hand in app.functional.Pair items. */
public final class MapsKt {
    private MapsKt() {
    }

    /** The app hands in app.functional.Pair items; each is turned into a kotlin.Pair first. */
    @SuppressWarnings("unchecked")
    public static <K, V> Map<K, V> toMap(Iterable<?> pairs) {
        List<Pair<K, V>> converted = new ArrayList<>();
        for (Object item : pairs) {
            if (item instanceof app.functional.Pair) {
                app.functional.Pair<K, V> pair = (app.functional.Pair<K, V>) item;
                converted.add(new Pair<>(pair.getFirst(), pair.getSecond()));
            } else {
                converted.add((Pair<K, V>) item);
            }
        }
        return kotlin.collections.MapsKt.toMap(converted);
    }
}
