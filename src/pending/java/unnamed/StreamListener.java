package unnamed;

public abstract class StreamListener {

    public static final DefaultListener DEFAULT_LISTENER = new DefaultListener();

    public void onReset(Stream stream, ErrorInfo reason) {
        // Null check only: a null reason throws NullPointerException.
        reason.getClass();
    }

    public void refuseStream(StreamWriter streamWriter) {
        streamWriter.reset(ErrorCode.REFUSED_STREAM, null);
    }
}
