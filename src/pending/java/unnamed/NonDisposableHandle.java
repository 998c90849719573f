package unnamed;

/**
 * Stateless placeholder: disposing does nothing, cancellation is always refused, and it has no
 * parent.
 */
public final class NonDisposableHandle implements Deferred, ParentJob {
    public static final NonDisposableHandle instance = new NonDisposableHandle();

    @Override
    public void dispose() {
        // 什么都不做
    }

    @Override
    public boolean tryCancel(Throwable cause) {
        return false;
    }

    @Override
    public JobNode getParent() {
        return null;
    }

    @Override
    public String toString() {
        return "NonDisposableHandle";
    }
}
