package unnamed;

/**
 * What the app knows about this device once it is identified: its id.
 */
public final class DeviceStats {
    public final String deviceId;

    public DeviceStats(String deviceId) {
        this.deviceId = deviceId;
    }

    @Override
    public String toString() {
        return "DeviceStats(deviceId=" + this.deviceId + ")";
    }
}
