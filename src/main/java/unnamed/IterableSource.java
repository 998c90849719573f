package unnamed;

import kotlin.sequences.Sequence;

/**
 * Kotlin's Sequence under the name the callers use: a source that hands out a fresh iterator.
 */
public interface IterableSource extends Sequence {
}
