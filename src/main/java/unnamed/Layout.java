package unnamed;

/** A layout that a LayoutFactory builds. */
public interface Layout {
}
