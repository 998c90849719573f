/*
 * A coroutine body that opens or closes a DensityGate, chosen by a byte state fixed at
 * construction. Each run of h makes a fresh copy through n that is bound to the given completion
 * and keeps the same state and gate. The copy's r is then run with Unit. r rethrows a failed
 * result, calls open or close on the shared gate, and returns Unit.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class StateOperationContinuation extends zv4 implements dk1 {
    /**
     * State values 0 to 6 have their own cases, and any other value is handled by the default
     * branches.
     */
    public final byte state;
    /**
     * Every copy made by n shares this gate.
     */
    public final DensityGate channel;

    public StateOperationContinuation(DensityGate channel, Continuation continuation, byte state) {
        // Arity 2 matches the two arguments that h takes, and the completion is passed to the zv4
        // base.
        super(2, continuation);
        this.state = state;
        this.channel = channel;
    }

    @Override
    public final Object h(Object object, Object object2) {
        // Every state takes the same path: make a fresh copy bound to the completion and run it at
        // once with Unit.INSTANCE.
        return switch (this.state) {
            case 0 -> ((StateOperationContinuation)this.n((Continuation)object2, (ValueProvider)object)).r(Unit.INSTANCE);
            case 1 -> ((StateOperationContinuation)this.n((Continuation)object2, (ValueProvider)object)).r(Unit.INSTANCE);
            case 2 -> ((StateOperationContinuation)this.n((Continuation)object2, (ValueProvider)object)).r(Unit.INSTANCE);
            case 3 -> ((StateOperationContinuation)this.n((Continuation)object2, (ValueProvider)object)).r(Unit.INSTANCE);
            case 4 -> ((StateOperationContinuation)this.n((Continuation)object2, (ValueProvider)object)).r(Unit.INSTANCE);
            case 5 -> ((StateOperationContinuation)this.n((Continuation)object2, (ValueProvider)object)).r(Unit.INSTANCE);
            case 6 -> ((StateOperationContinuation)this.n((Continuation)object2, (ValueProvider)object)).r(Unit.INSTANCE);
            default -> ((StateOperationContinuation)this.n((Continuation)object2, (ValueProvider)object)).r(Unit.INSTANCE);
        };

    }

    @Override
    public final Continuation n(Continuation completion, Object value) {
        // Each call makes a new instance on the same gate. An unlisted state becomes 7; e.g. state
        // 9 yields a copy with state 7, which r still treats as close.
        return switch (this.state) {
            case 0 -> new StateOperationContinuation(channel, completion, (byte)0);
            case 1 -> new StateOperationContinuation(channel, completion, (byte)1);
            case 2 -> new StateOperationContinuation(channel, completion, (byte)2);
            case 3 -> new StateOperationContinuation(channel, completion, (byte)3);
            case 4 -> new StateOperationContinuation(channel, completion, (byte)4);
            case 5 -> new StateOperationContinuation(channel, completion, (byte)5);
            case 6 -> new StateOperationContinuation(channel, completion, (byte)6);
            default -> new StateOperationContinuation(channel, completion, (byte)7);
        };

    }

    @Override
    public final Object r(Object obj) {
        DensityGate channel;
        // States 0, 3 and 6 open the channel; 1, 2, 4, 5 and every other value close it.
        // ResultKt.throwOnFailure(obj) always runs before the channel is touched.
        switch (this.state) {
            // Every case returns Unit right after its gate call, without suspending.
            case 0: {
                channel = this.channel;
                // On a failed result this throws, so the gate is left untouched.
                ResultKt.throwOnFailure(obj);
                channel.open();
                return Unit.INSTANCE;
            }
            case 1: {
                channel = this.channel;
                ResultKt.throwOnFailure(obj);
                channel.close();
                return Unit.INSTANCE;
            }
            case 2: {
                channel = this.channel;
                ResultKt.throwOnFailure(obj);
                channel.close();
                return Unit.INSTANCE;
            }
            case 3: {
                channel = this.channel;
                ResultKt.throwOnFailure(obj);
                channel.open();
                return Unit.INSTANCE;
            }
            case 4: {
                channel = this.channel;
                ResultKt.throwOnFailure(obj);
                channel.close();
                return Unit.INSTANCE;
            }
            case 5: {
                channel = this.channel;
                ResultKt.throwOnFailure(obj);
                channel.close();
                return Unit.INSTANCE;
            }
            case 6: {
                channel = this.channel;
                ResultKt.throwOnFailure(obj);
                channel.open();
                return Unit.INSTANCE;
            }
            default: {
                channel = this.channel;
                ResultKt.throwOnFailure(obj);
                channel.close();
                return Unit.INSTANCE;
            }
        }

    }
}
