/*
 * Builds, in a static initializer, one ArcSegment per start/end point pair. For a curved segment
 * it also builds an inverse arc-length table that maps an evenly spaced fraction of distance along
 * a quarter ellipse to the fraction of its 90-degree sweep. A type code first picks a curve kind.
 * The points come as flat x,y arrays, so the segment count is half their length rounded up. Arc
 * lengths are accumulated in the shared ArcLookup.lengths buffer, normalised, then inverted by
 * binary search.
 */
package unnamed;

import java.util.Arrays;

public abstract class AngleEasingTable {
    /**
     * Assigned 0 in the static initializer.
     */
    public static final int mode;

    static {
        mode = 0;
        int[] types = new int[2];
        float[][] points = {new float[2], new float[2]};
        int type = types[0];
        // Type 0 maps to kind 3, types 2 and 3 to kind 2, and 4 and 5 to themselves; 1 or any
        // other code maps to kind 1.
        int curveKind;
        if (type != 0) {
            if (type != 1) {
                if (type == 2 || type == 3) {
                    curveKind = 2;
                } else if (type == 4) {
                    curveKind = 4;
                } else if (type == 5) {
                    curveKind = 5;
                } else {
                    curveKind = 1;
                }
            } else {
                curveKind = 1;
            }
        } else {
            curveKind = 3;
        }
        float[] starts = points[0];
        float[] ends = points[1];
        int half = starts.length / 2;
        // Rounds the pair count up, so a length of 2 gives one segment and a length of 4 gives
        // two.
        int count = starts.length % 2 + half;
        ArcSegment[] segments = new ArcSegment[count];
        for (int index = 0; index < count; index++) {
            int offset = index * 2;
            Object shared = ArcSegment.shared;
            float startX = starts[offset];
            int nextOffset = offset + 1;
            float startY = starts[nextOffset];
            float endX = ends[offset];
            float endY = ends[nextOffset];
            ArcSegment segment = new ArcSegment((byte) 24);
            float dx = endX - startX;
            float dy = endY - startY;
            float[] lookup = new float[101];
            // Kind 3, or a segment with almost no horizontal or vertical extent, skips the table,
            // because only a true two-dimensional curve needs it.
            if (curveKind != 3 && !(Math.abs(dx) < 0.001F) && !(Math.abs(dy) < 0.001F)) {
                // cumulative arc length over 90 steps of a quarter ellipse, then normalised
                float height = startY - endY;
                float[] lengths = ArcLookup.lengths;
                int step = 1;
                // The walk starts at angle 0, where the point is (0, height), so the first chord
                // is measured from there.
                float prevY = height;
                float total = 0.0F;
                float prevX = 0.0F;
                while (true) {
                    // Step n is n degrees in radians; step 45 gives about 0.785.
                    double angle = (float) (step * 90.0 / 90.0 * 0.017453292519943295);
                    float sin = (float) Math.sin(angle);
                    float cos = (float) Math.cos(angle);
                    float x = sin * dx;
                    float y = height * cos;
                    total += (float) Math.hypot(x - prevX, y - prevY);
                    lengths[step] = total;
                    if (step == 90) {
                        break;
                    }
                    step++;
                    prevX = x;
                    prevY = y;
                }
                // Dividing by the total makes lengths[90] equal 1, so entries 1 to 90 become
                // fractions of the whole arc.
                int position = 1;
                while (true) {
                    lengths[position] /= total;
                    if (position == 90) {
                        break;
                    }
                    position++;
                }
                for (int i = 0; i < 101; i++) {
                    float fraction = i / 100.0F;
                    int found = Arrays.binarySearch(lengths, 0, 91, fraction);
                    if (found >= 0) {
                        lookup[i] = found / 90.0F;
                    } else if (found == -1) {
                        lookup[i] = 0.0F;
                    } else {
                        // binarySearch returns minus the insertion point minus one, so insertion
                        // here is that point plus one and lengths[lower] and lengths[insertion -
                        // 1] bracket the fraction. For example, found -46 brackets entries 44 and
                        // 45 and gives (44 + t) / 90, where t is the fraction's position between
                        // them.
                        int insertion = -found;
                        int lower = insertion - 2;
                        float lowerLength = lengths[lower];
                        lookup[i] = ((fraction - lowerLength) / (lengths[insertion - 1] - lowerLength) + lower) / 90.0F;
                    }
                }
            } else {
                Math.hypot(dy, dx);
            }
            segments[index] = segment;
        }
    }
}
