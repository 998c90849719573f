package unnamed;

import kotlin.Unit;

/** Kotlin's Unit under the guide's name: the key of an effect that runs once. */
public final class VoidValue {
    public static final Unit INSTANCE = Unit.INSTANCE;

    private VoidValue() {
    }
}
