/*
 * Kotlin suspend lambda that reads a Compose MutableState and passes a value to a SuspendFunction,
 * in one of three byte modes. Mode 0 passes the current LiveState's message, mode 1 a Boolean, and
 * any other mode a ValueBox's value. Each invoke builds a fresh instance with create and runs its
 * body once; the body always returns Unit and never a suspension marker.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class StateEmitCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final byte mode;
    public final SuspendFunction emitter;
    public final MutableState state;

    public StateEmitCoroutine(SuspendFunction emitter, MutableState state, Continuation completion, byte mode) {
        // Arity 2 matches Function2; completion is the continuation resumed when the lambda
        // finishes.
        super(2, completion);
        this.mode = mode;
        this.emitter = emitter;
        this.state = state;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        byte mode = this.mode;
        Unit unit = Unit.INSTANCE;
        ValueProvider scope2 = (ValueProvider)scope;
        Continuation completion2 = (Continuation)completion;
        // All three branches are alike, and the scope argument goes to create, which does not
        // store it.
        switch(mode) {
            case 0:
                ((StateEmitCoroutine)this.create(completion2, scope2)).invokeSuspend(unit);
                break;
            case 1:
                ((StateEmitCoroutine)this.create(completion2, scope2)).invokeSuspend(unit);
                break;
            default:
                ((StateEmitCoroutine)this.create(completion2, scope2)).invokeSuspend(unit);
        }
        return unit;
    }

    public final Continuation create(Continuation completion, Object value) {
        byte mode = this.mode;
        MutableState state = this.state;
        SuspendFunction emitter = this.emitter;
        Continuation copy = null;
        // Modes above 2 and negative modes are copied as mode 2, which invokeSuspend handles
        // through the same default branch; for example, mode 5 yields a mode-2 copy.
        switch(mode) {
            case 0:
                copy = new StateEmitCoroutine(emitter, state, completion, (byte)0);
                break;
            case 1:
                copy = new StateEmitCoroutine(emitter, state, completion, (byte)1);
                break;
            default:
                copy = new StateEmitCoroutine(emitter, state, completion, (byte)2);
        }
        return copy;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        byte mode = this.mode;
        Unit unit2 = Unit.INSTANCE;
        MutableState state = this.state;
        SuspendFunction emitter = this.emitter;
        switch(mode) {
            case 0:
                // throwOnFailure rethrows the exception when the incoming result is a failed
                // Result, before any state is read.
                ResultKt.throwOnFailure(result);
                MutableStateFlow localState = LiveTvUi.defaultLocalState;
                emitter.invoke(((LiveState)state.getValue()).getMessage());
                break;
            case 1:
                ResultKt.throwOnFailure(result);
                // A null Boolean state makes booleanValue() throw NullPointerException before
                // emitter is called.
                Boolean value = (Boolean)state.getValue();
                value.booleanValue();
                emitter.invoke(value);
                break;
            default:
                ResultKt.throwOnFailure(result);
                emitter.invoke(((ValueBox)state.getValue()).value);
        }
        return unit2;
    }
}
