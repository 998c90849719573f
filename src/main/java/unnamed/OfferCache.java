package unnamed;

import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.collections.EmptyList;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.json.JsonObjectSerializer;

/**
 * The licence plans last fetched from the maker's /v1/plans (each plan as the server describes
 * it, like Plans.plans) and when they were fetched; null fetchedAt when never. Read and written by
 * OfferCacheSerializer.
 */
public final class OfferCache {
    /** Serializers of the elements that need one: the plans list at index 0. */
    public static final Lazy[] $childSerializers = {
            LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION,
                    () -> (KSerializer) BuiltinSerializersKt.ListSerializer(JsonObjectSerializer.INSTANCE)),
            null
    };

    public final List plans;
    public final String fetchedAt;

    /**
     * seen has bit 0 set when plans was read and bit 1 when fetchedAt was; an element not read
     * keeps its default (no plans, never fetched).
     */
    public OfferCache(int seen, String fetchedAt, List plans) {
        this.plans = (seen & 1) == 0 ? EmptyList.INSTANCE : plans;
        this.fetchedAt = (seen & 2) == 0 ? null : fetchedAt;
    }
}
