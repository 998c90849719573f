package unnamed;

import androidx.media3.extractor.text.SubtitleParser;

/** Which cues a subtitle parse hands on: Media3's SubtitleParser.OutputOptions. */
public final class ChunkFlag {
    /** Every cue, in file order. */
    public static final ChunkFlag DEFAULT = new ChunkFlag(SubtitleParser.OutputOptions.allCues());

    public final SubtitleParser.OutputOptions options;

    public ChunkFlag(SubtitleParser.OutputOptions options) {
        this.options = options;
    }
}
