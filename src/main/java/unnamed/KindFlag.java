package unnamed;

/** A waiting request to put the focus on the home screen's banner once it is shown. */
public final class KindFlag implements ActiveJob {
    public static final KindFlag INSTANCE = new KindFlag();

    private KindFlag() {
    }
}
