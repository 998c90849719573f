package unnamed;

import java.util.ArrayList;

/** Turns a place in a slot table into a readable trace. */
public final class BlendModeConverter {
    private static final android.graphics.PorterDuff.Mode[] PORTER_DUFF_MODES = {
        android.graphics.PorterDuff.Mode.CLEAR, android.graphics.PorterDuff.Mode.SRC,
        android.graphics.PorterDuff.Mode.DST, android.graphics.PorterDuff.Mode.SRC_OVER,
        android.graphics.PorterDuff.Mode.DST_OVER, android.graphics.PorterDuff.Mode.SRC_IN,
        android.graphics.PorterDuff.Mode.DST_IN, android.graphics.PorterDuff.Mode.SRC_OUT,
        android.graphics.PorterDuff.Mode.DST_OUT, android.graphics.PorterDuff.Mode.SRC_ATOP,
        android.graphics.PorterDuff.Mode.DST_ATOP, android.graphics.PorterDuff.Mode.XOR,
        android.graphics.PorterDuff.Mode.ADD, android.graphics.PorterDuff.Mode.MULTIPLY,
        android.graphics.PorterDuff.Mode.SCREEN, android.graphics.PorterDuff.Mode.OVERLAY,
        android.graphics.PorterDuff.Mode.DARKEN, android.graphics.PorterDuff.Mode.LIGHTEN,
    };

    private BlendModeConverter() {
    }

    /**
     * Compose's BlendMode (0 Clear ... 17 Lighten, in Compose's order) as a PorterDuff mode; Plus is
     * ADD, Modulate MULTIPLY, and the blend modes PorterDuff lacks (18 and up) give SRC_OVER.
     */
    public static android.graphics.PorterDuff.Mode toPorterDuffMode(int blendMode) {
        if (blendMode < 0 || blendMode >= PORTER_DUFF_MODES.length) {
            return android.graphics.PorterDuff.Mode.SRC_OVER;
        }
        return PORTER_DUFF_MODES[blendMode];
    }

    /**
     * The entries from the root down to group: each the group's data when it has some, else its
     * key, and last the slot index when one is given ("slot 2").
     */
    public static ArrayList traceSlots(SlotReader reader, int group, Integer slot) {
        ArrayList trace = new ArrayList();
        for (int g = group; g >= 0; g = reader.parent(g)) {
            trace.add(0, reader.hasGroupData(g) ? reader.groupData(g) : Integer.valueOf(reader.key(g)));
        }
        if (slot != null) {
            trace.add("slot " + slot);
        }
        return trace;
    }
}
