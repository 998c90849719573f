package unnamed;

/**
 * A composable part of the browse screen held as an object: render composes it with the
 * supplier it is given. SwitchingAction is its restart lambda.
 */
public interface BrowseContentRenderer {
    void render(ValueSupplier3 modifier, ComposeScope composer, int changed);
}
