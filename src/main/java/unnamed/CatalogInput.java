package unnamed;

/**
 * A row of catalog_generation: the generation id (0 lets SQLite number a new one) and the
 * catalogue key it belongs to.
 */
public final class CatalogInput {
    public final long id;
    public final String key;

    public CatalogInput(long id, String key) {
        this.id = id;
        this.key = key;
    }
}
