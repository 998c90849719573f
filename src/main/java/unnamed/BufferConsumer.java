package unnamed;

/** Kind 21: each accepted value is added to the ByteSink (a "sink::add" method reference). */
public final class BufferConsumer implements Consumer2 {
    public final ByteSink sink;
    public final byte kind;

    public BufferConsumer(ByteSink sink, byte kind) {
        this.sink = sink;
        this.kind = kind;
    }

    @Override
    public void accept(Object value) {
        this.sink.add(value);
    }
}
