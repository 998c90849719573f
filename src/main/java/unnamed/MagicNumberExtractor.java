/*
 * Extracts a whole input stream as a single sample of one track with a fixed MIME type, after
 * sniffing a two-byte signature at the start of the stream. init must run first: it creates the
 * track, sets its format, ends track setup, declares the stream unseekable and enters state 1.
 * read then copies data in chunks of up to 1024 bytes and counts them. At end of input it writes
 * one sample covering every counted byte and moves to state 2, where it reports end of input. seek
 * returns to state 1 and restarts the count.
 */
package unnamed;

import androidx.media3.extractor.DefaultExtractorInput;
import androidx.media3.extractor.Extractor;
import androidx.media3.extractor.ExtractorInput;
import androidx.media3.extractor.ExtractorOutput;
import androidx.media3.extractor.PositionHolder;
import androidx.media3.extractor.TrackOutput;
import java.io.IOException;
import java.util.Objects;

public final class MagicNumberExtractor implements Extractor {
    public ExtractorOutput output;
    public byte state;
    public TrackOutput trackOutput;
    public int sampleSize;
    public final int signatureLength;
    /**
     * Compared with the first two bytes read as an unsigned short; a value of -1 here or in
     * signatureLength makes sniff fail its state check.
     */
    public final int signature;
    public final String mimeType;

    public MagicNumberExtractor(int signature, int signatureLength, String mimeType) {
        this.signature = signature;
        this.signatureLength = signatureLength;
        this.mimeType = mimeType;
    }

    @Override
    public final void init(ExtractorOutput extractorOutput) {
        this.output = extractorOutput;
        TrackOutput track = extractorOutput.track(1024, 4);
        this.trackOutput = track;
        FormatBuilder builder = new FormatBuilder();
        String mimeType = this.mimeType;
        builder.containerMimeType = MimeTypeUtils.normalizeMimeType(mimeType);
        builder.sampleMimeType = MimeTypeUtils.normalizeMimeType(mimeType);
        track.format(builder.build());
        this.output.endTracks();
        this.output.seekMap(new UnseekableSeekMap());
        this.state = 1;
    }

    @Override
    public final boolean sniff(ExtractorInput input) throws IOException {
        int length = this.signatureLength;
        int expected = this.signature;
        Preconditions.checkState(expected != -1 && length != -1);
        ParsableByteArray scratch = new ParsableByteArray(length);
        ((DefaultExtractorInput) input).peekFully(scratch.data, 0, length, false);
        // Only two bytes are compared even when signatureLength is larger, and peeking leaves the
        // read position where it was.
        return scratch.readUnsignedShort() == expected;
    }

    @Override
    public final void seek(long position, long timeUs) {
        // The seek is ignored only when it targets a nonzero position after extraction has ended;
        // a seek to 0 restarts extraction from any state.
        if (position != 0 && this.state != 1) {
            return;
        }
        this.state = 1;
        this.sampleSize = 0;
    }

    @Override
    public final int read(ExtractorInput input, PositionHolder positionHolder) throws IOException {
        int i = this.state;
        if (i == 1) {
            TrackOutput track = this.trackOutput;
            Objects.requireNonNull(track);
            int read = track.sampleData(input, 1024, true);
            // Example: reads of 1024, 1024 and 500 bytes followed by -1 give one sample of 2548
            // bytes at time 0 with flags 1.
            if (read == -1) {
                this.state = 2;
                this.trackOutput.sampleMetadata(0L, 1, this.sampleSize, 0, null);
                this.sampleSize = 0;
            } else {
                this.sampleSize += read;
            }
            // Returning 0 asks the caller to call read again; once the state is 2, read returns
            // -1.
            return 0;
        } else if (i != 2) {
            // Reached when the state is 0, which means read was called before init.
            AtExit.reportUnexpectedState();
            return 0;
        } else {
            return -1;
        }
    }

    @Override
    public final void release() {
    }
}
