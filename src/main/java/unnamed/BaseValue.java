package unnamed;

/** A value made of two counts that change separately. */
public final class BaseValue {
    public final int first;
    public final int second;

    public BaseValue(int first, int second) {
        this.first = first;
        this.second = second;
    }
}
