package unnamed;

/** A split on each occurrence of the string j. */
public final class fz0 implements qp4 {
    public final String j;

    public fz0(String separator) {
        if (separator.isEmpty()) {
            throw new IllegalArgumentException("The separator may not be the empty string.");
        }
        this.j = separator;
    }
}
