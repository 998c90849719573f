package unnamed;

import androidx.media3.extractor.text.Subtitle;

/** A whole parsed subtitle: Media3's legacy Subtitle under the name the callers use. */
public interface DecodedBytes extends Subtitle {
}
