/*
 * Codec callbacks run on callbackThread and append to four deques under lock, and the player's
 * dequeue calls poll them, also under lock. A codec error is stored and thrown by the next
 * dequeue. Output indices and their BufferInfo entries are added and taken in pairs, with one
 * queued format for each format-change marker. configure must run before any dequeue, and flush
 * drops all queued state before restarting the codec. Buffer access, release and surface calls go
 * straight to the codec.
 */
package unnamed;

import android.media.MediaCodec;
import android.media.MediaCrypto;
import android.media.MediaFormat;
import android.os.Bundle;
import android.os.ConditionVariable;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.PersistableBundle;
import android.view.Surface;

import androidx.media3.decoder.CryptoInfo;
import androidx.media3.exoplayer.mediacodec.LoudnessCodecController;
import androidx.media3.exoplayer.mediacodec.MediaCodecAdapter;

import java.nio.ByteBuffer;
import java.util.ArrayDeque;

/**
 * A MediaCodecAdapter that runs its MediaCodec in asynchronous mode: the codec's callbacks arrive
 * on callbackThread and fill the queues of free input buffers and ready output buffers, which
 * the dequeue calls then take from without blocking. Input goes through queue.
 */
public final class CodecAdapter implements MediaCodecAdapter {
    public final MediaCodec codec;
    public final HandlerThread callbackThread;
    public final CodecQueue queue;
    public final LoudnessCodecController loudnessController;
    private final Object lock = new Object();
    /**
     * Input buffers the codec has handed over and the player has not yet claimed, oldest first.
     */
    private final ArrayDeque<Integer> inputIndices = new ArrayDeque<>();
    /**
     * Kept parallel to outputInfos: entry n of each belongs to the same output event, either a
     * buffer index or the format-change marker.
     */
    private final ArrayDeque<Integer> outputIndices = new ArrayDeque<>();
    private final ArrayDeque<MediaCodec.BufferInfo> outputInfos = new ArrayDeque<>();
    /**
     * Holds one format for each format-change marker still in outputIndices, in the same order.
     */
    private final ArrayDeque<MediaFormat> formats = new ArrayDeque<>();
    /**
     * Set only when dequeueOutputBufferIndex returns the marker, so getOutputFormat matches the
     * output being dequeued rather than the newest format the codec reported.
     */
    private MediaFormat currentFormat;
    /**
     * A later codec error replaces one that has not been thrown yet. flush clears it.
     */
    private IllegalStateException error;
    private OnBufferAvailableListener bufferListener;
    /**
     * Makes release run only once; later calls return at once.
     */
    private boolean released;

    public CodecAdapter(MediaCodec codec, HandlerThread callbackThread, CodecQueue queue, LoudnessCodecController loudnessController) {
        this.codec = codec;
        this.callbackThread = callbackThread;
        this.queue = queue;
        this.loudnessController = loudnessController;
    }

    /** Starts the callback thread, configures and starts the codec. */
    public void configure(MediaFormat format, Surface surface, MediaCrypto crypto, int flags) {
        // The thread must be running before its looper can back the handler. setCallback comes
        // before configure, because MediaCodec enters asynchronous mode only that way.
        this.callbackThread.start();
        Handler handler = new Handler(this.callbackThread.getLooper());
        this.codec.setCallback(new Callbacks(), handler);
        this.codec.configure(format, surface, crypto, flags);
        if (this.loudnessController != null) {
            this.loudnessController.addMediaCodec(this.codec);
        }
        // The input queue starts before the codec, so it is ready when the first input buffer is
        // reported.
        this.queue.start();
        this.codec.start();
    }

    private final class Callbacks extends MediaCodec.Callback {
        @Override
        public void onInputBufferAvailable(MediaCodec mediaCodec, int index) {
            OnBufferAvailableListener listener;
            synchronized (lock) {
                inputIndices.add(index);
                listener = bufferListener;
            }
            // The listener is called outside the lock, so its work does not block the player's
            // dequeue calls.
            if (listener != null) {
                listener.onInputBufferAvailable();
            }
        }

        @Override
        public void onOutputBufferAvailable(MediaCodec mediaCodec, int index, MediaCodec.BufferInfo info) {
            OnBufferAvailableListener listener;
            synchronized (lock) {
                outputIndices.add(index);
                // The info object is stored as given. dequeueOutputBufferIndex copies its fields
                // into the caller's BufferInfo.
                outputInfos.add(info);
                listener = bufferListener;
            }
            if (listener != null) {
                listener.onOutputBufferAvailable();
            }
        }

        @Override
        public void onError(MediaCodec mediaCodec, MediaCodec.CodecException e) {
            synchronized (lock) {
                error = e;
            }
        }

        @Override
        public void onOutputFormatChanged(MediaCodec mediaCodec, MediaFormat format) {
            synchronized (lock) {
                // -2 in the index queue marks where the format changes.
                outputIndices.add(MediaCodec.INFO_OUTPUT_FORMAT_CHANGED);
                // An empty BufferInfo keeps outputInfos in step with outputIndices. dequeue polls
                // it and discards it for the marker.
                outputInfos.add(new MediaCodec.BufferInfo());
                formats.add(format);
            }
        }
    }

    /**
     * Called with lock held. The error is cleared before it is thrown, so it is thrown once.
     * CodecException is an IllegalStateException, which is why it fits the field.
     */
    private void maybeThrow() {
        IllegalStateException pending = this.error;
        if (pending != null) {
            this.error = null;
            throw pending;
        }
    }

