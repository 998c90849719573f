/*
 * Holds a node's link to an owning Context3 and a LocationState, along with maps and content that
 * live while the node is attached. isAttached needs both an owner and an observer that reports a
 * location. dispatchEvent hands events to the owner and falls back to IGNORED. detach notifies the
 * owner and drops every reference. flags holds bit flags, with value 32 meaning hidden.
 */
package unnamed;

import androidx.collection.MutableObjectIntMap;
import androidx.collection.MutableScatterMap;
import androidx.compose.runtime.InvalidationResult;
import kotlin.jvm.functions.Function2;

public final class LayoutNodeState {
   public Context3 owner;
   public LocationState observer;
   public MutableObjectIntMap measurer;
   public MutableScatterMap cache;
   public int generation;
   public int flags;
   public Function2 content;

   public LayoutNodeState(Context3 owner) {
      this.owner = owner;
   }

   public final boolean isAttached() {
      boolean attached;
      if (this.owner != null) {
         LocationState observer = this.observer;
         boolean hasLocation;
         if (observer != null) {
            hasLocation = observer.hasLocation();
         } else {
            hasLocation = false;
         }

         if (hasLocation) {
            attached = true;
            return attached;
         }
      }

      attached = false;
      return attached;
   }

   public final InvalidationResult dispatchEvent(Object event) {
      InvalidationResult result;
      found: {
         Context3 owner = this.owner;
         if (owner != null) {
            result = owner.handleEvent(this, event);
            if (result != null) {
               break found;
            }
         }

         // Reached when there is no owner or when the owner returns null.
         result = InvalidationResult.IGNORED;
      }

      return result;
   }

   public final void detach() {
      Context3 owner = this.owner;
      if (owner != null) {
         owner.detached = true;
         owner.observers.clear();
      }

      // References are cleared after the owner is notified; from then on dispatchEvent returns
      // IGNORED and isAttached returns false.
      this.owner = null;
      this.measurer = null;
      this.cache = null;
      this.content = null;
   }

   public final void setHidden(boolean hidden) {
      int current = this.flags;
      int updated;
      if (hidden) {
         updated = current | 32;
      } else {
         // -33 equals ~32, so only the hidden bit is cleared; flags 37 become 5.
         updated = current & -33;
      }

      this.flags = updated;
   }
}
