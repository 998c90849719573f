package unnamed;

/** Where a panel can be moved to. */
public enum PanelTarget {
    CLOSED,
    OPEN
}
