package unnamed;

/**
 * A one-argument function whose behaviour is chosen by kind. Kind 11 is the image painter's default
 * state converter: the state passes unchanged.
 */
public final class FunctionTable implements SuspendFunction {
    public final byte kind;

    public FunctionTable(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object input) {
        // Kind 11, the only kind made: the state passes unchanged.
        return input;
    }
}
