package unnamed;

public final class CancellableResultHolder extends n0 implements ji2 {

    @Override
    public final boolean isCancelled() {
        // Cancelled exactly when the state j holds an e0.
        return j instanceof e0;
    }
}
