package v4;

/** Stand-in for kotlin.coroutines.intrinsics.IntrinsicsKt under this package; each member hands on to it. */
public final class IntrinsicsKt {
    private IntrinsicsKt() {
    }

    public static Object getCOROUTINE_SUSPENDED() {
        return kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();
    }
}