    @Override
    public int dequeueInputBufferIndex() {
        // Errors from the input queue are checked first, then errors from the codec.
        this.queue.maybeThrowException();
        synchronized (this.lock) {
            maybeThrow();
            Integer index = this.inputIndices.poll();
            // Example: with 3 and then 5 queued, calls return 3, then 5, then
            // INFO_TRY_AGAIN_LATER.
            return index == null ? MediaCodec.INFO_TRY_AGAIN_LATER : index;
        }
    }

    @Override
    public int dequeueOutputBufferIndex(MediaCodec.BufferInfo bufferInfo) {
        this.queue.maybeThrowException();
        synchronized (this.lock) {
            maybeThrow();
            Integer index = this.outputIndices.poll();
            if (index == null) {
                return MediaCodec.INFO_TRY_AGAIN_LATER;
            }
            MediaCodec.BufferInfo info = this.outputInfos.poll();
            // For the marker, the caller's bufferInfo is left untouched and the next queued format
            // becomes current. For a buffer, its offset, size, time and flags are copied.
            if (index == MediaCodec.INFO_OUTPUT_FORMAT_CHANGED) {
                this.currentFormat = this.formats.poll();
            } else {
                bufferInfo.set(info.offset, info.size, info.presentationTimeUs, info.flags);
            }
            return index;
        }
    }

    @Override
    public MediaFormat getOutputFormat() {
        synchronized (this.lock) {
            // No format exists until the first format-change marker has been dequeued.
            if (this.currentFormat == null) {
                throw new IllegalStateException("No output format yet");
            }
            return this.currentFormat;
        }
    }

    @Override
    public ByteBuffer getInputBuffer(int index) {
        return this.codec.getInputBuffer(index);
    }

    @Override
    public ByteBuffer getOutputBuffer(int index) {
        return this.codec.getOutputBuffer(index);
    }

    @Override
    public void queueInputBuffer(int index, int offset, int size, long presentationTimeUs, int flags) {
        // Input goes through queue, which may run the call later. Errors from it then surface
        // through maybeThrowException at the next dequeue.
        this.queue.queueInputBuffer(index, offset, size, presentationTimeUs, flags);
    }

    @Override
    public void queueSecureInputBuffer(int index, int offset, CryptoInfo info, long presentationTimeUs, int flags) {
        this.queue.queueSecureInputBuffer(index, offset, info, presentationTimeUs, flags);
    }

    @Override
    public void releaseOutputBuffer(int index, boolean render) {
        this.codec.releaseOutputBuffer(index, render);
    }

    @Override
    public void releaseOutputBuffer(int index, long renderTimeStampNs) {
        this.codec.releaseOutputBuffer(index, renderTimeStampNs);
    }

    /**
     * Waits for the queued input, flushes the codec and drops every buffer index it gave out; in
     * asynchronous mode the codec has to be started again after a flush.
     */
    @Override
    public void flush() {
        this.queue.flush();
        this.codec.flush();
        // Posting to the callback thread and blocking until the post runs means every callback
        // queued before the flush has been applied. The clear below then removes those entries
        // too.
        ConditionVariable drained = new ConditionVariable();
        new Handler(this.callbackThread.getLooper()).post(drained::open);
        drained.block();
        // Every index given out before the flush is invalid after it, so all deques and any
        // pending error are dropped.
        synchronized (this.lock) {
            this.inputIndices.clear();
            this.outputIndices.clear();
            this.outputInfos.clear();
            this.formats.clear();
            this.error = null;
        }
        this.codec.start();
    }

    @Override
    public void release() {
        if (this.released) {
            return;
        }
        // The flag is set before cleanup, so a failure part-way still keeps release from running
        // twice.
        this.released = true;
        try {
            this.queue.shutdown();
            this.callbackThread.quit();
        } finally {
            if (this.loudnessController != null) {
                this.loudnessController.removeMediaCodec(this.codec);
            }
            this.codec.release();
        }
    }

    @Override
    public void setOnFrameRenderedListener(OnFrameRenderedListener listener, Handler handler) {
        // The listener receives this adapter rather than the raw codec.
        this.codec.setOnFrameRenderedListener((mediaCodec, presentationTimeUs, nanoTime) -> listener.onFrameRendered(this, presentationTimeUs, nanoTime), handler);
    }

    @Override
    public boolean registerOnBufferAvailableListener(OnBufferAvailableListener listener) {
        synchronized (this.lock) {
            this.bufferListener = listener;
        }
        // Returning true tells the caller that buffer availability will be reported through the
        // listener.
        return true;
    }

    @Override
    public void setOutputSurface(Surface surface) {
        this.codec.setOutputSurface(surface);
    }

    @Override
    public void detachOutputSurface() {
        this.codec.detachOutputSurface();
    }

    @Override
    public void setParameters(Bundle params) {
        // Parameters go through queue, like input.
        this.queue.setParameters(params);
    }

    @Override
    public void setVideoScalingMode(int scalingMode) {
        this.codec.setVideoScalingMode(scalingMode);
    }

    @Override
    public boolean needsReconfiguration() {
        return false;
    }

    @Override
    public PersistableBundle getMetrics() {
        return this.codec.getMetrics();
    }
}
