package unnamed;

/**
 * Has no members; only its type as a p32 matters.
 */
public final class PlaceholderMarker implements p32 {
}
