package unnamed;

/**
 * A fixed run of bytes that a response body can be built from; ASSET is the empty one.
 */
public final class AssetResource {
    public static final AssetResource ASSET = new AssetResource(new byte[0]);

    public final byte[] data;

    public AssetResource(byte[] data) {
        this.data = data;
    }
}
