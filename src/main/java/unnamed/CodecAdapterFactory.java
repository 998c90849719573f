package unnamed;

import androidx.media3.exoplayer.mediacodec.MediaCodecAdapter;

import java.io.IOException;

/**
 * Media3's MediaCodecAdapter.Factory under the name the codec factories use: createAdapter hands
 * on to createCodec.
 */
public interface CodecAdapterFactory extends MediaCodecAdapter.Factory {
    MediaCodecAdapter createCodec(MediaCodecAdapter.Configuration configuration) throws IOException;

    @Override
    default MediaCodecAdapter createAdapter(MediaCodecAdapter.Configuration configuration) throws IOException {
        return createCodec(configuration);
    }
}
