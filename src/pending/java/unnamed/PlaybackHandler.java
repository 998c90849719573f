package unnamed;

public interface PlaybackHandler {
    PositionValue createSession(
        SessionConfig config,
        PlaybackItem initialIndex
    );

    long getDuration(PlaybackItem currentIndex);

    /**
     * Optional hook. The default ignores position updates.
     */
    default void onPositionUpdate(long positionMs) {
    }

    int adjustIndex(int index);
}
