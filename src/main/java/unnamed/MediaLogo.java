package unnamed;

/**
 * The artwork of a rail item: its URL and whether it is a channel mark (drawn inset and fitted)
 * or a poster (drawn edge to edge).
 */
public record MediaLogo(MarkerType kind, String url) {
}
