package unnamed;

/** A setup form that passed its checks: the source to add. */
public final class ValidSource {
    public final Source2 source;

    public ValidSource(Source2 source) {
        this.source = source;
    }
}
