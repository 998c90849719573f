/*
 * Builds the coroutine Main dispatcher once, when the class loads. It reads the fast service
 * loader property and takes the first factory from a one-element list of DispatcherFactory, passed
 * through the iterator and sequence wrappers. It then wraps a Handler on Android's main Looper in
 * a LooperDispatcher. If no factory comes out or the main Looper is null, it logs an error and
 * mainDispatcher stays null.
 */
package unnamed;

import android.os.Looper;

import java.util.Arrays;
import java.util.Iterator;
import java.util.ServiceConfigurationError;

public abstract class MainDispatcherLoader {
   public static final LooperDispatcher mainDispatcher;

   static {
      int loaderFlag = ServiceLoaderFlags.DEFAULT;
      Object factory = null;
      String property = null;
      try {
         property = System.getProperty("kotlinx.coroutines.fast.service.loader");
      } catch (SecurityException e) {
         // property not readable; treated as unset
      }

      if (property != null) {
         Boolean.parseBoolean(property);
      }

      Iterator factories;
      try {
         factories = Arrays.asList(new DispatcherFactory[]{new DispatcherFactory()}).iterator();
      } catch (Throwable e) {
         // Any failure while building the iterator is rethrown as ServiceConfigurationError, which
         // fails class initialization.
         throw new ServiceConfigurationError(e.getMessage(), e);
      }

      IteratorWrapper wrapper = new IteratorWrapper(factories, (byte)0);
      Iterator candidates = SequenceUtils.toList(new SequenceAdapter(wrapper)).iterator();
      // Only the first candidate becomes the factory; the loop then runs the iterator to its end.
      if (candidates.hasNext()) {
         factory = candidates.next();
         if (candidates.hasNext()) {
            do {
               candidates.next();
            } while (candidates.hasNext());
         }
      }

      LooperDispatcher dispatcher = null;
      if (factory != null) {
         Looper mainLooper = Looper.getMainLooper();
         if (mainLooper != null) {
            dispatcher = new LooperDispatcher(HandlerFactory.create(mainLooper));
         } else {
            Logger3.error("The main looper is not available");
         }
      } else {
         Logger3.error("Module with the Main dispatcher is missing. Add dependency providing the Main dispatcher, e.g. 'kotlinx-coroutines-android' and ensure it has the same version as 'kotlinx-coroutines-core'");
      }

      // This is assigned exactly once, either the built dispatcher or null after an error was
      // logged.
      mainDispatcher = dispatcher;
   }
}
