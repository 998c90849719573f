package unnamed;

/**
 * Yields a float for a given time and density scale.
 */
public interface TimedFloatProvider {
    float evaluate(long time, DensityScale density);
}
