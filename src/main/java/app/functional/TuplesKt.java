/*
 * Builds a Pair from two values, with the first argument placed first.
 */
package app.functional;

public final class TuplesKt {
    public static final <A, B> Pair<A, B> to(A $this$to, B that) {
        return new Pair<>($this$to, that);
    }
}
