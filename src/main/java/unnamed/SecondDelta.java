package unnamed;

/** A change to the second count of a BaseValue. */
public final class SecondDelta {
    public final int amount;

    public SecondDelta(int amount) {
        this.amount = amount;
    }
}
