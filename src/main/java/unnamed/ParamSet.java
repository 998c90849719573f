package unnamed;

/**
 * What is known of the slice header of the access unit being read: filled once its slice type
 * was read, complete once every field was read.
 */
public final class ParamSet {
    public boolean filled;
    public boolean complete;
}
