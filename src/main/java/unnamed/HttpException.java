/*
 * Checked exception carrying an integer code and an optional detail string.
 */
package unnamed;

public final class HttpException extends Exception {
    public final String detail;
    public final int code;

    public HttpException(String detail, int code) {
        // With no detail, the message is built from the prefix http_ and the code. The detail
        // field still keeps the null, so callers can tell the two cases apart.
        super(detail == null ? StringFormatter.concatIntSuffix("http_", code) : detail);
        this.detail = detail;
        this.code = code;
    }
}
