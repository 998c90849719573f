/*
 * A coroutine context element that holds a caller-supplied key and a ValueProvider. fold applies
 * the operation once, with this element as the only entry, while get, minusKey and plus are
 * delegated to NodeTraversal with this element.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

public final class KeyedElement implements CoroutineContext.Element {
   public final CoroutineContext.Key key;
   public final ValueProvider provider;

   public KeyedElement(CoroutineContext.Key key, ValueProvider provider) {
      super();
      this.key = key;
      this.provider = provider;
   }

   @Override
   public Object fold(Object initial, Function2 operation) {
      return operation.invoke(initial, this);
   }

   @Override
   public CoroutineContext.Element get(CoroutineContext.Key key) {
      return NodeTraversal.get(this, key);
   }

   @Override
   public CoroutineContext.Key getKey() {
      return this.key;
   }

   @Override
   public CoroutineContext minusKey(CoroutineContext.Key key) {
      return NodeTraversal.minusKey(this, key);
   }

   @Override
   public CoroutineContext plus(CoroutineContext context) {
      return NodeTraversal.plus(this, context);
   }
}
