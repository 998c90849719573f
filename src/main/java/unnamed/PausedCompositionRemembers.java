package unnamed;

import java.util.List;

/** The remembers held back for a paused composition's scope (Compose 1.8; absent from 1.7.6). */
public final class PausedCompositionRemembers {
    public final List entries;

    public PausedCompositionRemembers(List entries) {
        this.entries = entries;
    }
}
