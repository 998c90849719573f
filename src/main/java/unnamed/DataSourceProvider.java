package unnamed;

import androidx.media3.datasource.DataSource;

/**
 * Supplies a DataSource to callers on request.
 */
public interface DataSourceProvider extends DataSource.Factory {
    DataSource getDataSource();

    /** As a Media3 factory: each call hands on to getDataSource. */
    @Override
    default DataSource createDataSource() {
        return getDataSource();
    }
}
