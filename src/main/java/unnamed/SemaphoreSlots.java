package unnamed;

import java.util.concurrent.atomic.AtomicReferenceArray;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.internal.Segment;

/**
 * kotlinx.coroutines' SemaphoreSegment (package-private there) on the library's Segment: the
 * acquirers waiting in segmentSize slots; a cancelled slot holds the cancelled marker.
 */
public final class SemaphoreSlots extends Segment<SemaphoreSlots> {
    public final AtomicReferenceArray acquirers = new AtomicReferenceArray(SemaphoreSettings.segmentSize);

    public SemaphoreSlots(long id, SemaphoreSlots prev, int pointers) {
        super(id, prev, pointers);
    }

    @Override
    public int getNumberOfSlots() {
        return SemaphoreSettings.segmentSize;
    }

    @Override
    public void onCancellation(int index, Throwable cause, CoroutineContext context) {
        acquirers.set(index, SemaphoreSettings.cancelledMarker);
        onSlotCleaned();
    }

    @Override
    public String toString() {
        return "SemaphoreSegment[id=" + id + ", hashCode=" + hashCode() + ']';
    }
}
