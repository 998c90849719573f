package unnamed;

/**
 * Media3's extractor SeekMap under its used name (the project's own class SeekMap is the
 * binary-search seek map).
 */
public interface SeekIndex extends androidx.media3.extractor.SeekMap {
}
