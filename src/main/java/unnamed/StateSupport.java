package unnamed;

/**
 * Root of the state classes; it declares nothing itself.
 */
public abstract class StateSupport {
}
