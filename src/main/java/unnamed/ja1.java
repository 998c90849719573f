package unnamed;

import androidx.media3.extractor.ExtractorInput;
import java.io.IOException;

/**
 * Media3's ExtractorInput under the peek calls the sniffers use. An IOException from the input
 * passes through unchanged, undeclared, as the compiled Kotlin callers expect.
 */
public final class ja1 {
    private final ExtractorInput input;

    public ja1(ExtractorInput input) {
        this.input = input;
    }

    public long getLength() {
        return input.getLength();
    }

    /** peekFully(target, offset, length, allowEndOfInput): false at the end of input. */
    public boolean t(byte[] target, int offset, int length, boolean allowEndOfInput) {
        try {
            return input.peekFully(target, offset, length, allowEndOfInput);
        } catch (IOException e) {
            throw rethrow(e);
        }
    }

    /** peekFully(target, offset, length). */
    public void y(byte[] target, int offset, int length) {
        try {
            input.peekFully(target, offset, length);
        } catch (IOException e) {
            throw rethrow(e);
        }
    }

    /** advancePeekPosition. */
    public void A(int length) {
        try {
            input.advancePeekPosition(length);
        } catch (IOException e) {
            throw rethrow(e);
        }
    }

    /** getPeekPosition. */
    public long w() {
        return input.getPeekPosition();
    }

    /** resetPeekPosition. */
    public void i() {
        input.resetPeekPosition();
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        throw (T) t;
    }
}
