package unnamed;

/**
 * A Deserializer that also returns an array of child deserializers.
 */
public interface ChildProvider extends Deserializer {
    Deserializer[] getChildren();
}
