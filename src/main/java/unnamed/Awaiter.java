package unnamed;

import kotlin.coroutines.Continuation;

/**
 * Coil's SizeResolver: suspends until the size an image should be loaded at is known.
 */
public interface Awaiter {
    /** Suspending: resumes with the ResolvedSize. */
    Object awaitLayout(Continuation continuation);
}
