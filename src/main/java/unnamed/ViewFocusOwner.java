package unnamed;

/** The compose view's focus owner as the view's services reach it (Compose's internal FocusOwner). */
public interface ViewFocusOwner {
}
