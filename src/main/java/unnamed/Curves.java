package unnamed;

/**
 * The easing curves of the drawing lambdas as Curve: defaultCurve is Compose's EaseInOutSine.
 */
public final class Curves {
    public static final Curve defaultCurve = value -> Easings.sineInOut.transform((float) value);

    private Curves() {
    }
}
