/*
 * Suspend-lambda body with four behaviors chosen by kind, each turning one argument into a result.
 * h calls n to make a fresh instance of the same kind holding the argument in L$0, then runs its r
 * with Unit, so h writes nothing to the instance it is called on. r checks the prior result with
 * ResultKt.throwOnFailure and then tests or logs the stored argument.
 */
package unnamed;

import kotlinx.coroutines.flow.SharingCommand;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import android.os.Build;
import android.util.Log;

public final class PagingSender extends zv4 implements dk1 {
    /**
     * Set by n on the instance it creates; r reads it.
     */
    public Object L$0;
    public final byte kind;

    public PagingSender(int arity, Continuation continuation, byte kind) {
        super(arity, continuation);
        this.kind = kind;
    }

    @Override
    public final Object h(Object value, Object continuation) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0: {
                AudioFocusState playerState = (AudioFocusState) value;
                return ((PagingSender) n((Continuation) continuation, playerState)).r(unit);
            }
            case 1: {
                Object event = (Object) value;
                ((PagingSender) n((Continuation) continuation, event)).r(unit);
                return unit;
            }
            case 2: {
                WorkerState workerState = (WorkerState) value;
                return ((PagingSender) n((Continuation) continuation, workerState)).r(unit);
            }
            default: {
                SharingCommand phase = (SharingCommand) value;
                return ((PagingSender) n((Continuation) continuation, phase)).r(unit);
            }
        }
    }

    @Override
    public final Continuation n(Continuation continuation, Object value) {
        switch (this.kind) {
            case 0: {
                // Each kind creates a new instance of the same kind with arity 2, passing the
                // continuation on.
                PagingSender created = new PagingSender(2, continuation, (byte) 0);
                created.L$0 = value;
                return created;
            }
            case 1: {
                PagingSender created = new PagingSender(2, continuation, (byte) 1);
                created.L$0 = value;
                return created;
            }
            case 2: {
                PagingSender created = new PagingSender(2, continuation, (byte) 2);
                created.L$0 = value;
                return created;
            }
            default: {
                PagingSender created = new PagingSender(2, continuation, (byte) 3);
                created.L$0 = value;
                return created;
            }
        }
    }

    @Override
    public final Object r(Object result) {
        switch (this.kind) {
            case 0: {
                AudioFocusState playerState = (AudioFocusState) this.L$0;
                ResultKt.throwOnFailure(result);
                // True when play is set, the session is not paused, and either the ducking pause
                // is set or duck is non-null; play set with neither ducking field gives false.
                return playerState.play != null && !playerState.sessionPaused
                        && (playerState.sessionDuckingPause || playerState.duck != null);
            }
            case 1: {
                ResultKt.throwOnFailure(result);
                Object event = (Object) this.L$0;
                // Logs "Sent " and the event at verbose level, and only when Build.ID is non-null
                // and the Paging tag allows verbose output.
                if (Build.ID != null && Log.isLoggable("Paging", 2)) {
                    Log.v("Paging", "Sent " + event, null);
                }
                return Unit.INSTANCE;
            }
            case 2:
                ResultKt.throwOnFailure(result);
                // True only for the ShutDown state.
                return (WorkerState) this.L$0 == WorkerState.ShutDown;
            default: {
                SharingCommand phase = (SharingCommand) this.L$0;
                ResultKt.throwOnFailure(result);
                // True for every command except START.
                return phase != SharingCommand.START;
            }
        }
    }
}
