package unnamed;

/**
 * Supplies a DataSource to callers on request.
 */
public interface DataSourceProvider {
    DataSource getDataSource();
}
