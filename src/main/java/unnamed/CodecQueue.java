package unnamed;

import android.os.Bundle;

import androidx.media3.decoder.CryptoInfo;

/**
 * How a codec adapter hands input buffers and parameters to its MediaCodec.
 */
public interface CodecQueue {
    void start();

    void queueInputBuffer(int index, int offset, int size, long presentationTimeUs, int flags);

    void queueSecureInputBuffer(int index, int offset, CryptoInfo info, long presentationTimeUs, int flags);

    void setParameters(Bundle params);

    void flush();

    void shutdown();

    void waitUntilQueueingComplete() throws InterruptedException;

    /** Throws the error a queued call ran into, if any. */
    void maybeThrowException();
}
