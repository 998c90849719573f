package unnamed;

/**
 * Device facts for a crash report: channel goes into the report's osVersion and buildNumber into
 * its heapMaxMb (a value of 0 or less is left out).
 */
public final class CrashMetadata {
    public final String channel;
    public final Integer buildNumber;

    public CrashMetadata(String channel, Integer buildNumber) {
        this.channel = channel;
        this.buildNumber = buildNumber;
    }
}
