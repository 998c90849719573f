package unnamed;

/**
 * The seeker an MP3 stream's VBR header was read for (Media3's mp3 Seeker, which is not public):
 * a Media3 SeekMap.
 */
public interface SeekData extends SeekIndex {
    /** The time in microseconds of the byte at position (Seeker.getTimeUs). */
    long getSeekPosition(long position);

    /** The position after the last audio byte, or -1 when unknown (Seeker.getDataEndPosition). */
    long getEndPosition();

    /** The average bitrate in bits per second, or C.RATE_UNSET_INT (Seeker.getAverageBitrate). */
    int getBitrate();
}
