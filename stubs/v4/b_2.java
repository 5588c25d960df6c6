package v4;

/** Stand-in for the shrunk name of kotlin.coroutines.intrinsics.IntrinsicsKt; each member hands on to it. */
public final class b_2 {
    private b_2() {
    }

    public static Object c() {
        return kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();
    }
}
