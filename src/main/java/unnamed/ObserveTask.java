package unnamed;

import androidx.compose.foundation.text.TextDragObserver;
import androidx.compose.ui.input.pointer.PointerInputScope;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.CoroutineScopeKt;

/**
 * The drag half that LaunchCoroutine (the text-field cursor handle's pointer block) launches:
 * Compose foundation's detectDownAndDragGesturesWithObserver on the scope, whose body the app has
 * as SuspendTask3 kind 1 (run in a coroutineScope, as Compose does).
 */
public final class ObserveTask extends zv4 implements dk1 {
    public final PointerInputScope scope;
    public final TextDragObserver observer;
    public final byte kind;
    private boolean started;

    public ObserveTask(PointerInputScope scope, TextDragObserver observer, Continuation continuation, byte kind) {
        super(2, continuation);
        this.scope = scope;
        this.observer = observer;
        this.kind = kind;
    }

    @Override
    public final Object h(Object coroutineScope, Object continuation) {
        return ((ObserveTask) n((Continuation) continuation, coroutineScope)).r(Unit.INSTANCE);
    }

    @Override
    public final Continuation n(Continuation continuation, Object value) {
        return new ObserveTask(this.scope, this.observer, continuation, this.kind);
    }

    @Override
    public final Object r(Object result) {
        ResultKt.throwOnFailure(result);
        if (this.started) {
            return Unit.INSTANCE;
        }
        this.started = true;
        Object outcome = CoroutineScopeKt.coroutineScope(new SuspendTask3(this.scope, this.observer, null), this);
        return outcome == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? outcome : Unit.INSTANCE;
    }
}
