/*
 * Adapts a pj1 mapper to DoubleUnaryOperator by passing the double to the mapper and unboxing the
 * returned object as a Number.
 */
package unnamed;

import java.util.function.DoubleUnaryOperator;

public final class ByteModeDoubleOperator implements DoubleUnaryOperator {
    public final byte mode;
    public final pj1 function;

    public ByteModeDoubleOperator(pj1 function, byte mode) {
        this.mode = mode;
        this.function = function;
    }

    @Override
    public final double applyAsDouble(double value) {
        byte currentMode = mode;
        pj1 mapper = function;
        // Mode 0 and any other mode return the same result; a result that is not a Number throws
        // ClassCastException.
        switch (currentMode) {
            case 0:
                return ((Number) mapper.a(value)).doubleValue();
            default:
                return ((Number) mapper.a(value)).doubleValue();
        }
    }
}
