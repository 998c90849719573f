/*
 * Builds at class load a fixed list holding a single PlatformServiceProvider, copied through
 * sequence adapters into a List.
 */
package unnamed;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.ServiceConfigurationError;

public abstract class ProviderRegistry {
    public static final List providers;

    static {
        Iterator iterator;
        // Any failure while creating the provider becomes a ServiceConfigurationError, the error
        // type java.util.ServiceLoader uses.
        try {
            iterator = Arrays.asList(new ServiceProvider[]{new PlatformServiceProvider()}).iterator();
        } catch (Throwable e) {
            throw new ServiceConfigurationError(e.getMessage(), e);
        }
        providers = SequenceUtils.toList(new SequenceAdapter(new IteratorWrapper(iterator
                , (byte)0)));
    }
}
