package unnamed;

import java.io.IOException;
import java.io.InputStream;

public final class SeekableDataInput extends ByteOrderedInput {
    /** The marked stream that seek rewinds; available() tells how far a read may go. */
    public final InputStream stream;

    /** Create a new seekable input, using the provided InputStream. */
    public SeekableDataInput(InputStream inp) {
        super(inp);
        // Mark/reset is required, because seeking backwards rewinds the stream to the start.
        if (!inp.markSupported()) {
            BaseInterface.fail("Cannot create SeekableByteOrderedDataInputStream with stream that does not support mark/reset");
            throw null;
        }
        // Marked at the start with the largest read limit, so a rewind still works after any
        // amount has been read.
        in.mark(Integer.MAX_VALUE);
        this.stream = in;
    }

    public final void seek(long offset) throws IOException {
        long toSkip = offset;
        int current = this.pos;
        // Going back rewinds and skips the full offset. Going forward skips only the difference:
        // at pos 100, seek 150 skips 50, while seek 40 rewinds and skips 40.
        if (current > offset) {
            this.pos = 0;
            in.reset();
        } else {
            toSkip -= (long) current;
        }
        // The offset must fit in an int.
        skip((int) toSkip);
    }

    public SeekableDataInput(byte[] buf) {
        super(buf);
        in.mark(Integer.MAX_VALUE);
        this.stream = in;
    }
}
