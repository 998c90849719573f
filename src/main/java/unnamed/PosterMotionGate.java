package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Whether a hero backdrop drifts: unless its card is reported inactive (active gives false), and
 * while its picture is not covered by video.
 */
public final class PosterMotionGate implements nj1 {
    public final Function0 active;
    public final Function0 covered;

    public PosterMotionGate(Function0 active, Function0 covered) {
        this.active = active;
        this.covered = covered;
    }

    @Override
    public Object b() {
        return !Boolean.FALSE.equals(active.invoke()) && !Boolean.TRUE.equals(covered.invoke());
    }
}
