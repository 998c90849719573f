package unnamed;

/**
 * Single accessor for the presentation Database.
 */
public interface PresentationProvider {
    Database getPresentation();
}
