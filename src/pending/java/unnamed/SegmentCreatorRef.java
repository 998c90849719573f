package unnamed;

public final class SegmentCreatorRef extends ok1 implements dk1 {
    /**
     * Reference to SemaphoreSettings.createSegment. Its arity of 2 matches the long id and
     * previous-segment arguments taken by h.
     */
    public static final SegmentCreatorRef INSTANCE;

    static {
        SegmentCreatorRef segmentCreatorRef = new SegmentCreatorRef(2, SemaphoreSettings.class, "createSegment", "createSegment(JLkotlinx/coroutines/sync/SemaphoreSegment;)Lkotlinx/coroutines/sync/SemaphoreSegment;", 1);
        INSTANCE = segmentCreatorRef;
    }

    public SegmentCreatorRef(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object h(Object id, Object previous) {
        long longValue = ((Number) id).longValue();
        qe4 p1 = (qe4) previous;
        int segmentSize = SemaphoreSettings.segmentSize;
        // Builds a new qe4 from the unboxed id, linked to the given previous segment.
        return new qe4(longValue, p1, 0);
    }
}
