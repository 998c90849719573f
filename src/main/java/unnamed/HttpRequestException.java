package unnamed;

/**
 * A failed HTTP request to a media source (Media3's HttpDataSourceException): a MarkupException
 * with its message, cause and PlaybackException error code.
 */
public class HttpRequestException extends MarkupException {
    public HttpRequestException(String message, Throwable cause, int errorCode) {
        super(message, cause, errorCode);
    }
}
