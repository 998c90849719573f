package unnamed;

/** The spec part of a LayoutKey; keys compare it with equals and hash it with hashCode. */
public interface KeySpec {
}
