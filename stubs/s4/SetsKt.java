package s4;

import java.util.Set;

/** Stand-in for kotlin.collections.SetsKt under this package; each member hands on to it. */
public final class SetsKt {
    private SetsKt() {
    }

    public static <T> Set<T> emptySet() {
        return kotlin.collections.SetsKt.emptySet();
    }
}
