package unnamed;

/**
 * The device's state as DeviceController publishes it; stats is null until the device is
 * identified.
 */
public final class DeviceState {
    public final DeviceStats stats;

    public DeviceState(DeviceStats stats) {
        this.stats = stats;
    }

    @Override
    public String toString() {
        return "DeviceState(stats=" + this.stats + ")";
    }
}
