package unnamed;

/** What a crash report says about the build: its release channel and build number. */
public final class CrashMetadata {
    public final String channel;
    public final Integer buildNumber;

    public CrashMetadata(String channel, Integer buildNumber) {
        this.channel = channel;
        this.buildNumber = buildNumber;
    }
}
