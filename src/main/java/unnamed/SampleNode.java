package unnamed;

import java.util.ArrayList;

/**
 * The samples that share one presentation time in a SampleQueue; nodes order by that time and are
 * pooled for reuse.
 */
public final class SampleNode implements Comparable<SampleNode> {
    public final ArrayList samples = new ArrayList();
    public long timeUs = -9223372036854775807L;

    @Override
    public int compareTo(SampleNode other) {
        return Long.compare(timeUs, other.timeUs);
    }
}
