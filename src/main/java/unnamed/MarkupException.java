package unnamed;

import androidx.media3.datasource.DataSourceException;

/**
 * Adapter: a Media3 DataSourceException whose reason is also readable as errorCode (2008 means
 * the read position was out of range).
 */
public class MarkupException extends DataSourceException {
    public final int errorCode;

    public MarkupException(Throwable cause, int errorCode) {
        super(cause, errorCode);
        this.errorCode = errorCode;
    }

    public MarkupException(String message, Throwable cause, int errorCode) {
        super(message, cause, errorCode);
        this.errorCode = errorCode;
    }
}
