/*
 * Three source states, in ordinal order ONLINE, CACHED, GRACE.
 */
package unnamed;

public enum SourceState {
    ONLINE,
    CACHED,
    GRACE;

    SourceState() {
    }
}
