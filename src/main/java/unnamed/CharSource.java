package unnamed;

/**
 * The char input a JSON reader pulls its text from.
 */
public final class CharSource {
    public final CharInput input;

    public CharSource(CharInput input) {
        this.input = input;
    }
}
