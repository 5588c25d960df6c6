package runtime;

/** Stand-in for kotlin.jvm.internal.Intrinsics.checkNotNullParameter under another name. */
public final class NullChecks {
    private NullChecks() {
    }

    public static void checkParameter(Object value, String paramName) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, paramName);
    }
}
