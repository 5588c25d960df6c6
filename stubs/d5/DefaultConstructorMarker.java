package d5;

/** Stand-in for kotlin.jvm.internal.DefaultConstructorMarker: a marker type, always passed as null. */
public final class DefaultConstructorMarker {
    private DefaultConstructorMarker() {
    }
}
