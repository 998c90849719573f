package unnamed;

import java.util.Collections;

import coil3.fetch.Fetcher;
import kotlin.Pair;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;

/**
 * A lazy fetcher-factory entry for Coil's ComponentRegistry: the factory paired with the data type
 * it serves. Kind 8 is the only kind the callers build.
 */
public final class ProviderBinding implements Function0 {
    public final Fetcher.Factory factory;
    public final KClass type;
    public final byte kind;

    public ProviderBinding(Fetcher.Factory factory, KClass type, byte kind) {
        this.factory = factory;
        this.type = type;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return Collections.singletonList(new Pair(factory, type));
    }
}
