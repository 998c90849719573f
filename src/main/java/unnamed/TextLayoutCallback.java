package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The welcome headline's text layout listener (kind 12). The headline keeps the layout it gets,
 * so the listener takes the TextLayoutResult and changes nothing.
 */
public final class TextLayoutCallback implements Function1 {
    private final byte kind;

    public TextLayoutCallback(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object layout) {
        return Unit.INSTANCE;
    }
}
