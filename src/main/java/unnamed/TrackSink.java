package unnamed;

import androidx.media3.common.DataReader;
import androidx.media3.common.util.ParsableByteArray;
import androidx.media3.extractor.TrackOutput;

/**
 * Media3's TrackOutput with the forms the project's track outputs use: readSampleData and
 * readSampleDataPart read a sample's data from a DataReader, writeSampleData takes it from a
 * ParsableByteArray. TrackOutput's sampleData calls hand on to them.
 */
public interface TrackSink extends TrackOutput {
    int readSampleData(DataReader reader, int length, boolean allowEndOfInput);

    void writeSampleData(int length, ParsableByteArray data);

    /** Reads sample data; the part it belongs to is not passed on. */
    int readSampleDataPart(DataReader reader, int length, boolean allowEndOfInput);

    @Override
    default int sampleData(DataReader input, int length, boolean allowEndOfInput, int sampleDataPart) throws java.io.IOException {
        return readSampleDataPart(input, length, allowEndOfInput);
    }

    @Override
    default int sampleData(DataReader input, int length, boolean allowEndOfInput) {
        return readSampleData(input, length, allowEndOfInput);
    }

    @Override
    default void sampleData(ParsableByteArray data, int length) {
        writeSampleData(length, data);
    }

    /** Rethrows a checked exception (an IOException of a read) without declaring it. */
    @SuppressWarnings("unchecked")
    static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
