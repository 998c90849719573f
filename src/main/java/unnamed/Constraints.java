package unnamed;

import java.util.function.Function;

/**
 * What SeekAction ends a seek on (not Compose's layout Constraints): the range being edited, from
 * editState() (whether a seek is under way, its start and end), and the callback told of the range
 * once it is set, whose current() is null while none is set.
 */
public final class Constraints {
    private final SeekRange state = new SeekRange();
    public final Callback callback = new Callback();

    public SeekRange editState() {
        return state;
    }

    /** A seek range: active while the seek is under way, start and end its bounds. */
    public static final class SeekRange {
        public boolean active;
        public long start;
        public long end;
    }

    /** The callback told of a set range; function is null while none is set. */
    public static final class Callback {
        public Function<SeekRange, ?> function;

        public Function<SeekRange, ?> current() {
            return function;
        }
    }
}
