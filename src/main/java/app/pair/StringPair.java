/*
 * Holds two non-null strings fixed at construction.
 */
package app.pair;

import kotlin.jvm.internal.Intrinsics;

import codec.StringDecoder;

public final class StringPair {

    private final String first;

    private final String second;

    /**
     * Intrinsics.checkNotNullParameter throws on a null argument before either field is assigned,
     * so the getters never return null.
     */
    public StringPair(String str, String str2) {
        Intrinsics.checkNotNullParameter(str, StringDecoder.decode(new byte[]{}, new byte[]{}));
        Intrinsics.checkNotNullParameter(str2, StringDecoder.decode(new byte[]{}, new byte[]{}));
        this.first = str;
        this.second = str2;
    }

    public final String getFirst() {
        return this.first;
    }

    public final String getSecond() {
        return this.second;
    }
}
