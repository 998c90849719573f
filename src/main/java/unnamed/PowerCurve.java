/*
 * Maps a value through a power curve. Type 0 takes the exponent-th root, and any other type raises
 * the value to the exponent; negative inputs are clamped to 0 first. With exponent 2, type 0 turns
 * 9 into 3, and other types turn 3 into 9.
 */
package unnamed;

public final class PowerCurve implements Curve {
    public final byte type;
    public final double exponent;

    @Override
    public final double apply(double value) {
        switch (this.type) {
            case 0:
                double base = value;
                if (value < 0.0D) {
                    base = 0.0D;
                }

                value = Math.pow(base, 1.0D / this.exponent);
                break;
            default:
                double clamped = value;
                if (value < 0.0D) {
                    clamped = 0.0D;
                }

                value = Math.pow(clamped, this.exponent);
        }

        return value;
    }

    public PowerCurve(double exp, byte type) {
        this.type = type;
        this.exponent = exp;
    }
}
