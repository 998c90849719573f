package unnamed;

/** One option of a player menu and the value it applies. */
public final class OptionItem {
    public final String label;
    public final Object value;

    public OptionItem(String label, Object value) {
        this.label = label;
        this.value = value;
    }
}
