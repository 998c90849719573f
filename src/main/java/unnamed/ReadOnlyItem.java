package unnamed;

/**
 * A node of a vector image's tree, read-only once built: a path (StyledTextParams) or a group of
 * nodes (ReadOnlySetHolder). MiscUtils.copyNodes turns the tree into drawable nodes.
 */
public abstract class ReadOnlyItem {
}
