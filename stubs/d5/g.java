package d5;

/** Stand-in for the shrunk name of kotlin.jvm.internal.DefaultConstructorMarker: a marker type, always passed as null. */
public final class g {
    private g() {
    }
}
