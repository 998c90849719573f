/*
 * Passes each input buffer and parameter bundle straight to the MediaCodec, with no thread or
 * queue of its own. start, flush, shutdown and waiting therefore have nothing to do.
 */
package unnamed;

import android.media.MediaCodec;
import android.os.Bundle;

import androidx.media3.decoder.CryptoInfo;

/**
 * Queues input straight on the caller's thread. Kind 11 is the codec queue; the codec is not
 * released here.
 */
public final class CodecWrapper implements CodecQueue {
    public final MediaCodec codec;
    public final byte kind;

    public CodecWrapper(MediaCodec codec, byte kind) {
        this.codec = codec;
        this.kind = kind;
    }

    @Override
    public void start() {
    }

    @Override
    public void queueInputBuffer(int index, int offset, int size, long presentationTimeUs, int flags) {
        this.codec.queueInputBuffer(index, offset, size, presentationTimeUs, flags);
    }

    @Override
    public void queueSecureInputBuffer(int index, int offset, CryptoInfo info, long presentationTimeUs, int flags) {
        // Media3's CryptoInfo is converted to the framework form that
        // MediaCodec.queueSecureInputBuffer takes.
        this.codec.queueSecureInputBuffer(index, offset, info.getFrameworkCryptoInfo(), presentationTimeUs, flags);
    }

    @Override
    public void setParameters(Bundle params) {
        this.codec.setParameters(params);
    }

    @Override
    public void flush() {
    }

    @Override
    public void shutdown() {
    }

    @Override
    public void waitUntilQueueingComplete() {
    }

    @Override
    public void maybeThrowException() {
    }
}
