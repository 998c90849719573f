package unnamed;

public final class Numbers {
    private Numbers() {
    }

    /** Rounded half up to two decimals: 1.005 gives 1.01 when representable, 2.0 stays 2.0. */
    public static double round2(double value) {
        return Math.round(value * 100.0) / 100.0;
    }
}
