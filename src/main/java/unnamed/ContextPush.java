/*
 * A state operation with no int arguments and one object argument. When applied, it looks that
 * object up in the dispatcher's lookup map. If an entry is found, it pushes the dispatcher's
 * current value onto its stack, creating the stack on first use, and makes the entry's entries
 * current.
 */
package unnamed;

import androidx.collection.MutableScatterMap;
import java.util.ArrayList;

public final class ContextPush extends StateOperation {
   public static final ContextPush instance;

   @Override
   public final void apply(OperationArgs context, ComposeCallbacks callbacks, InsertCursor cursor, RememberDispatcher pool, OperationErrorContext result) {
      LayoutNodeState key = (LayoutNodeState)context.getObject(0);
      MutableScatterMap lookup = pool.lookup;
      PausedCompositionRemembers entry;
      // A null map or a missing key leaves the dispatcher untouched, so nothing is pushed.
      if (lookup != null) {
         entry = (PausedCompositionRemembers)lookup.get(key);
      } else {
         entry = null;
      }

      if (entry != null) {
         ArrayList stack = pool.stack;
         if (stack == null) {
            stack = new ArrayList();
            pool.stack = stack;
         }

         stack.add(pool.current);
         pool.current = entry.entries;
      }

   }

   public ContextPush(int intCount, int objectCount, int kind) {
      super(intCount, objectCount, kind);
   }

   static {
      // The single shared instance; apply reads object slot 0, which is the one object slot
      // declared here.
      ContextPush operation = new ContextPush(0, 1, 1);
      instance = operation;
   }
}
