package unnamed;

import kotlin.jvm.functions.Function1;

/** Kind 3: a lazy item's content type when none is given: null for every index. */
public final class EmptyPolicy implements Function1 {
   /** The content type of a paged grid's items (ContentLoader). */
   public static final EmptyPolicy DEFAULT = new EmptyPolicy((byte)3);
   public final byte kind;

   public EmptyPolicy(byte kind) {
      this.kind = kind;
   }

   @Override
   public final Object invoke(Object index) {
      return null;
   }
}
