/*
 * Immutable value holding a label and a double amount; a null label fails fast with a Kotlin
 * null-check exception, and only the amount has a getter.
 */
package model.value;

import kotlin.jvm.internal.Intrinsics;

import codec.StringDecoder;

public final class NamedAmount {
    private final String label;

    private final double amount;

    public NamedAmount(String label, double amount) {
        Intrinsics.checkNotNullParameter(label, StringDecoder.decode(new byte[]
            {
            }, new byte[]
            {
            }));
        this.label = label;
        this.amount = amount;
    }

    public final double getAmount() {
        return amount;
    }
}
