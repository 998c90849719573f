/*
 * Implements TrackSink by passing each call to a single Media3 DiscardingTrackOutput, which
 * accepts formats, samples and metadata and keeps nothing. Both read methods hand their data to
 * the main sample part.
 */
package unnamed;

import androidx.media3.common.DataReader;
import androidx.media3.common.Format;
import androidx.media3.common.util.ParsableByteArray;
import androidx.media3.extractor.DiscardingTrackOutput;

import java.io.IOException;

/** A TrackSink that drops everything, handing on to Media3's DiscardingTrackOutput. */
public final class DiscardingSink implements TrackSink {
    private final DiscardingTrackOutput output = new DiscardingTrackOutput();

    @Override
    public void format(Format format) {
        output.format(format);
    }

    @Override
    public void sampleData(ParsableByteArray data, int length, int sampleDataPart) {
        output.sampleData(data, length, sampleDataPart);
    }

    @Override
    public void sampleMetadata(long timeUs, int flags, int size, int offset, CryptoData cryptoData) {
        output.sampleMetadata(timeUs, flags, size, offset, cryptoData);
    }

    @Override
    public int readSampleData(DataReader reader, int length, boolean allowEndOfInput) {
        // Handled the same way as readSampleDataPart.
        return readSampleDataPart(reader, length, allowEndOfInput);
    }

    @Override
    public void writeSampleData(int length, ParsableByteArray data) {
        // Takes length before data, the reverse of sampleData, and always writes to the main part.
        output.sampleData(data, length, SAMPLE_DATA_PART_MAIN);
    }

    @Override
    public int readSampleDataPart(DataReader reader, int length, boolean allowEndOfInput) {
        try {
            // Returns the byte count reported by the output. Its IOException goes through
            // TrackSink.rethrow, because this method declares no checked exception.
            return output.sampleData(reader, length, allowEndOfInput, SAMPLE_DATA_PART_MAIN);
        } catch (IOException e) {
            throw TrackSink.rethrow(e);
        }
    }
}
