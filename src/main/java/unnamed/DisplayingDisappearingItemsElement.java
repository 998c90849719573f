/*
 * Compose modifier element that creates a DisplayingDisappearingItemsNode holding a
 * KeyedTaskScheduler and, on update, moves an attached node to a new scheduler. Equality and
 * hashCode depend only on the scheduler, so two elements built with the same scheduler compare
 * equal.
 */
package unnamed;

import androidx.compose.ui.node.ModifierNodeElement;

final class DisplayingDisappearingItemsElement extends ModifierNodeElement<BaseModifier> {

   public final KeyedTaskScheduler animator;

   public DisplayingDisappearingItemsElement(KeyedTaskScheduler animator) {
      this.animator = animator;
   }

   @Override
   public final BaseModifier create() {
      DisplayingDisappearingItemsNode node = new DisplayingDisappearingItemsNode();
      node.animator = this.animator;
      return node;
   }

   @Override
   public final void update(BaseModifier modifier) {
      DisplayingDisappearingItemsNode node = (DisplayingDisappearingItemsNode) modifier;
      // Only a changed scheduler on an attached node is swapped: the old scheduler first flushes
      // its pending work and has its currentScope cleared, and only then does the node stop
      // referring to it. A detached node keeps its previous scheduler.
      if (!Equality.equal(node.animator, this.animator) && node.isAttached()) {
         node.animator.flushPending();
         node.animator.currentScope = null;
         node.animator = this.animator;
      }
   }

   @Override
   public final boolean equals(Object p0) {
      if (this != p0) {
         if (!(p0 instanceof DisplayingDisappearingItemsElement)) {
            return false;
         }
         if (!Equality.equal(this.animator, ((DisplayingDisappearingItemsElement) p0).animator)) {
            return false;
         }
      }
      return true;
   }

   @Override
   public final int hashCode() {
      return this.animator.hashCode();
   }

   @Override
   public final String toString() {
      final StringBuilder sb = new StringBuilder();
      sb.append("DisplayingDisappearingItemsElement(animator=");
      sb.append(this.animator);
      sb.append(')');
      return sb.toString();
   }
}
