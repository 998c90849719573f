package unnamed;

import kotlin.ResultKt;

/** Kotlin's Result checks (the Kotlin grab-bags name it ResultChecks). */
public final class Results {
    private Results() {
    }

    /** Throws the exception of a failed Result; any other value passes. */
    public static void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }

    /** throwOnFailure under the name the Java grab-bags use. */
    public static void throwIfFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }

    /** The raw form of a failed Result holding [exception], as continuations receive it. */
    public static Object failure(Throwable exception) {
        return ResultKt.createFailure(exception);
    }
}
