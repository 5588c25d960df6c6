package s4;

import java.util.Set;

/** Stand-in for the shrunk name of kotlin.collections.SetsKt; each member hands on to it. */
public final class h0_2 {
    private h0_2() {
    }

    public static <T> Set<T> b() {
        return kotlin.collections.SetsKt.emptySet();
    }
}
