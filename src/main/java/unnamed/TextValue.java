/*
 * Flows subtype carrying one fixed string, returned unchanged by getText.
 */
package unnamed;

public final class TextValue extends Flows {
    public final String text;

    public TextValue(String text) {
        this.text = text;
    }

    public final String getText() {
        return this.text;
    }
}
