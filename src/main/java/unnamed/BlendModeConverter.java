package unnamed;

import android.graphics.BlendMode;
import android.graphics.PorterDuff;

import java.util.ArrayList;

/** Turns a place in a slot table into a readable trace. */
public final class BlendModeConverter {
    private BlendModeConverter() {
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

    /**
     * The PorterDuff mode for a Compose blend mode int before API 29. Modes PorterDuff lacks
     * (Hardlight and on) fall back to SrcOver; Modulate is MULTIPLY.
     */
    public static PorterDuff.Mode toPorterDuff(int mode) {
        PorterDuff.Mode[] modes = {PorterDuff.Mode.CLEAR, PorterDuff.Mode.SRC, PorterDuff.Mode.DST,
                PorterDuff.Mode.SRC_OVER, PorterDuff.Mode.DST_OVER, PorterDuff.Mode.SRC_IN, PorterDuff.Mode.DST_IN,
                PorterDuff.Mode.SRC_OUT, PorterDuff.Mode.DST_OUT, PorterDuff.Mode.SRC_ATOP, PorterDuff.Mode.DST_ATOP,
                PorterDuff.Mode.XOR, PorterDuff.Mode.ADD, PorterDuff.Mode.MULTIPLY, PorterDuff.Mode.SCREEN,
                PorterDuff.Mode.OVERLAY, PorterDuff.Mode.DARKEN, PorterDuff.Mode.LIGHTEN};
        return mode >= 0 && mode < modes.length ? modes[mode] : PorterDuff.Mode.SRC_OVER;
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
