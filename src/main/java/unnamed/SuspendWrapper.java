/*
 * Continuation frame for MediaRepository.fetchItemsForIds: on resume it stores the result, flags
 * the resumption and calls fetchItemsForIds again with null arguments and itself as continuation.
 */
package unnamed;

public final class SuspendWrapper extends Continuation2 {
    public final MediaRepository delegate;
    public int stateFlags;
    public Object value;

    public SuspendWrapper(MediaRepository mediaRepository, Continuation2 continuation) {
        super(continuation);
        this.delegate = mediaRepository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.value = result;
        // Sign bit marks the call as a resumption.
        this.stateFlags |= Integer.MIN_VALUE;
        return this.delegate.fetchItemsForIds(null, null, this);
    }
}
