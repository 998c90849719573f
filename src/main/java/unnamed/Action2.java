package unnamed;

import kotlin.jvm.functions.Function2;

/** A Function2 under the screens' name: the launched effects' suspend blocks (scope, continuation). */
public interface Action2 extends Function2<Object, Object, Object> {
}
