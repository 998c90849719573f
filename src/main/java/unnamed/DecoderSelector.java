package unnamed;

import android.media.MediaCodecInfo;
import android.media.MediaCodecList;
import java.util.ArrayList;
import java.util.List;

/** Looks up the device's codecs for a MIME type: kind 0 decoders, any other kind encoders. */
public final class DecoderSelector {
    private final byte kind;

    public DecoderSelector(byte kind) {
        this.kind = kind;
    }

    /**
     * The codecs of the wanted direction that support input's MIME type and pass filter (all when
     * null); list is MediaCodecList.REGULAR_CODECS (0) or ALL_CODECS (1). Null without a MIME type.
     */
    public DecoderInfo select(MediaSourceInput input, DecoderFilter filter, int list) {
        if (input == null || input.mimeType == null) {
            return null;
        }
        boolean encoders = kind != 0;
        List names = new ArrayList<>();
        for (MediaCodecInfo info : new MediaCodecList(list).getCodecInfos()) {
            if (info.isEncoder() != encoders || (filter != null && !filter.accepts(info))) {
                continue;
            }
            for (String type : info.getSupportedTypes()) {
                if (type.equalsIgnoreCase(input.mimeType)) {
                    names.add(info.getName());
                    break;
                }
            }
        }
        return new DecoderInfo(input.mimeType, (String[]) names.toArray(new String[0]));
    }
}
