package unnamed;

/** What a header toggle (ToggleAction) acts on: its handler gets the on and off calls. */
public class ToggleTarget {
    public final ToggleHandler handler;

    public ToggleTarget(ToggleHandler handler) {
        handler.getClass();
        this.handler = handler;
    }
}
