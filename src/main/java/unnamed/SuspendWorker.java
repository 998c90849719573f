package unnamed;

import kotlin.coroutines.Continuation;

/** A piece of suspend work run with the caller's continuation (CallbackAdapter type 1). */
public interface SuspendWorker {
    Object run(Continuation continuation);
}
