package unnamed;

import kotlinx.coroutines.CoroutineExceptionHandler;

/**
 * A platform's handler for exceptions that escape coroutines, as ServiceLoader finds them for
 * kotlinx.coroutines (ProviderRegistry.providers).
 */
public interface ServiceProvider extends CoroutineExceptionHandler {
}
