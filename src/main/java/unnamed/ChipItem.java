package unnamed;

/**
 * One chip of the overlay's top bar: its id, text and tone, and either the panel it opens or the
 * action it runs (both may be null).
 */
public final class ChipItem {
    public final String id;
    public final String label;
    public final Tone tone;
    public final PanelKind panel;
    public final ChipAction action;

    public ChipItem(String id, String label, Tone tone, PanelKind panel, ChipAction action) {
        this.id = id;
        this.label = label;
        this.tone = tone;
        this.panel = panel;
        this.action = action;
    }

    /** The compiled default form: bit 8 leaves panel null, bit 16 leaves action null. */
    public ChipItem(String id, String label, Tone tone, PanelKind panel, ChipAction action, int mask) {
        this(id, label, tone, (mask & 8) != 0 ? null : panel, (mask & 16) != 0 ? null : action);
    }
}
