package unnamed;

import app.fenrivan.data.db.CatalogDatabase_Impl;

/** Creates one of the catalogue database's DAOs: kind 0 the catalogue DAO, kind 1 the EPG DAO. */
public final class DaoFactory implements ValueSupplier3 {
    public final CatalogDatabase_Impl database;
    public final byte kind;

    public DaoFactory(CatalogDatabase_Impl database, byte kind) {
        this.database = database;
        this.kind = kind;
    }

    @Override
    public Object get() {
        if (kind == 0) {
            return new CatalogDao(database);
        }
        return new TrackSyncer(database);
    }
}
