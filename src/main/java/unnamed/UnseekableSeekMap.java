package unnamed;

import androidx.media3.common.C;
import androidx.media3.extractor.SeekMap;

/**
 * Media3's SeekMap.Unseekable for a stream of unknown duration; every seek goes to position 0.
 */
public class UnseekableSeekMap extends SeekMap.Unseekable {
    public UnseekableSeekMap() {
        super(C.TIME_UNSET);
    }
}
