package unnamed;

/**
 * Okio's Buffer for callers that write an AssetResource into it.
 */
public final class Buffer {
    public final okio.Buffer buffer = new okio.Buffer();

    public Buffer write(AssetResource resource) {
        buffer.write(resource.data);
        return this;
    }
}
