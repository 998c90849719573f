package unnamed;

/**
 * How a splitter (a93) finds its separators (Guava's Splitter.Strategy): h63 splits on each
 * character a matcher accepts, fz0 on a literal string.
 */
public interface qp4 {
}
