package unnamed;

/**
 * Finds the text boundaries (such as grapheme clusters) before and after an offset.
 */
public abstract class BreakFinder {
    public abstract int findPrecedingBreak(int offset);

    public abstract int findFollowingBreak(int offset);
}
