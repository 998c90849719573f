/*
 * Extends ResultResolver with one operation that produces a list from a function block and a
 * value.
 */
package unnamed;

import java.util.List;
import kotlin.jvm.functions.Function2;

public interface ListResolver extends ResultResolver {
    List<?> resolveList(Function2 block, Object value);
}
