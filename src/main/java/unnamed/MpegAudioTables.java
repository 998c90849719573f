package unnamed;

/**
 * MPEG audio header tables (ISO/IEC 11172-3, 13818-3): MIME types by layer, MPEG-1 sampling rates,
 * and bitrates per version and layer, indexed by the header's bitrate index minus one.
 */
public final class MpegAudioTables {
    public static final String[] MIME_TYPES = {"audio/mpeg-L1", "audio/mpeg-L2", "audio/mpeg"};
    public static final int[] BASE_RATES = {44100, 48000, 32000};
    public static final int[] LAYER1_V1 = {32000, 64000, 96000, 128000, 160000, 192000, 224000, 256000, 288000, 320000, 352000, 384000, 416000, 448000};
    public static final int[] LAYER1_V2 = {32000, 48000, 56000, 64000, 80000, 96000, 112000, 128000, 144000, 160000, 176000, 192000, 224000, 256000};
    public static final int[] LAYER2_V1 = {32000, 48000, 56000, 64000, 80000, 96000, 112000, 128000, 160000, 192000, 224000, 256000, 320000, 384000};
    public static final int[] LAYER3_V1 = {32000, 40000, 48000, 56000, 64000, 80000, 96000, 112000, 128000, 160000, 192000, 224000, 256000, 320000};
    public static final int[] LAYER2_3_V2 = {8000, 16000, 24000, 32000, 40000, 48000, 56000, 64000, 80000, 96000, 112000, 128000, 144000, 160000};

    private MpegAudioTables() {
    }
}
