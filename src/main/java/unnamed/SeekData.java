package unnamed;

/**
 * The seeker an MP3 stream's VBR header was read for (Media3's mp3 Seeker, which is not public):
 * a Media3 SeekMap.
 */
public interface SeekData extends SeekIndex {
}
