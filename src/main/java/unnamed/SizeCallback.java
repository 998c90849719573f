/*
 * Immutable pairing of a width and height with a suspend callback, carried as one value.
 */
package unnamed;

public final class SizeCallback {
    public final int width;
    public final int height;
    public final SuspendFunction callback;

    public SizeCallback(int width, int height, SuspendFunction callback) {
        this.width = width;
        this.height = height;
        this.callback = callback;
    }
}
