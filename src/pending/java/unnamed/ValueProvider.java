package unnamed;

/**
 * Supplies the execution context whose duration scale animations compare.
 */
public interface ValueProvider {
    ExecutionContext getValue();
}
