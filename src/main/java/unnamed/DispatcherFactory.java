/*
 * Supplies kotlinx's main coroutine dispatcher by wrapping the Android main looper's handler in a
 * LooperDispatcher, failing when no main looper exists.
 */
package unnamed;

import android.os.Looper;

import java.util.List;

import kotlinx.coroutines.MainCoroutineDispatcher;
import kotlinx.coroutines.internal.MainDispatcherFactory;

/** Makes the main dispatcher: a LooperDispatcher on the main looper. */
public final class DispatcherFactory implements MainDispatcherFactory {

    @Override
    public int getLoadPriority() {
        // Integer.MAX_VALUE / 2 is 1073741823; kotlinx uses the factory with the highest priority,
        // so only a factory ranked above this one displaces it.
        return Integer.MAX_VALUE / 2;
    }

    @Override
    public MainCoroutineDispatcher createDispatcher(List<? extends MainDispatcherFactory> allFactories) {
        Looper mainLooper = Looper.getMainLooper();
        if (mainLooper == null) {
            throw new IllegalStateException("The main looper is not available");
        }
        return new LooperDispatcher(HandlerFactory.create(mainLooper));
    }

    @Override
    public String hintOnError() {
        return "For tests Dispatchers.setMain from kotlinx-coroutines-test module can be used";
    }
}
