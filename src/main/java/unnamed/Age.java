package unnamed;

/** How far a history entry was watched. */
public final class Age {
    public static final Age instance = new Age();

    private Age() {
    }

    /** The position reached as a fraction of the duration (0 to 1), or null without a duration. */
    public static Double progressFraction(MediaItem2 media) {
        Double duration = media.duration;
        if (duration == null || duration <= 0.0) {
            return null;
        }
        return Math.max(0.0, Math.min(1.0, media.position / duration));
    }
}
