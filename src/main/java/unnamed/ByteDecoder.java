/*
 * Decoders feed chunks of bytes to a consumer, and decodeBytes runs one whole range through
 * decodeChunk with the DEFAULT flag into a fresh sink, then wraps the finished output.
 */
package unnamed;

public interface ByteDecoder {

    void decodeChunk(byte[] bytes, int offset, int length, ChunkFlag flag, Consumer2 consumer);

    int remainingBytes();

    default void reset() {}

    default DecodedBytes decodeBytes(
            byte[] bytes,
            int offset,
            int length
    ) {
        ByteSink buffer = KeyHolder.create();
        BufferConsumer consumer = new BufferConsumer(buffer, (byte) 21);

        // Decoding starts at the requested offset within the array.
        decodeChunk(bytes, offset, length, ChunkFlag.DEFAULT, consumer);

        return new ByteArrayResult(buffer.finish());
    }
}
