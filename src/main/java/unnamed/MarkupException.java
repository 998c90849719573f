/*
 * Media3 data source error that also stores, in its own public field, the error code it passes to
 * the superclass; both constructors set it.
 */
package unnamed;

import androidx.media3.datasource.DataSourceException;

/**
 * DataSourceException whose reason callers read as errorCode.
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
