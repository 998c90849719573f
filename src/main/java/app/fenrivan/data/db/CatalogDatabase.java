package app.fenrivan.data.db;

import unnamed.BaseDatabase;
import unnamed.CatalogDao;
import unnamed.TrackSyncer;
import unnamed.VersionMigration;

/** Database holding the catalog and EPG tables. */
public abstract class CatalogDatabase extends BaseDatabase {

  /**
   * Both accessors are overridden in CatalogDatabase_Impl, where each returns a lazily held
   * instance.
   */
  public abstract CatalogDao catalogDao();

  public abstract TrackSyncer epgDao();

  /** Schema migrations from version 4 to 5 and from 5 to 6. */
  public static final VersionMigration migration4To5 = new VersionMigration(4, 5, (byte) 1);

  public static final VersionMigration migration5To6 = new VersionMigration(5, 6, (byte) 0);
}
