package unnamed;

/** Timeouts for the player's stream connections, in ms. */
public final class ConnectionSettings {
    /** Providers can be slow to answer the first request; live TS segments arrive every few seconds. */
    public static final ConnectionSettings DEFAULT = new ConnectionSettings(10000, 20000);

    public final int connectTimeoutMs;
    public final int readTimeoutMs;

    public ConnectionSettings(int connectTimeoutMs, int readTimeoutMs) {
        this.connectTimeoutMs = connectTimeoutMs;
        this.readTimeoutMs = readTimeoutMs;
    }
}
