package unnamed;

import androidx.compose.runtime.State;

/**
 * Holds one State: a chip's animated label colour, handed to the chip's content. The reference is
 * fixed at construction.
 */
public final class SourceHolder {

    public final State source;

    public SourceHolder(State source) {
        this.source = source;
    }
}
