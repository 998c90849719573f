/*
 * Exposes Kotlin's shared empty list as one static constant for Java callers.
 */
package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

/** Kotlin's shared empty list. */
public final class EmptyImmutableList {
    public static final List INSTANCE = CollectionsKt.emptyList();

    private EmptyImmutableList() {
    }
}
