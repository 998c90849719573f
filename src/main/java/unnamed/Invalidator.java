package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Invalidation callbacks by kind. Kind 23: a MirroredPainter's vector changed, so its
 * recomposeTrigger is written (a never-equal state), which redraws the painter.
 */
public final class Invalidator implements Function0<Unit> {
    public final Object target;
    public final byte kind;

    public Invalidator(Object target, byte kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Unit invoke() {
        switch (this.kind) {
            case 23:
                ((MirroredPainter) this.target).recomposeTrigger.setValue(Unit.INSTANCE);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("Invalidator kind " + this.kind);
        }
    }
}
