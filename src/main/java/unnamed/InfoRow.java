package unnamed;

import java.util.Objects;

/** One fact or chip under the detail header: what it is (key), its text, and whether it is accented. */
public final class InfoRow {
    public final String key;
    public final String text;
    public final boolean highlighted;

    public InfoRow(String key, String text, boolean highlighted) {
        this.key = key;
        this.text = text;
        this.highlighted = highlighted;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof InfoRow)) {
            return false;
        }
        InfoRow row = (InfoRow) other;
        return Objects.equals(key, row.key) && Objects.equals(text, row.text) && highlighted == row.highlighted;
    }

    @Override
    public int hashCode() {
        return (Objects.hashCode(key) * 31 + Objects.hashCode(text)) * 31 + (highlighted ? 1 : 0);
    }

    @Override
    public String toString() {
        return "InfoRow(key=" + key + ", text=" + text + ", highlighted=" + highlighted + ")";
    }
}
