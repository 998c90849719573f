package unnamed;

/**
 * A playback error as the UI shows it: the Media3 error code, its message, the HTTP status when
 * one came back, and whether the source never answered at all.
 */
public final class ErrorInfo {
    public final Integer code;
    public final String message;
    public final Integer httpStatus;
    public final boolean noResponse;

    public ErrorInfo(Integer code, String message, Integer httpStatus, boolean noResponse) {
        this.code = code;
        this.message = message;
        this.httpStatus = httpStatus;
        this.noResponse = noResponse;
    }

    public String message() {
        return message;
    }
}
