/*
 * Concrete database that serves the two DAOs from lazily built holders and supplies the open
 * delegate, invalidation tracker, converter map and auto-migration sets. The invalidation tracker
 * and clearAllTables list the same seven tables, so adding a table means updating both lists.
 */
package app.fenrivan.data.db;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.collections.EmptyList;
import kotlin.reflect.KClass;

import unnamed.CatalogDao;
import unnamed.CatalogMigration;
import unnamed.CatalogSchema;
import unnamed.ClassRefs;
import unnamed.DaoFactory;
import unnamed.RoomDatabaseState;
import unnamed.SynchronizedLazy;
import unnamed.TrackSyncer;

public final class CatalogDatabase_Impl extends CatalogDatabase {
  /**
   * Built by the factory with selector 0 on the first catalogDao() call, then reused for later
   * calls.
   */
  public final SynchronizedLazy catalogDaoLazy = new SynchronizedLazy(new DaoFactory(this, (byte) 0));

  /**
   * Same pattern with selector 1; backs epgDao().
   */
  public final SynchronizedLazy epgDaoLazy = new SynchronizedLazy(new DaoFactory(this, (byte) 1));

  @Override
  public final CatalogSchema createOpenDelegate() {
    // A new delegate is created on each call and bound to this database instance.
    final CatalogSchema _openDelegate = new CatalogMigration(this);
    return _openDelegate;
  }

  @Override
  public final RoomDatabaseState createInvalidationTracker() {
    final LinkedHashMap<String, Set<String>> _shadowTablesMap = new LinkedHashMap<String, Set<String>>();
    final LinkedHashMap<String, Set<String>> _viewTables = new LinkedHashMap<String, Set<String>>();
    // No shadow tables or views are declared, so both maps stay empty and only the seven named
    // tables are tracked.
    return new RoomDatabaseState(this, _shadowTablesMap, _viewTables, "catalog_generation","catalog_meta","channel","vod_item","m3u_episode","epg_meta","programme");
  }

  @Override
  public final LinkedHashMap getRequiredTypeConverterClasses() {
    final LinkedHashMap _typeConvertersMap = new LinkedHashMap<>();
    final KClass catalogDaoType = ClassRefs.of(CatalogDao.class);
    final EmptyList noConverters = EmptyList.INSTANCE;
    // Both DAO classes map to the one shared empty list, meaning neither needs any type converter.
    _typeConvertersMap.put(catalogDaoType, noConverters);
    _typeConvertersMap.put(ClassRefs.of(TrackSyncer.class), noConverters);
    return _typeConvertersMap;
  }

  @Override
  public final Set getRequiredAutoMigrationSpecs() {
    final LinkedHashSet _autoMigrationSpecsSet = new LinkedHashSet<>();
    // Empty set: no auto-migration specs are declared.
    return _autoMigrationSpecsSet;
  }

  @Override
  public final List getAutoMigrations(final Map autoMigrationSpecs) {
    final List _autoMigrations = new ArrayList<>();
    // Empty list, so no auto-migrations are applied from the specs map.
    return _autoMigrations;
  }

  @Override
  public final CatalogDao catalogDao() {
    return (CatalogDao) catalogDaoLazy.getValue();
  }

  @Override
  public final TrackSyncer epgDao() {
    return (TrackSyncer) epgDaoLazy.getValue();
  }

  @Override
  public void clearAllTables() {
    // Clears the same seven tables that the invalidation tracker watches.
    performClear(false, "catalog_generation", "catalog_meta", "channel", "vod_item", "m3u_episode", "epg_meta", "programme");
  }
}
