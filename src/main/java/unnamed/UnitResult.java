package unnamed;

import kotlin.Unit;

/** Kotlin's Unit under the content lambdas' name. */
public final class UnitResult {
    public static final Unit INSTANCE = Unit.INSTANCE;

    private UnitResult() {
    }
}
