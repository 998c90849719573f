package unnamed;

/**
 * The curation screen's mode buttons: kind 1 switches to hide mode, kind 2 to keep mode. Every
 * list is kept, so switching back finds the other mode's choices as they were.
 */
public final class oa0 implements nj1 {
    public final pj1 onUpdate;
    public final ChannelPrefs filter;
    public final byte kind;

    public oa0(pj1 onUpdate, ChannelPrefs filter, byte kind) {
        this.onUpdate = onUpdate;
        this.filter = filter;
        this.kind = kind;
    }

    @Override
    public Object b() {
        String mode = kind == 2 ? "keep" : "hide";
        // Bits 4 to 128 keep hiddenGroups, keptGroups, keptPatterns, unkeptGroups and groupOrder.
        onUpdate.a(ChannelPrefs.copy(filter, mode, null, null, null, null, null, 4 | 16 | 32 | 64 | 128));
        return kotlin.Unit.INSTANCE;
    }
}
