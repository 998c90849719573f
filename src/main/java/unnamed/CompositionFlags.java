package unnamed;

import java.util.concurrent.atomic.AtomicReference;

/** Flags that composition contexts read (SessionHandler.isEnabled): ENABLED is off until set. */
public final class CompositionFlags {
    public static final AtomicReference<Boolean> ENABLED = new AtomicReference<>(Boolean.FALSE);

    private CompositionFlags() {
    }
}
