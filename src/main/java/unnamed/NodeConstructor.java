package unnamed;

import kotlin.jvm.functions.Function0;

/** Makes a new node for the composer to insert (createNode's factory). */
public interface NodeConstructor extends Function0 {
}
