package group;

import java.util.List;

import model.value.NamedAmount;

/** A value series: the current amount and the amounts ahead; either may be missing. */
public final class GroupSet {
    private final Double currentAmount;
    private final List<NamedAmount> amounts;

    public GroupSet(Double currentAmount, List<NamedAmount> amounts) {
        this.currentAmount = currentAmount;
        this.amounts = amounts;
    }

    public final Double getCurrentAmount() {
        return currentAmount;
    }

    public final List<NamedAmount> getAmounts() {
        return amounts;
    }
}
