package unnamed;

import kotlin.ranges.IntProgression;

/**
 * Kotlin's IntProgression under the name the channel lists use: first to last by step.
 */
public final class IntInterval extends IntProgression {
    public IntInterval(int first, int last, int step) {
        super(first, last, step);
    }
}
