package unnamed;

import kotlin.jvm.functions.Function1;

/** A Function1 under the name the settings and player screens cast their remembered handlers to. */
@SuppressWarnings("rawtypes")
public interface Action1 extends Function1 {
}
