package unnamed;

/**
 * Told each time a load has counted more items: how many are loaded and how many there are.
 */
public interface CountListener {
    void onUpdate(int loaded, int total);
}
