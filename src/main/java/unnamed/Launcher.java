package unnamed;

import java.util.concurrent.Future;

/**
 * Extends Future, so implementations also carry its cancel, done and get methods.
 */
public interface Launcher extends Future {
   void start(LaunchRequest request, LaunchCallback callback);

   /** scope.launch for the Kotlin grab-bags, whose suspend blocks Kotlin does not see as Function2. */
   static kotlinx.coroutines.Job launch(kotlinx.coroutines.CoroutineScope scope, kotlin.coroutines.CoroutineContext context,
         kotlinx.coroutines.CoroutineStart start, Object block, int mask) {
      return Coroutines.launch(scope, context, start, (kotlin.jvm.functions.Function2) block, mask);
   }
}
