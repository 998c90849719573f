package unnamed;

import kotlinx.coroutines.Dispatchers;

/**
 * A one-argument callback that captures one value; kind picks what it does: 7 marks in the
 * captured flag that a key was pressed on the playlist screen (the key is not consumed), 8 creates
 * the screen's BrowseViewModel over the captured repository (the view model factory's initializer).
 */
public final class CapturingLambda implements SuspendFunction {
    public final Object captured;
    public final byte kind;

    public CapturingLambda(Object captured, byte kind) {
        this.captured = captured;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object input) {
        if (kind == 7) {
            ((boolean[]) captured)[0] = true;
            return Boolean.FALSE;
        }
        return new BrowseViewModel((MediaRepository) captured, Dispatchers.getDefault(), true, true);
    }
}
