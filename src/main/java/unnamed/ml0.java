package unnamed;

import androidx.compose.foundation.text.TextDragObserver;
import androidx.compose.ui.input.pointer.PointerInputScope;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.CoroutineScopeKt;

/**
 * The two blocks that Compose foundation's detectDownAndDragGesturesWithObserver launches side by
 * side (SuspendTask3 kind 1): kind 1 tells the observer of each press and its release, kind 2 of
 * each drag. Compose keeps both private, so they hand on to its public gesture API
 * (TextDragGestures). Kind 0 is the drag half of the text-field cursor handle (LaunchCoroutine):
 * the whole detectDownAndDragGesturesWithObserver, SuspendTask3 kind 1 in a coroutineScope.
 */
public final class ml0 extends zv4 implements dk1 {
    public final PointerInputScope scope;
    public final TextDragObserver observer;
    public final byte kind;
    private boolean started;

    public ml0(PointerInputScope scope, TextDragObserver observer, Continuation continuation, byte kind) {
        super(2, continuation);
        this.scope = scope;
        this.observer = observer;
        this.kind = kind;
    }

    @Override
    public final Object h(Object coroutineScope, Object continuation) {
        return ((ml0) n((Continuation) continuation, coroutineScope)).r(Unit.INSTANCE);
    }

    @Override
    public final Continuation n(Continuation continuation, Object value) {
        return new ml0(this.scope, this.observer, continuation, this.kind);
    }

    @Override
    public final Object r(Object result) {
        ResultKt.throwOnFailure(result);
        if (this.started) {
            return Unit.INSTANCE;
        }
        this.started = true;
        Object outcome = this.kind == 0
            ? CoroutineScopeKt.coroutineScope(new SuspendTask3(this.scope, this.observer, null), this)
            : this.kind == 1
            ? TextDragGestures.pressAndRelease(this.scope, this.observer, this)
            : TextDragGestures.drags(this.scope, this.observer, this);
        return outcome == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? outcome : Unit.INSTANCE;
    }
}
