package unnamed;

/** What a chip without a panel does when clicked: FAVOURITE toggles the favourite mark. */
public enum ChipAction {
    FAVOURITE
}
