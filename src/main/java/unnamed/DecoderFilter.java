package unnamed;

import android.media.MediaCodecInfo;

/** Which of the device's codecs may be chosen. */
public interface DecoderFilter {
    boolean accepts(MediaCodecInfo info);
}
