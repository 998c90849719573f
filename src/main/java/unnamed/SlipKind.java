package unnamed;

/**
 * Which part of a typed server address a Slip corrects: the scheme, the host, the port or the
 * path.
 */
public enum SlipKind {
    SCHEME,
    HOST,
    PORT,
    PATH
}
