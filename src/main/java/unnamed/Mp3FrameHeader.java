/*
 * Decodes a 32-bit MPEG audio frame header into version, MIME type, sample rate, bitrate, samples
 * per frame, frame size and channel count. Every validity check runs before any field is written,
 * so a rejected header leaves the fields as they were. The fields only make sense after
 * parseHeader returns true.
 */
package unnamed;

public final class Mp3FrameHeader {
    public int version;
    public String mimeType;
    public int frameSize;
    public int sampleRate;
    public int channels;
    public int bitrate;
    public int samplesPerFrame;

    public final boolean parseHeader(int i) {
        // The mask is 0xFFE00000, so the top 11 bits, the frame sync, must all be set.
        if ((i & (-2097152)) != -2097152) {
            return false;
        }
        int versionId = (i >>> 19) & 3;
        // Version code 1 is reserved in the MPEG header format.
        if (versionId == 1) {
            return false;
        }
        int layerId = (i >>> 17) & 3;
        // Layer code 0 is reserved, so layerId is 1, 2 or 3 from here on.
        if (layerId == 0) {
            return false;
        }
        int rateIndex = (i >>> 12) & 15;
        // Bitrate index 0 (free format) and 15 (invalid) have no table entry, and the lookups
        // below subtract 1 from the index.
        if (rateIndex == 0 || rateIndex == 15) {
            return false;
        }
        int baseIndex = (i >>> 10) & 3;
        // Sample-rate code 3 is reserved and would index past the three base rates.
        if (baseIndex == 3) {
            return false;
        }
        // version takes bits 19-20, sampleRate the BASE_RATES entry for bits 10-11, bitrate the
        // table entry for bits 12-15.
        this.version = versionId;
        // 3 - layerId maps layerId 3, 2 and 1 to indexes 0, 1 and 2.
        this.mimeType = MpegAudioTables.MIME_TYPES[3 - layerId];
        this.sampleRate = MpegAudioTables.BASE_RATES[baseIndex];
        // versionId 2 halves sampleRate, 0 quarters it, 3 keeps it.
        if (versionId == 2) {
            this.sampleRate /= 2;
        } else if (versionId == 0) {
            this.sampleRate /= 4;
        }
        int padding = (i >>> 9) & 1;
        // Because layerId is already limited to 1, 2 or 3, the final else branch cannot be
        // reached.
        if (layerId == 1) {
            this.samplesPerFrame = versionId == 3 ? 1152 : 576;
        } else if (layerId == 2) {
            this.samplesPerFrame = 1152;
        } else if (layerId == 3) {
            this.samplesPerFrame = 384;
        } else {
            UnreachableHandler.fail();
            return false;
        }
        if (layerId == 3) {
            this.bitrate = versionId == 3 ? MpegAudioTables.LAYER1_V1[rateIndex - 1] : MpegAudioTables.LAYER1_V2[rateIndex - 1];
            // Example: bitrate 128000, sampleRate 44100, padding 0 gives (34 + 0) * 4 = 136.
            this.frameSize = (this.bitrate * 12 / this.sampleRate + padding) * 4;
        } else if (versionId == 3) {
            this.bitrate = layerId == 2 ? MpegAudioTables.LAYER2_V1[rateIndex - 1] : MpegAudioTables.LAYER3_V1[rateIndex - 1];
            // For example, bitrate 128000, sampleRate 44100 and padding 1 give 18432000 / 44100 =
            // 417, plus 1, so 418.
            this.frameSize = this.bitrate * 144 / this.sampleRate + padding;
        } else {
            this.bitrate = MpegAudioTables.LAYER2_3_V2[rateIndex - 1];
            // layerId 1 uses 72, matching its 576 samples per frame; for example, 72 * 64000 /
            // 22050 = 208 before padding.
            this.frameSize = (layerId == 1 ? 72 : 144) * this.bitrate / this.sampleRate + padding;
        }
        // A channel-mode field (bits 6-7) of 3 means one channel, and every other mode counts as
        // two.
        this.channels = ((i >> 6) & 3) == 3 ? 1 : 2;
        return true;
    }
}
