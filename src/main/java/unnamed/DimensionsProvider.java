package unnamed;

/**
 * Reports an integer minimum, maximum, step and count, plus whether it is enabled.
 */
public interface DimensionsProvider {
    int getMin();

    int getMax();

    boolean isEnabled();

    int getStep();

    int getCount();
}
