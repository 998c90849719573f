/*
 * Ties the activity's start and stop events to background work. Every start enables the offer
 * cache updater and every stop disables it. A start after the first one also sends a device
 * heartbeat when the current device state carries a device id. Heartbeats are spaced at least 1000
 * ms apart on the controller's monotonic clock.
 */
package unnamed;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import app.fenrivan.tv.MainActivity;

public final class PlaybackLifecycleObserver implements DefaultLifecycleObserver {
    public final MainActivity activity;
    /**
     * Starts false, so the first onStart only marks the observer initialized and sends no
     * heartbeat.
     */
    public boolean initialized;

    public PlaybackLifecycleObserver(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStart(LifecycleOwner owner) {
        if (initialized) {
            DeviceController deviceController = (DeviceController) activity.deviceController.getValue();
            DeviceState state = (DeviceState) deviceController.state.getValue();
            String deviceId = null;
            DeviceStats stats = state.stats;
            if (stats != null) {
                deviceId = stats.deviceId;
            }
            if (deviceId != null) {
                long now = ((Number) deviceController.monotonicClockService.b()).longValue();
                Long lastRequest = deviceController.lastHeartbeat;
                // For example, with the last heartbeat at 5000 ms, a start at 5600 ms sends
                // nothing and a start at 6000 ms sends one. A null lastHeartbeat always sends.
                if (lastRequest == null || now - lastRequest >= 1000L) {
                    // The timestamp is stored before the task starts, so another start within the
                    // window finds it and does not launch a second task.
                    deviceController.lastHeartbeat = Long.valueOf(now);
                    ComposableHelpersKt.startCoroutineDefault(deviceController.stateCollector, null, null, new DeviceHeartbeatTask(deviceController, deviceId, null, (byte) 0), 3);
                }
            }
        }
        // Set after the heartbeat check, so only starts after the first can reach it.
        this.initialized = true;
        ((OfferCacheUpdater) activity.getGraph().offerCacheUpdater.getValue()).setEnabled(true);
    }

    @Override
    public void onStop(LifecycleOwner owner) {
        ((OfferCacheUpdater) activity.getGraph().offerCacheUpdater.getValue()).setEnabled(false);
    }
}
