/*
 * A function reference to SemaphoreSettings.createSegment, shared through INSTANCE. invoke unboxes
 * the id to a long and builds a SemaphoreSlots from that id and the previous segment, with 0 as
 * the third argument.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class SegmentCreatorRef extends ok1 implements Function2 {
    public static final SegmentCreatorRef INSTANCE;

    static {
        // Arity 2 matches invoke's id and previous arguments; the strings give the referenced
        // method's name and its JVM signature.
        SegmentCreatorRef segmentCreatorRef = new SegmentCreatorRef(2, SemaphoreSettings.class, "createSegment", "createSegment(JLkotlinx/coroutines/sync/SemaphoreSegment;)Lkotlinx/coroutines/sync/SemaphoreSegment;", 1);
        INSTANCE = segmentCreatorRef;
    }

    public SegmentCreatorRef(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object id, Object previous) {
        long longValue = ((Number) id).longValue();
        SemaphoreSlots p1 = (SemaphoreSlots) previous;
        int segmentSize = SemaphoreSettings.segmentSize;
        // Builds a new SemaphoreSlots from the unboxed id, linked to the given previous segment.
        return new SemaphoreSlots(longValue, p1, 0);
    }
}
