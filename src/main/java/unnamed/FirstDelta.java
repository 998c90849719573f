package unnamed;

/** A change to the first count of a BaseValue. */
public final class FirstDelta {
    public final int amount;

    public FirstDelta(int amount) {
        this.amount = amount;
    }
}
