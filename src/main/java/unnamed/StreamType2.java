package unnamed;

/**
 * The container a stream is opened as. Ordinals pick the media source in PlaybackController2.loadAt:
 * 0 HLS, 1 DASH, 2 a progressive stream (TS, MP4, MKV...).
 */
public enum StreamType2 {
    HLS,
    DASH,
    PROGRESSIVE;
}
