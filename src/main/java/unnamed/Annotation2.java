package unnamed;

/**
 * An annotation attached to a range of text: a string annotation or a link.
 */
public interface Annotation2 {
}
