package unnamed;

/** Applies a change to one count of a BaseValue, giving a new value. */
public final class ValueOps {
    private ValueOps() {
    }

    public static BaseValue applyFirst(BaseValue base, int amount) {
        return new BaseValue(base.first + amount, base.second);
    }

    public static BaseValue applySecond(BaseValue base, int amount) {
        return new BaseValue(base.first, base.second + amount);
    }
}
