package platform;

/** Stand-in for kotlin's platform hook that adds a suppressed exception; hands on to kotlin.ExceptionsKt.addSuppressed. */
public final class JvmThrowables {
    public static final JvmThrowables suppressor = new JvmThrowables();

    private JvmThrowables() {
    }

    public void addSuppressed(Throwable cause, Throwable exception) {
        kotlin.ExceptionsKt.addSuppressed(cause, exception);
    }
}
