/*
 * Reads the samples of one track from the shared Worker. Each read or skip first checks for a
 * pending reset, then marks the track selected while it works on that track's sample queue. When
 * nothing comes out, the track is released again. Errors from the queue and from the Worker's
 * loader surface through maybeThrowError.
 */
package unnamed;

import androidx.media3.decoder.DecoderInputBuffer;
import androidx.media3.exoplayer.FormatHolder;

import java.io.IOException;

public final class ChunkSampleStream implements SampleReader {

    public final Worker parent;
    public final int track;
    public final boolean joining;

    public ChunkSampleStream(Worker parent, int track, boolean joining) {
        this.parent = parent;
        this.track = track;
        this.joining = joining;
    }

    @Override
    public final boolean isReady() {
        Worker worker = parent;
        return !worker.isPendingReset() && worker.sampleQueues[track].isReady(
                worker.seekPositionUs
        );
    }

    @Override
    public final void maybeThrowError() {
        // Errors are checked in order: the queue's own error, then a fatal loader error, then the
        // pending load's last error once its count exceeds the allowed retries. Integer.MIN_VALUE
        // means defaultCount applies; with defaultCount 3, a fourth error throws and a third does
        // not.
        try {
            Worker worker = parent;
            worker.sampleQueues[track].maybeThrowError();
            TaskLoader loader = worker.loader;
            int minRetryCount = worker.chunkSource.getNextChunkIndex(
                    worker.nextPositionUs
            );
            IOException iOException = (IOException) loader.fatalError;
            if (iOException != null) {
                throw iOException;
            }
            TaskLoader.LoadState pending = loader.pending;
            if (pending != null) {
                if (minRetryCount == Integer.MIN_VALUE) {
                    minRetryCount = pending.defaultCount;
                }
                IOException iOException2 = pending.lastError;
                if (iOException2 != null && pending.errorCount > minRetryCount) {
                    throw iOException2;
                }
            }
        } catch (Throwable thrown) {
            // sneakyThrow lets the checked IOException escape a method that declares none.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final int getFirstTimestampUs() {
        return joining ? 4 : 0;
    }

    @Override
    public final int skipData(long positionUs) {
        Worker worker = parent;
        // During a pending reset nothing is skipped and the track is left unselected.
        if (worker.isPendingReset()) {
            return 0;
        }
        int i = track;
        worker.selectTrack(i);
        SampleBuffer queue = worker.sampleQueues[i];
        int skipCount = queue.skipCount(positionUs, worker.seekPositionUs);
        queue.discardSkipped(skipCount);
        // Skipping nothing releases the track selected above, just as a -3 result from readData
        // does.
        if (skipCount == 0) {
            worker.releaseTrack(i);
        }
        return skipCount;
    }

    @Override
    public final int readData(
            FormatHolder formatHolder, DecoderInputBuffer buffer, int readFlags
    ) {
        Worker worker = parent;
        if (worker.isPendingReset()) {
            return -3;
        }
        int i = track;
        worker.selectTrack(i);
        int readInto = worker.sampleQueues[i].readInto(
                formatHolder, buffer, readFlags, worker.seekPositionUs
        );
        if (readInto == -3) {
            worker.releaseTrack(i);
        }
        return readInto;
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
