package unnamed;

import kotlin.jvm.functions.Function0;

/** A Function0 under the name the settings and player screens cast their remembered actions to. */
@SuppressWarnings("rawtypes")
public interface Action0 extends Function0 {
}
