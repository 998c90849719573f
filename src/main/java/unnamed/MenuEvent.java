package unnamed;

/** A menu entry that was chosen. */
public final class MenuEvent {
    public final Object entry;

    public MenuEvent(Object entry) {
        this.entry = entry;
    }
}
