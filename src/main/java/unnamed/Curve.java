package unnamed;

/**
 * A transfer function from one double to another.
 */
public interface Curve {
    double apply(double value);
}
