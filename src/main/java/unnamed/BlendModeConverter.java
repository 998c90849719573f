package unnamed;

import android.graphics.BlendMode;
import android.graphics.PorterDuff;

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
     * Compose's blend mode ints in order (Clear 0 ... Luminosity 28) as platform blend modes; an
     * unknown one is SrcOver.
     */
    public static BlendMode toBlendMode(int mode) {
        BlendMode[] modes = {BlendMode.CLEAR, BlendMode.SRC, BlendMode.DST, BlendMode.SRC_OVER,
                BlendMode.DST_OVER, BlendMode.SRC_IN, BlendMode.DST_IN, BlendMode.SRC_OUT, BlendMode.DST_OUT,
                BlendMode.SRC_ATOP, BlendMode.DST_ATOP, BlendMode.XOR, BlendMode.PLUS, BlendMode.MODULATE,
                BlendMode.SCREEN, BlendMode.OVERLAY, BlendMode.DARKEN, BlendMode.LIGHTEN, BlendMode.COLOR_DODGE,
                BlendMode.COLOR_BURN, BlendMode.HARD_LIGHT, BlendMode.SOFT_LIGHT, BlendMode.DIFFERENCE,
                BlendMode.EXCLUSION, BlendMode.MULTIPLY, BlendMode.HUE, BlendMode.SATURATION, BlendMode.COLOR,
                BlendMode.LUMINOSITY};
        return mode >= 0 && mode < modes.length ? modes[mode] : BlendMode.SRC_OVER;
    }

    /** The PorterDuff mode for a Compose blend mode int before API 29, as toPorterDuffMode. */
    public static PorterDuff.Mode toPorterDuff(int mode) {
        return toPorterDuffMode(mode);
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
