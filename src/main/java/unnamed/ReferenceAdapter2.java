package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * A two-argument function reference; kind 0 is BrowseViewModel.cardFocusChanged(entry, focused),
 * which the titles panel calls when one of its cards gains or loses the focus.
 */
public final class ReferenceAdapter2 extends FunctionReferenceImpl implements Function2 {
    public final byte kind;

    public ReferenceAdapter2(int arity, Object receiver, Class owner, String name, String signature, int flags, byte kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    @Override
    public Object invoke(Object first, Object second) {
        ((BrowseViewModel) this.receiver).cardFocusChanged((MediaItem) first, (Boolean) second);
        return Unit.INSTANCE;
    }
}
