/*
 * Supplier whose get reads the owner's current state value when kind is 0 and otherwise calls the
 * owner's compute.
 */
package unnamed;

public final class ValueSupplier implements ValueSupplier3 {
   public final byte kind;
   public final ComposerState owner;

   public ValueSupplier(ComposerState owner, byte kind) {
      this.kind = kind;
      this.owner = owner;
   }

   @Override
   public final Object get() {
      switch (this.kind) {
         case 0:
            return this.owner.current.getValue();
         default:
            return this.owner.compute();
      }
   }
}
