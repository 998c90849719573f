package unnamed;

import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * Holds the device's state and sends its heartbeat. state starts with no device; whoever identifies
 * the device publishes a DeviceState with its stats. heartbeat is the suspend call (device id) that
 * reports the device to the maker's API; DeviceHeartbeatTask runs it in stateCollector.
 * lastHeartbeat is the monotonic time of the last heartbeat started, for throttling.
 */
public final class DeviceController {
    public final MutableStateFlow state = StateFlowKt.MutableStateFlow(new DeviceState(null));
    public final nj1 monotonicClockService;
    public final CoroutineScope stateCollector;
    public final Function2 heartbeat;
    public Long lastHeartbeat;

    public DeviceController(nj1 monotonicClockService, CoroutineScope stateCollector, Function2 heartbeat) {
        this.monotonicClockService = monotonicClockService;
        this.stateCollector = stateCollector;
        this.heartbeat = heartbeat;
    }
}
