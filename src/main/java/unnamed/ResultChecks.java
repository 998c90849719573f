package unnamed;

import kotlin.ResultKt;

/** Kotlin's Result check under the name the Kotlin grab-bags use. */
public final class ResultChecks {
    private ResultChecks() {
    }

    /** Throws the exception of a failed Result; any other value passes. */
    public static void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }

    /** The raw form of a failed Result holding [exception], as continuations receive it. */
    public static Object failure(Throwable exception) {
        return ResultKt.createFailure(exception);
    }
}
