/*
 * Serves a fixed Item array to ItemHolder callers, returning the stored array itself.
 */
package unnamed;

public final class ItemArrayHolder implements ItemHolder {
   public final Item[] items;

   public ItemArrayHolder(Item[] items) {
      this.items = items;
   }

   @Override
   public final Item[] getItems() {
      return this.items;
   }
}
