package unnamed;

/** One edit of a text field's buffer (Compose's EditCommand), applied in order. */
public interface TextEditCommand {
    void apply(EditBuffer buffer);
}
