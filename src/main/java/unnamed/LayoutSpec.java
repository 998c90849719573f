package unnamed;

/** A layout as a spec (LayoutKey.createSpec's result). */
public interface LayoutSpec {
}
