package r4;

/**
 * Stand-in for the shrunk name of kotlin.Result, used through its static helpers only.
 * constructor-impl and isFailure-impl are not Java names, so a and c do what they do: a value is its own
 * result, and a failure is a kotlin.Result.Failure (what kotlin.ResultKt.createFailure makes).
 */
public final class l_2 {
    public static final a_2 d = new a_2();

    private l_2() {
    }

    public static Object a(Object value) {
        return value;
    }

    public static boolean c(Object result) {
        return result instanceof kotlin.Result.Failure;
    }

    /** Stand-in for kotlin.Result.Companion. */
    public static final class a_2 {
        private a_2() {
        }
    }
}
