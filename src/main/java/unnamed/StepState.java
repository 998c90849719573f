package unnamed;

/**
 * The state a Step moves to; Step compares and hashes it and prints it in its toString.
 */
public interface StepState {
}
