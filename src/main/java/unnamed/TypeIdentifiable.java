package unnamed;

/**
 * A value that names its kind by a fixed integer id.
 */
public interface TypeIdentifiable {
    int typeId();
}
