/*
 * Pools byte segments in shards chosen by thread id; each shard is an atomic reference to a singly
 * linked free list. obtain and recycle briefly swap the shard head for EMPTY_SEGMENT, which acts
 * as a lock. A thread that finds the shard already locked does not wait: it allocates a fresh
 * segment, or drops the segment it was recycling.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;
import okio.Segment;

public abstract class SegmentPool {
    public static final int SHARD_COUNT;
    public static final Segment EMPTY_SEGMENT = new Segment(new byte[0], 0, 0, false, false);
    /**
     * The shard count is a power of two; for example, 4 processors give highestOneBit(7) = 4.
     * Masking the thread id with the count minus one then picks a shard.
     */
    public static final AtomicReference<Segment>[] SHARDS = new AtomicReference[Integer.highestOneBit(Runtime.getRuntime().availableProcessors() * 2 - 1)];

    static {
        int i = 0;
        while (true) {
            AtomicReference<Segment>[] atomicReferenceArr = SHARDS;
            if (i >= atomicReferenceArr.length) {
                SHARD_COUNT = atomicReferenceArr.length;
                break;
            }
            atomicReferenceArr[i] = new AtomicReference<>();
            i++;
        }
    }

    public static final Segment obtain() {
        AtomicReference<Segment> atomicReference = SHARDS[(int) (Thread.currentThread().getId() & (SHARD_COUNT - 1))];
        Segment bufferSegment = EMPTY_SEGMENT;
        // EMPTY_SEGMENT marks a shard that is in use by another thread
        Segment andSet = atomicReference.getAndSet(bufferSegment);
        if (andSet == bufferSegment) {
            return new Segment();
        }
        if (andSet == null) {
            atomicReference.set(null);
            return new Segment();
        }
        // The popped segment's limit held the chain's byte total, so it is reset to 0 before
        // reuse.
        atomicReference.set(andSet.next);
        andSet.next = null;
        andSet.limit = 0;
        return andSet;
    }

    public static final void recycle(Segment segment) {
        Segment bufferSegment;
        int i;
        if (!(segment.next == null && segment.prev == null)) {
            Logger3.illegalArgument("Failed requirement.");
            return;
        }
        if (segment.shared) {
            return;
        }
        AtomicReference<Segment> atomicReference = SHARDS[(int) (Thread.currentThread().getId() & (SHARD_COUNT - 1))];
        Segment bufferSegment2 = EMPTY_SEGMENT;
        Segment andSet = atomicReference.getAndSet(bufferSegment2);
        if (andSet == bufferSegment2) {
            return;
        }
        if (andSet != null) {
            bufferSegment = andSet;
            i = bufferSegment.limit;
        } else {
            bufferSegment = andSet;
            i = 0;
        }
        // The head's limit stores the pooled byte total. Each push adds 8192, so a shard holds at
        // most eight segments, and the eighth raises the total to 65536.
        if (i >= 65536) {
            atomicReference.set(bufferSegment);
            return;
        }
        segment.next = bufferSegment;
        segment.pos = 0;
        segment.limit = i + 8192;
        atomicReference.set(segment);
    }
}
