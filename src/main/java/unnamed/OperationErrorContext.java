package unnamed;

/** Compose's OperationErrorContext (runtime 1.8, absent from 1.7.6): where a failing operation ran. */
public interface OperationErrorContext {
}
