package unnamed;

/** What writing a stream gave: the bytes written and, when it stopped early, the reason code. */
public final class StreamResult {
    public final long bytes;
    public final String error;

    public StreamResult(long bytes, String error) {
        this.bytes = bytes;
        this.error = error;
    }
}
