package unnamed;

import kotlin.Unit;

/** Kotlin's Unit under the name some callers use: UnitValue.INSTANCE is Unit.INSTANCE. */
public final class UnitValue {
    public static final Unit INSTANCE = Unit.INSTANCE;
    public static final Unit instance = INSTANCE;

    private UnitValue() {
    }
}
