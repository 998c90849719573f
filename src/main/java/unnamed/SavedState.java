package unnamed;

/**
 * What a backup import holds at a step; RestoredState is the one that carries the backup's JSON.
 */
public interface SavedState {
}
