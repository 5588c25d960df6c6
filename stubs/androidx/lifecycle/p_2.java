package androidx.lifecycle;

/** Stand-in for the shrunk name of androidx.lifecycle.LifecycleOwnerKt; each member hands on to it. */
public final class p_2 {
    private p_2() {
    }

    public static LifecycleCoroutineScope a(LifecycleOwner owner) {
        return LifecycleOwnerKt.getLifecycleScope(owner);
    }
}
