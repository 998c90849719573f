package unnamed;

/**
 * A volume that cannot take the recording: reason is "no_volume", "read_only" or
 * "not_enough_space" (then with the bytes needed and free).
 */
public final class SpaceError implements SpaceCheck {
    public final String reason;
    public final Long needBytes;
    public final Long freeBytes;

    public SpaceError(String reason, Long needBytes, Long freeBytes) {
        this.reason = reason;
        this.needBytes = needBytes;
        this.freeBytes = freeBytes;
    }
}
