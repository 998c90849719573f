package unnamed;

public final class ServiceHolder2 {
    public final fh1 session;
    public final hw0 config;
    public final a92 clock;
    public final cj buffer;

    public ServiceHolder2(fh1 session, hw0 config, a92 clock) {
        this.session = session;
        this.config = config;
        this.clock = clock;
        // The buffer is created here rather than passed in, so each holder has its own.
        this.buffer = new cj((byte) 20);
    }
}
