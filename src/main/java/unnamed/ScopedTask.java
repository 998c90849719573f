package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/** A panel's coroutine work; kind 9, the only body so far, moves the panel to the target. */
public final class ScopedTask implements Function2 {
    public final PanelState panel;
    public final PanelTarget target;
    public final byte kind;

    public ScopedTask(final PanelState panel, final PanelTarget target, final Continuation completion, final byte kind) {
        this.panel = panel;
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Object invoke(final Object scope, final Object continuation) {
        panel.moveTo(target);
        return Unit.INSTANCE;
    }
}
