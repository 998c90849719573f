/*
 * Wraps a Compose snapshot read observer as a SuspendFunction; invoke passes each read object on
 * and returns the observer's result.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

/** A snapshot's read observer (Compose's (Any) -> Unit) as a SuspendFunction. */
public final class ReadObserver implements SuspendFunction {
    public final Function1 observer;

    public ReadObserver(Function1 observer) {
        this.observer = observer;
    }

    /**
     * A null observer gives null, not a wrapper.
     */
    public static ReadObserver of(Function1 observer) {
        return observer != null ? new ReadObserver(observer) : null;
    }

    @Override
    public Object invoke(Object input) {
        return this.observer.invoke(input);
    }
}
