package unnamed;

import java.util.ArrayList;

public final class ContextPush extends StateOperation {
   public static final ContextPush instance;

   @Override
   public final void apply(Context2 context, ComposeCallbacks callbacks, InsertCursor cursor, Pool pool, ResetResult result) {
      LayoutNodeState key = (LayoutNodeState)context.getObject(0);
      StateLookup lookup = pool.lookup;
      ScopeEntry entry;
      if (lookup != null) {
         entry = (ScopeEntry)lookup.get(key);
      } else {
         entry = null;
      }

      // Without a lookup or an entry for the key, nothing is pushed.
      if (entry != null) {
         ArrayList stack = pool.stack;
         if (stack == null) {
            stack = new ArrayList();
            pool.stack = stack;
         }

         // pool.current is saved on stack before being replaced by entry.entries; stack is created
         // on the first push.
         stack.add(pool.current);
         pool.current = entry.entries;
      }

   }

   public ContextPush(int intCount, int objectCount, int kind) {
      super(intCount, objectCount, kind);
   }

   static {
      ContextPush operation = new ContextPush(0, 1, 1);
      instance = operation;
   }
}
