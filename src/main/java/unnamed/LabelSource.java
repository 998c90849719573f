package unnamed;

/**
 * Something that is shown under a text label.
 */
public interface LabelSource {
}
