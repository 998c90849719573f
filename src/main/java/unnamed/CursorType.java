package unnamed;

/**
 * Which handle of a text field: the cursor, or the start or end of the selection. Ordinal values
 * follow this declaration order.
 */
public enum CursorType {
    Cursor,
    SelectionStart,
    SelectionEnd;
}
