package unnamed;

/**
 * One dimension of an image request's size: a pixel count (Pixels) or an automatic size. The size
 * resolver of ViewSizeAwaiter returns these.
 */
public interface SizeUnit {
}
