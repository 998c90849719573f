package unnamed;

/**
 * Companion object of Check; Check declares nothing on it.
 */
public final class CheckCompanion {
}
