package unnamed;

import java.util.function.IntConsumer;

/** Hands a handwriting gesture's result code to the input method's consumer (kind 0), on the executor that runs it. */
public final class kf implements Runnable {
    public final byte kind;
    private final int result;
    private final IntConsumer consumer;

    public kf(byte kind, int result, IntConsumer consumer) {
        this.kind = kind;
        this.result = result;
        this.consumer = consumer;
    }

    @Override
    public void run() {
        consumer.accept(result);
    }
}
