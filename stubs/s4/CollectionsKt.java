package s4;

import java.util.List;

/** Stand-in for kotlin.collections.CollectionsKt under this package; each member hands on to it. */
public final class CollectionsKt {
    private CollectionsKt() {
    }

    public static <T> List<T> emptyList() {
        return kotlin.collections.CollectionsKt.emptyList();
    }

    @SafeVarargs
    public static <T> List<T> listOf(T... elements) {
        return kotlin.collections.CollectionsKt.listOf(elements);
    }
}
