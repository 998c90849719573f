/*
 * Turns input calls from the playback thread into Runnables posted to a Handler on the given
 * HandlerThread, where they reach the MediaCodec in posting order. start must run before any queue
 * or setParameters call, because post uses the handler that start creates. A RuntimeException
 * raised on the queue thread is stored and rethrown from maybeThrowException, which post calls
 * before each new post. flush drops queued work, waits for the item running now, and clears the
 * error; shutdown flushes and then quits the thread.
 */
package unnamed;

import android.media.MediaCodec;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;

import androidx.media3.decoder.CryptoInfo;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Queues input on its own HandlerThread, so the playback thread never blocks on the codec. A
 * failed call is kept and thrown on the next call of maybeThrowException.
 */
public final class AsyncCodecQueue implements CodecQueue {
    public final MediaCodec codec;
    public final HandlerThread thread;
    /**
     * Only the first error is kept (compareAndSet from null); later ones are dropped until it is
     * thrown or flush clears it.
     */
    private final AtomicReference<RuntimeException> pendingError = new AtomicReference<>();
    private Handler handler;

    public AsyncCodecQueue(MediaCodec codec, HandlerThread thread) {
        this.codec = codec;
        this.thread = thread;
    }

    @Override
    public void start() {
        // A second start while the handler exists does nothing, so the thread is started only once
        // per handler.
        if (this.handler == null) {
            this.thread.start();
            this.handler = new Handler(this.thread.getLooper());
        }
    }

    private void post(Runnable call) {
        maybeThrowException();
        this.handler.post(() -> {
            try {
                call.run();
            } catch (RuntimeException e) {
                this.pendingError.compareAndSet(null, e);
            }
        });
    }

    @Override
    public void queueInputBuffer(int index, int offset, int size, long presentationTimeUs, int flags) {
        post(() -> this.codec.queueInputBuffer(index, offset, size, presentationTimeUs, flags));
    }

    @Override
    public void queueSecureInputBuffer(int index, int offset, CryptoInfo info, long presentationTimeUs, int flags) {
        // The framework info is copied now: the caller reuses its CryptoInfo for the next buffer.
        MediaCodec.CryptoInfo source = info.getFrameworkCryptoInfo();
        MediaCodec.CryptoInfo copy = new MediaCodec.CryptoInfo();
        copy.set(source.numSubSamples, copyOf(source.numBytesOfClearData), copyOf(source.numBytesOfEncryptedData), copyOf(source.key), copyOf(source.iv), source.mode);
        if (Build.VERSION.SDK_INT >= 24) {
            copy.setPattern(new MediaCodec.CryptoInfo.Pattern(info.encryptedBlocks, info.clearBlocks));
        }
        post(() -> this.codec.queueSecureInputBuffer(index, offset, copy, presentationTimeUs, flags));
    }

    private static int[] copyOf(int[] values) {
        return values == null ? null : values.clone();
    }

    private static byte[] copyOf(byte[] values) {
        return values == null ? null : values.clone();
    }

    @Override
    public void setParameters(Bundle params) {
        // The Bundle is copied so that changes the caller makes after this call do not reach the
        // codec when the post runs later.
        Bundle copy = new Bundle(params);
        post(() -> this.codec.setParameters(copy));
    }

    @Override
    public void flush() {
        if (this.handler != null) {
            // Drops every pending post, so input queued but not yet run is discarded; the wait
            // that follows lets an item already running finish first.
            this.handler.removeCallbacksAndMessages(null);
            try {
                waitUntilQueueingComplete();
            } catch (InterruptedException e) {
                // The interrupt flag is restored so the caller can still see the interruption.
                Thread.currentThread().interrupt();
            }
        }
        this.pendingError.set(null);
    }

    @Override
    public void shutdown() {
        if (this.handler != null) {
            flush();
            this.thread.quit();
            this.handler = null;
        }
    }

    @Override
    public void waitUntilQueueingComplete() throws InterruptedException {
        if (this.handler == null) {
            return;
        }
        // A Handler runs its messages in order, so when the latch's post runs, every earlier post
        // has finished; await blocks the caller until then.
        CountDownLatch idle = new CountDownLatch(1);
        this.handler.post(idle::countDown);
        idle.await();
    }

    @Override
    public void maybeThrowException() {
        // getAndSet clears the error as it reads it, so each stored error is thrown once.
        RuntimeException error = this.pendingError.getAndSet(null);
        if (error != null) {
            throw error;
        }
    }
}
