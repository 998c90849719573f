/*
 * Holds Coil's five component groups as untyped lists and turns them into a ComponentRegistry.
 * toRegistry feeds each group to one ComponentRegistry.Builder in a fixed order: interceptors,
 * mappers, keyers, fetcher factories, then decoder factories. Within a group the list order is
 * kept.
 */
package unnamed;

import java.util.List;

import coil3.ComponentRegistry;
import coil3.decode.Decoder;
import coil3.intercept.Interceptor;
import coil3.key.Keyer;
import coil3.map.Mapper;
import coil3.fetch.Fetcher;
import kotlin.Pair;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;

/**
 * The five groups of Coil's ComponentRegistry in its constructor's order: interceptors, mappers
 * and keyers (each a Pair with its type), lazy fetcher factories and lazy decoder factories.
 */
public final class ImageComponents {
    /**
     * Raw lists. The casts in toRegistry set what each must hold: Interceptor, Pair of Mapper or
     * Keyer with a KClass, or Function0.
     */
    public final List interceptors;
    public final List mappers;
    public final List keyers;
    public final List lazyFetcherFactories;
    public final List lazyDecoderFactories;

    public ImageComponents(List interceptors, List mappers, List keyers, List lazyFetcherFactories,
            List lazyDecoderFactories) {
        this.interceptors = interceptors;
        this.mappers = mappers;
        this.keyers = keyers;
        this.lazyFetcherFactories = lazyFetcherFactories;
        this.lazyDecoderFactories = lazyDecoderFactories;
    }

    /**
     * A new Builder on each call, so each call yields a separate registry. A wrongly typed element
     * throws ClassCastException; empty lists add nothing.
     */
    public ComponentRegistry toRegistry() {
        ComponentRegistry.Builder builder = new ComponentRegistry.Builder();
        for (Object interceptor : interceptors) {
            builder.add((Interceptor) interceptor);
        }
        for (Object entry : mappers) {
            // The second element is the KClass of the input type the mapper accepts.
            Pair pair = (Pair) entry;
            builder.add((Mapper) pair.getFirst(), (KClass) pair.getSecond());
        }
        for (Object entry : keyers) {
            Pair pair = (Pair) entry;
            builder.add((Keyer) pair.getFirst(), (KClass) pair.getSecond());
        }
        for (Object factories : lazyFetcherFactories) {
            // The Function0 is passed as is, so its factories are created only when Coil first
            // asks for them.
            builder.addFetcherFactories((Function0) factories);
        }
        for (Object factories : lazyDecoderFactories) {
            builder.addDecoderFactories((Function0) factories);
        }
        return builder.build();
    }
}
