package unnamed;

/** The end of the range a seek may reach, in seconds. */
public final class DurationLimit {
    public final double value;

    public DurationLimit(double value) {
        this.value = value;
    }
}
