package unnamed;

/**
 * A value that differs from the others of its class only by its byte type.
 */
public final class ComposeDiagnostics implements com.google.common.base.Function<Object, Object> {
    public final byte type;

    public ComposeDiagnostics(byte type) {
        this.type = type;
    }

    /** As a Guava Function: type 12 reads a Media3 Cue's zIndex (CueGroup's priority order in ListHolder). */
    @Override
    public Object apply(Object value) {
        if (this.type == 12) {
            return ((androidx.media3.common.text.Cue) value).zIndex;
        }
        throw new UnsupportedOperationException("ComposeDiagnostics " + this.type + " is no function");
    }

    /** Logs that a text annotation of a kind the platform has no span for was skipped. */
    public static void reportUnsupported() {
        android.util.Log.w("ComposeDiagnostics", "Unsupported TtsAnnotation kind: only verbatim annotations become TtsSpans");
    }

    /** A when over an enum's ordinal found no branch: throws NoWhenBranchMatchedException. */
    public static void unreachable() {
        throw new kotlin.NoWhenBranchMatchedException();
    }

    /** Logs that a screen met a state its when has no branch for and drew nothing for it. */
    public static void logUnexpectedState() {
        android.util.Log.w("ComposeDiagnostics", "Unexpected state: nothing drawn for it");
    }

    /** A when over a sealed set of values found none of its branches: throws NoWhenBranchMatchedException. */
    public static void reportUnexpected() {
        throw new kotlin.NoWhenBranchMatchedException();
    }

    /** A when over an enum's ordinal found no branch where the caller goes on with no value: logged. */
    public static void reportUnreachable() {
        android.util.Log.w("ComposeDiagnostics", "Unreachable branch: no value for it");
    }
}
