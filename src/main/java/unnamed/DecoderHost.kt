package unnamed

import android.media.MediaCodecList
import android.media.MediaFormat

/**
 * Finds the video decoders ahead of the first play so that opening a stream does not wait for the
 * codec list. [warmUpDecoder] looks them up once; with force it looks again.
 */
class DecoderHost {
    @Volatile
    @JvmField
    var decoders: Map<String, String?>? = null

    fun warmUpDecoder(force: Boolean) {
        if (decoders != null && !force) {
            return
        }
        val list = MediaCodecList(MediaCodecList.REGULAR_CODECS)
        decoders = VIDEO_TYPES.associateWith { type ->
            list.findDecoderForFormat(MediaFormat.createVideoFormat(type, 1920, 1080))
        }
    }

    private companion object {
        val VIDEO_TYPES = listOf(
            MediaFormat.MIMETYPE_VIDEO_AVC,
            MediaFormat.MIMETYPE_VIDEO_HEVC,
            MediaFormat.MIMETYPE_VIDEO_MPEG2,
        )
    }
}
