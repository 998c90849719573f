package unnamed;

/** The entry chosen in a dialog and the value it stands for. */
public final class SelectedItem {
    public final Object value;

    public SelectedItem(Object value) {
        this.value = value;
    }
}
