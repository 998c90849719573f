/*
 * Two marker kinds, MARK and POSTER, that carry no data or behavior.
 */
package unnamed;

public enum MarkerType {
    MARK,
    POSTER;

    MarkerType() {
    }
}
