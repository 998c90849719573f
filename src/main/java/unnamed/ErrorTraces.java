package unnamed;

import kotlin.jvm.functions.Function0;

/** Adds the composition trace to a failure as a suppressed exception, once per failure. */
public final class ErrorTraces {
    private ErrorTraces() {
    }

    public static final class CompositionTrace extends Exception {
        public CompositionTrace(String message) {
            super(message, null, false, false);
        }
    }

    public static void attach(Throwable th, Function0 trace) {
        for (Throwable suppressed : th.getSuppressed()) {
            if (suppressed instanceof CompositionTrace) {
                return;
            }
        }
        Object text;
        try {
            text = trace.invoke();
        } catch (RuntimeException e) {
            // A table too broken to walk leaves the failure as it is.
            return;
        }
        th.addSuppressed(new CompositionTrace(String.valueOf(text)));
    }
}
