package unnamed;

/**
 * A context element holding a single provider under one key.
 */
public final class KeyedElement implements HasKey {
   public final CoroutineContextBase key;
   public final ValueProvider provider;

   public KeyedElement(CoroutineContextBase key, ValueProvider provider) {
      super();
      this.key = key;
      this.provider = provider;
   }

   @Override
   public Object fold(FoldFunction operation, Object initial) {
      return operation.invoke(initial, this);
   }

   @Override
   public HasKey get(CoroutineContextBase key) {
      return NodeTraversal.get(this, key);
   }

   @Override
   public CoroutineContextBase getKey() {
      return this.key;
   }

   @Override
   public Codec minusKey(CoroutineContextBase key) {
      return NodeTraversal.minusKey(this, key);
   }

   @Override
   public Codec plus(Codec context) {
      return NodeTraversal.plus(this, context);
   }
}
