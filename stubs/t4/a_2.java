package t4;

/** Stand-in for the shrunk name of kotlin.comparisons.ComparisonsKt; each member hands on to it. */
public final class a_2 {
    private a_2() {
    }

    public static <T extends Comparable<?>> int a(T first, T second) {
        return kotlin.comparisons.ComparisonsKt.compareValues(first, second);
    }
}
