package unnamed;

import java.util.List;

import kotlin.sequences.Sequence;

/** Sequence helpers under the name the playlist parser uses; they hand on to SequenceUtils. */
public final class SequenceHelpers {
    private SequenceHelpers() {
    }

    public static List toList(Sequence sequence) {
        return SequenceUtils.toList(sequence);
    }
}
