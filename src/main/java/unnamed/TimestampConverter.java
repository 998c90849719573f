package unnamed;

/**
 * Maps a seek time in microseconds to the target value a binary-search seek compares against
 * (a timestamp or granule in the stream's own units).
 */
public interface TimestampConverter {
    long convert(long timeUs);
}
