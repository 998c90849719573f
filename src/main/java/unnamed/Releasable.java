package unnamed;

/**
 * Something that holds a resource and lets it go when asked.
 */
public interface Releasable {
    void release();
}
