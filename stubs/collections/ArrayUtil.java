package collections;

import java.util.List;

/** Stand-in for kotlin.collections.ArraysKt under another name; each member hands on to it. */
public final class ArrayUtil {
    private ArrayUtil() {
    }

    public static <T> List<T> asList(T[] array) {
        return kotlin.collections.ArraysKt.asList(array);
    }
}
