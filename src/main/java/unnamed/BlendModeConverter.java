package unnamed;

import java.util.ArrayList;

/** Turns a place in a slot table into a readable trace. */
public final class BlendModeConverter {
    private BlendModeConverter() {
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
