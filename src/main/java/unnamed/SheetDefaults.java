package unnamed;

/**
 * The kind of holder PlaylistDefaults is: a class that holds a shared composition local.
 */
public interface SheetDefaults {
}
