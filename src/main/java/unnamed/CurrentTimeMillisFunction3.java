/*
 * Exposes the wall clock in milliseconds as a ValueSupplier3 through one shared instance that
 * carries Kotlin function-reference metadata.
 */
package unnamed;

import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * Function reference to System.currentTimeMillis as a ValueSupplier3.
 */
public final class CurrentTimeMillisFunction3
extends FunctionReferenceImpl
implements ValueSupplier3 {
/**
 * Arity 0 and the descriptor "currentTimeMillis()J" describe a no-argument method returning long.
 */
public static final CurrentTimeMillisFunction3 instance = new CurrentTimeMillisFunction3(
   0, System.class, "currentTimeMillis", "currentTimeMillis()J", 0
);

   public CurrentTimeMillisFunction3(int arity, Class owner, String name, String signature, int flags) {
      super(arity, owner, name, signature, flags);
   }

   @Override
   public final Object get() {
      // The long is boxed to a Long because get returns Object.
      return System.currentTimeMillis();
   }
}
