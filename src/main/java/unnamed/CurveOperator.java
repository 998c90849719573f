package unnamed;

import java.util.function.DoubleUnaryOperator;
import kotlin.jvm.functions.Function1;

/** A Compose RGB space's transfer curve (kind 0 its OETF, 1 its EOTF) as Android's DoubleUnaryOperator. */
public final class CurveOperator implements DoubleUnaryOperator {
    private final Function1 curve;
    private final byte kind;

    public CurveOperator(Function1 curve, byte kind) {
        this.curve = curve;
        this.kind = kind;
    }

    @Override
    public double applyAsDouble(double value) {
        return ((Number) curve.invoke(value)).doubleValue();
    }
}
