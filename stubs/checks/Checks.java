package checks;

/** Stand-in for kotlin.jvm.internal.Intrinsics under another name; each member hands on to it. */
public final class Checks {
    private Checks() {
    }

    public static boolean areEqual(Object first, Object second) {
        return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
    }
}
