package unnamed;

/**
 * A player error as the controller handles it: the Media3 error code (null when unknown), its
 * message, and whether it came from loading the source (so another stream type may help).
 */
public final class PlaybackFailure {
    private final Integer code;
    public final String message;
    public final boolean fromSource;

    public PlaybackFailure(Integer code, String message, boolean fromSource) {
        this.code = code;
        this.message = message;
        this.fromSource = fromSource;
    }

    public Integer getCode() {
        return code;
    }
}
