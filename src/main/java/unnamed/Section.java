/*
 * Four content sections, each carrying a fixed label string.
 */
package unnamed;

public enum Section {
    CHANNELS("Channels"),
    MOVIES("Films"),
    SERIES("Series"),
    MYLIST("My list");

    public final String label;

    private Section(String label) {
        this.label = label;
    }
}
