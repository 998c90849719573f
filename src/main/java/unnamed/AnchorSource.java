package unnamed;

/** Gives the position in a paged list to move to, or null for none. */
public interface AnchorSource {
    Anchor getAnchor();
}
