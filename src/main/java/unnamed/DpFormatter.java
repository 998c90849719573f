package unnamed;

/**
 * Text of a Dp value: the number with a ".dp" suffix, or Dp.Unspecified for NaN.
 */
public final class DpFormatter {
    private DpFormatter() {
    }

    public static String format(float value) {
        if (Float.isNaN(value)) {
            return "Dp.Unspecified";
        }
        return value + ".dp";
    }
}
