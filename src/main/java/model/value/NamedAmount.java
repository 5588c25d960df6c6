package model.value;

import d5.k;

import codec.StringDecoder;

public final class NamedAmount {
    private final String label;

    private final double amount;

    public NamedAmount(String label, double amount) {
        k.e(label, StringDecoder.decode(new byte[]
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
