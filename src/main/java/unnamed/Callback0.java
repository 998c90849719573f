package unnamed;

import kotlin.jvm.functions.Function0;

/** A callback without arguments (Kotlin's Function0); the guide's click and effect actions. */
public interface Callback0 extends Function0<Object> {
}
