/*
 * Holds one day choice with its text and selection state, compared by value.
 */
package unnamed;

// Data class representing a selectable day chip
public final class DayChip {
    public final int day;
    public final String label;
    public final boolean selected;
    public DayChip(int day, String label, boolean selected) {
        // A null label fails here with a NullPointerException.
        label.getClass();
        this.day = day;
        this.label = label;
        this.selected = selected;
    }
    @Override public final boolean equals(Object other) { if (this == other) return true; if (!(other instanceof DayChip)) return false; DayChip that = (DayChip) other; if (day != that.day) return false; if (!Objects2.areEqual(label, that.label)) return false; return ((selected == that.selected));
    }
    /**
     * Folds day, label and selected with factor 31, so chips that are equal under equals hash
     * alike.
     */
    @Override public final int hashCode() { int i = ((Integer.hashCode(day) * 31) + label.hashCode()) * 31; return (i) + Boolean.hashCode(selected);
    }
    /**
     * sb1 gets the fields up to "selected="; the flag and the closing parenthesis are added by
     * appendBooleanAndString.
     */
    @Override public final String toString() { StringBuilder sb1 = new StringBuilder("DayChip(day="); sb1.append(day).append(", label=").append(label).append(", selected="); return GeneralUtils.appendBooleanAndString(sb1, selected, ")");
    }
}
