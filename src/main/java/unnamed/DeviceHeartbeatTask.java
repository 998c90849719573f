/*
 * Runs one device heartbeat as a Kotlin suspend-lambda state machine. create copies the
 * controller, device id and kind into a fresh instance for each run, and invoke starts that
 * instance. invokeSuspend then calls the controller's heartbeat with the device id. label 0 means
 * the call has not yet been made, and 1 means it was made and a resume only finishes. Any failure
 * other than cancellation sets the controller's lastHeartbeat to null and still completes with
 * Unit.
 */
package unnamed;

import java.util.concurrent.CancellationException;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * The coroutine body that sends one device heartbeat through the controller's heartbeat call. A
 * failed heartbeat is dropped and clears lastHeartbeat, so the next start tries again at once.
 * Kind 0 is the heartbeat; it is the only kind.
 */
public final class DeviceHeartbeatTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public int label;
    public final DeviceController controller;
    public final String deviceId;
    public final byte kind;

    public DeviceHeartbeatTask(DeviceController controller, String deviceId, Continuation completion, byte kind) {
        super(2, completion);
        this.controller = controller;
        this.deviceId = deviceId;
        this.kind = kind;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new DeviceHeartbeatTask(this.controller, this.deviceId, completion, this.kind);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((DeviceHeartbeatTask) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // A label other than 0 or 1 means the coroutine was resumed without being started through
        // invoke.
        if (this.label != 0 && this.label != 1) {
            throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        try {
            // When resumed after suspending, a failed heartbeat arrives here as a failure result
            // and is thrown into the catch below.
            ResultKt.throwOnFailure(result);
            if (this.label == 0) {
                this.label = 1;
                // If the heartbeat suspends, the marker is returned; the resume re-enters with
                // label 1 and skips the call.
                if (this.controller.heartbeat.invoke(this.deviceId, this) == suspended) {
                    return suspended;
                }
            }
        } catch (CancellationException e) {
            // Cancellation is passed on, so it never counts as a failed heartbeat and leaves
            // lastHeartbeat untouched.
            throw e;
        } catch (Exception e) {
            this.controller.lastHeartbeat = null;
        }
        return Unit.INSTANCE;
    }
}
