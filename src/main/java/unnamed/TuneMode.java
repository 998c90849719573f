/*
 * Three tune modes, NONE, FULL and TUNE, in that ordinal order.
 */
package unnamed;

public enum TuneMode {
    NONE,
    FULL,
    TUNE;

    TuneMode() {
    }
}
