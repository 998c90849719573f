/*
 * Holds an Origin and an int count, both fixed at construction.
 */
package unnamed;

public class SourceRef {
    public final Origin source;
    public final int     count;
    public SourceRef(Origin s, int c) { source = s; count = c; }
}
