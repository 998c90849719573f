package unnamed;

public interface ByteDecoder {

    void decodeChunk(byte[] bytes, int offset, int length, ChunkFlag flag, Consumer2 consumer);

    int remainingBytes();

    default void reset() {}

    /**
     * Collects everything decodeChunk emits into a fresh buffer and returns the finished contents.
     */
    default DecodedBytes decodeBytes(
            byte[] bytes,
            int offset,
            int length
    ) {
        ByteSink buffer = KeyHolder.create();
        BufferConsumer consumer = new BufferConsumer(buffer, (byte) 21);

        // Decoding always starts at the beginning of the array.
        decodeChunk(bytes, 0, length, ChunkFlag.DEFAULT, consumer);

        return new ByteArrayResult(buffer.finish());
    }
}
