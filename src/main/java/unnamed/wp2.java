package unnamed;

/**
 * The palette's packed colours under the compiled names: h the accent that marks focus and
 * choice, e and f the primary and secondary text, d the hairline border, p the quiet see-through
 * ground; a(percent, colour) is Palette.withAlpha.
 */
public final class wp2 {
    public static final long h = Palette.accent;
    public static final long e = Palette.textPrimary;
    public static final long f = Palette.textSecondary;
    public static final long d = Palette.border;
    public static final long p = Palette.glass;

    private wp2() {
    }

    public static long a(int percent, long color) {
        return Palette.withAlpha(percent, color);
    }
}
