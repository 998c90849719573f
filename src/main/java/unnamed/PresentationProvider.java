package unnamed;

/**
 * Single accessor for how the screen shows the player (Presentation), as SuspendTaskLambda reads it.
 */
public interface PresentationProvider {
    Presentation getPresentation();
}
