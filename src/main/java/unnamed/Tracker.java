package unnamed;

/**
 * The shared tracker Defaults4 makes once when it loads (defaultTracker). No file reads it or
 * names a member of it, so it has none.
 */
public final class Tracker {
}
