package unnamed;

/**
 * Takes events and passes them on; flush passes on at once what it still holds.
 */
public interface EventSink {
    void flush();

    /** Takes one failure event (a device refusal or a portal failure) to pass on. */
    void emit(DeviceFailure failure);
}
