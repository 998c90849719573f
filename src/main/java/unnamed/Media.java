/*
 * Immutable value holding a segment list, a target length in seconds and an ended flag; equality,
 * hashing and text are built from all three fields.
 */
package unnamed;

import java.util.ArrayList;

public final class Media implements MediaState {
    public final ArrayList segments;
    public final double targetSeconds;
    public final boolean ended;

    public Media(ArrayList segments, double targetSeconds, boolean ended) {
        this.segments = segments;
        this.targetSeconds = targetSeconds;
        this.ended = ended;
    }

    public final boolean isEnded() {
        return ended;
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof Media) {
                Media other = (Media) o;
                // Double.compare treats NaN as equal to itself and 0.0 as different from -0.0,
                // which plain == would not.
                if (segments.equals(other.segments) && Double.compare(targetSeconds, other.targetSeconds) == 0
                        && ended == other.ended) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int result = this.segments.hashCode() * 31;
        int combined = GeneralUtils.hashDoubleMix(targetSeconds, result, 31);
        return Boolean.hashCode(ended) + combined;
    }

    @Override
    public final String toString() {
        return "Media(segments=" + segments + ", targetSeconds=" + targetSeconds + ", ended=" + ended + ")";
    }
}
