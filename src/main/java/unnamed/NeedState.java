package unnamed;

/**
 * A volume that can take the recording. code 4: free space unknown; 8: less than 2 GiB would be
 * left; 12: enough room.
 */
public final class NeedState extends SpaceCheck {
    public final long needBytes;
    public final Long freeBytes;
    public final int code;

    public NeedState(long needBytes, Long freeBytes, int code) {
        this.needBytes = needBytes;
        this.freeBytes = freeBytes;
        this.code = code;
    }
}
