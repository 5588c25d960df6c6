package r4;

/** Stand-in for the shrunk name of kotlin.ResultKt; each member hands on to it. */
public final class m_2 {
    private m_2() {
    }

    public static Object a(Throwable exception) {
        return kotlin.ResultKt.createFailure(exception);
    }

    public static void b(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }
}
