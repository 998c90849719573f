package unnamed;

import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.State;
import kotlin.jvm.functions.Function1;

/**
 * The DisposableEffect keyed by a card's trailer URL: when the trailer changes or the card leaves,
 * the screen's trailer callback (the latest one, read from callback) hears that no preview plays.
 */
public final class TrailerStateLambda implements pj1 {
    public final State callback;
    public final byte kind;

    public TrailerStateLambda(State callback, byte kind) {
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public Object a(Object value) {
        ((DisposableEffectScope) value).getClass();
        return new DisposableEffectResult() {
            @Override
            public void dispose() {
                Function1 current = (Function1) callback.getValue();
                if (current != null) {
                    current.invoke(Boolean.FALSE);
                }
            }
        };
    }
}
