package unnamed;

/**
 * A source of chars: read fills buf[off, off + len) and returns the count read, or -1 at the end.
 */
public interface CharInput {
    int read(char[] buf, int off, int len);
}
