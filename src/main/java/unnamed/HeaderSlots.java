package unnamed;

import kotlin.Unit;

/** The brand header's slots; DEFAULT_CONTENT, its trailing content by default, emits nothing. */
public final class HeaderSlots {
    public static final ComposeLambda DEFAULT_CONTENT = (scope, composer, changed) -> Unit.INSTANCE;

    private HeaderSlots() {
    }
}
