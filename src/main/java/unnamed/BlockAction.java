package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Kind 4: a grid item's span as LazyGridInterval takes it, (span scope, index) -> span, from the
 * item's own span lambda on the span scope.
 */
public final class BlockAction implements Function2 {
   public final Function1 block;
   public final byte kind;

   public BlockAction(Function1 block, byte kind) {
      this.block = block;
      this.kind = kind;
   }

   @Override
   public final Object invoke(Object spanScope, Object index) {
      return this.block.invoke(spanScope);
   }
}
