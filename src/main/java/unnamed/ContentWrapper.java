package unnamed;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

/**
 * A single lazy grid item's composable as an interval's item (item scope, index, composer,
 * changed): the item's content on the item scope, with the scope's changed bits.
 */
public final class ContentWrapper implements Function4 {
   public final Function3 content;

   public ContentWrapper(Function3 content) {
      this.content = content;
   }

   @Override
   public final Object invoke(Object itemScope, Object index, Object composer, Object changed) {
      return this.content.invoke(itemScope, composer, ((Number) changed).intValue() & 14);
   }
}
