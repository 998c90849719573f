package unnamed;

/** The key of one on/off switch on a screen (a row of toggles); keys with equal ids are equal. */
public final class ToggleKey {
    /** On the live player with its channel list open, the last-channel key (186, 229), which goes back to the previous channel (KeyEventHandler3). */
    public static final ToggleKey INSTANCE = new ToggleKey("last_channel");

    public final String id;

    public ToggleKey(String id) {
        this.id = id;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ToggleKey && ((ToggleKey) other).id.equals(id);
    }

    @Override
    public int hashCode() {
        return id.hashCode();
    }

    @Override
    public String toString() {
        return id;
    }
}
