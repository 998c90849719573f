package unnamed;

/** An item of a laid-out list. */
public interface BaseItem {
}
