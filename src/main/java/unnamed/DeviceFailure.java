/*
 * Lists three device failure kinds: refusal, portal and no device.
 */
package unnamed;

public enum DeviceFailure {
    REFUSAL,
    PORTAL,
    NO_DEVICE
}
