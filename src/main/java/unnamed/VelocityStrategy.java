package unnamed;

/**
 * How VelocityTracker turns samples into a velocity: a second-degree least-squares fit of
 * position over time, or the impulse (kinetic energy) estimate.
 */
public enum VelocityStrategy {
    Lsq2,
    Impulse
}
