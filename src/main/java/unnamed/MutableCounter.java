package unnamed;

/** A counter that lambdas can change (Kotlin's captured var int). */
public final class MutableCounter {
    public int value;

    public int getCount() {
        return value;
    }

    public void setCount(int count) {
        this.value = count;
    }
}
