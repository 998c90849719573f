package unnamed;

/** One choice of a text menu. */
public final class TextOption {
    public final String text;

    public TextOption(String text) {
        this.text = text;
    }
}
