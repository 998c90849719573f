package unnamed;

/**
 * What the AC-4 presentation parsers collect: b the first usable channel code (-1 until one is
 * found), c the substream channel count (0 until set).
 */
public final class h2 {
    public int b = -1;
    public int c;
}
