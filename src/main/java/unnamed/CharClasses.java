package unnamed;

/**
 * Shared composable helpers read as static fields: labeled draws a labelled list item.
 */
public final class CharClasses {
    public static final LabeledRow labeled = new LabeledRow();

    private CharClasses() {
    }
}
