package unnamed;

/** The cache that SharedInstances creates once and shares; no caller reads a member of it yet. */
public final class SharedCache {
}
