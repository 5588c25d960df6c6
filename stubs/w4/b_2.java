package w4;

/** Stand-in for the shrunk name of kotlin.coroutines.jvm.internal.Boxing; each member hands on to it. */
public final class b_2 {
    private b_2() {
    }

    public static Boolean a(boolean value) {
        return kotlin.coroutines.jvm.internal.Boxing.boxBoolean(value);
    }

    public static Long b(long value) {
        return kotlin.coroutines.jvm.internal.Boxing.boxLong(value);
    }
}
