package unnamed;

/**
 * What a completion callback is told when it runs; DispatchLambda kind 1 does not read it.
 */
public interface Trigger {
}
