/*
 * Builds the catalogue's Room database by hand, then hands its DAOs to the catalogue and guide
 * repositories. It fills in a DatabaseConfiguration for "catalog.db" with two migrations and
 * write-ahead logging. It then loads the generated "_Impl" class by reflection, calls init with
 * the configuration, and passes the result on. Construction either finishes with both repositories
 * set or throws. Any Throwable, checked or not, leaves the constructor unwrapped through rethrow.
 */
package unnamed;

import app.fenrivan.data.db.CatalogDatabase;
import android.content.Context;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;

import androidx.arch.core.executor.ArchTaskExecutor;
import androidx.room.DatabaseConfiguration;
import androidx.room.RoomDatabase;
import androidx.room.RoomDatabase.MigrationContainer;
import androidx.room.migration.Migration;
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory;
import kotlin.jvm.JvmClassMappingKt;
import kotlin.reflect.KClass;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.serialization.json.Json;

public final class CatalogDatabaseFactory {
    /**
     * Backs both getCatalog and getRemote, so the two names always return the same object.
     */
    public final SourceCache repository;
    public final EpgRepository walkRepository;

    /** The catalogue under the name Kotlin callers read: sources().catalog, getAuth().remote. */
    public SourceCache getCatalog() {
        return repository;
    }

    public SourceCache getRemote() {
        return repository;
    }

    /** The guide under the name Kotlin callers read: sources().epg. */
    public EpgRepository getEpg() {
        return walkRepository;
    }

    public CatalogDatabaseFactory(Context app, ApiClient client, CoroutineScope scope, JobTracker dispatcher) {
        try {
            if (StringsKt.isBlank("catalog.db")) {
                Requirements.fail("Cannot build a database with null or empty name. If you are trying to create an in memory database, use Room.inMemoryDatabaseBuilder");
                throw null;
            }
            ArrayList callbacks = new ArrayList<>();
            ArrayList typeConverters = new ArrayList<>();
            MigrationContainer migrationContainer = new MigrationContainer();
            // Nothing is ever added to this set, so the conflict check below cannot match any
            // migration version.
            Set destructiveFromVersions = new LinkedHashSet<>();
            LinkedHashSet migrationVersions = new LinkedHashSet<>();
            ArrayList autoMigrationSpecs = new ArrayList<>();
            KClass databaseClass = ClassRefs.of(CatalogDatabase.class);
            Migration[] migrations = {CatalogDatabase.migration4To5, CatalogDatabase.migration5To6};
            // A LinkedHashSet keeps each version only once, so a version shared by two adjacent
            // migrations is recorded a single time.
            for (int i = 0; i < 2; i++) {
                Migration migration = migrations[i];
                migrationVersions.add((int) migration.startVersion);
                migrationVersions.add((int) migration.endVersion);
            }
            Migration[] migrationsCopy = Arrays.copyOf(migrations, 2);
            // Registering each migration in the container lets Room find a path from the version
            // on disk to the current schema version.
            for (Migration migration : migrationsCopy) {
                migrationContainer.addMigration(migration);
            }
            // Rejects any migration whose start or end version is also listed for destructive
            // fallback. With the empty set above, this never fires.
            if (!migrationVersions.isEmpty()) {
                Iterator iterator = migrationVersions.iterator();
                while (iterator.hasNext()) {
                    int version = ((Number) iterator.next()).intValue();
                    if (destructiveFromVersions.contains(version)) {
                        Requirements.fail("Inconsistency detected. A Migration was supplied to addMigration() that has a start or end version equal to a start version supplied to fallbackToDestructiveMigrationFrom(). Start version is: "
                                + version);
                        throw null;
                    }
                }
            }
            FrameworkSQLiteOpenHelperFactory factory = new FrameworkSQLiteOpenHelperFactory();
            Executor ioExecutor;
            // The same IO thread executor fills both executor slots, because the assignment
            // expression yields ioExecutor and the next argument reuses it.
            DatabaseConfiguration configuration = new DatabaseConfiguration(app, "catalog.db", factory, migrationContainer, callbacks, false,
                    RoomDatabase.JournalMode.WRITE_AHEAD_LOGGING, ioExecutor = ArchTaskExecutor.getIOThreadExecutor(), ioExecutor, null,
                    false, true, destructiveFromVersions, null, null, null, null, typeConverters, autoMigrationSpecs, true, null, null);
            Class javaClass = JvmClassMappingKt.getJavaClass(databaseClass);
            Object instance = javaClass;
            Package pkg = javaClass.getPackage();
            String packageName;
            // A class with no package, or a package with no name, falls back to "", so the
            // implementation name below gets no prefix.
            if (pkg == null || (packageName = pkg.getName()) == null) {
                packageName = "";
            }
            // The generated implementation sits in the same package, named after the nested class path plus "_Impl".
            String canonicalName = javaClass.getCanonicalName();
            // Example: canonical name a.b.Outer.Inner in package a.b becomes "Outer.Inner", then
            // "Outer_Inner", and the next step gives "Outer_Inner_Impl".
            String simpleName = (packageName.length() != 0 ? canonicalName.substring(packageName.length() + 1) : canonicalName)
                    .replace('.', '_');
            String implName = simpleName.concat("_Impl");
            try {
                // The class is loaded with initialization by the database class's own loader, then
                // built through its no-argument constructor.
                Class<?> implClass = Class.forName(packageName.length() == 0 ? implName : packageName + "." + implName, true, javaClass.getClassLoader());
                instance = implClass.getDeclaredConstructor(null).newInstance(null);
            } catch (ClassNotFoundException e) {
                throw new RuntimeException("Cannot find implementation for " + javaClass.getCanonicalName() + ". " + implName
                        + " does not exist. Is Room annotation processor correctly configured?", e);
            } catch (IllegalAccessException e) {
                throw new RuntimeException("Cannot access the constructor " + javaClass.getCanonicalName(), e);
            } catch (InstantiationException e) {
                throw new RuntimeException("Failed to create an instance of " + javaClass.getCanonicalName(), e);
            }
            // The generated instance must be both a BaseDatabase, for init, and a CatalogDatabase,
            // for its DAOs. Otherwise one of the casts throws.
            BaseDatabase db = (BaseDatabase) instance;
            // Room's own setup: connection manager, invalidation tracker, the auto migration and
            // type converter checks, executors and coroutine contexts.
            db.init(configuration);
            CatalogDatabase database = (CatalogDatabase) db;
            List entries = SourceCache.Companion.getKINDS();
            // Cached walk results live under the app's cache directory in "catalogue-walks".
            FileCache walkCache = new FileCache(new File(app.getCacheDir(), "catalogue-walks"));
            RemoteFetcher fetcher = new RemoteFetcher(client);
            Json json;
            // One RemoteFetcher and Json.Default are shared by the channel store, the category
            // handler and the Stalker client. The EPG repository gets a separate fetcher.
            this.repository = new SourceCache(database.catalogDao(), new ChannelStore(fetcher), new CategoryRequestHandler(fetcher, json = Json.Default), new StalkerClient(fetcher, json), scope, dispatcher, walkCache);
            this.walkRepository = new EpgRepository(database.epgDao(), new RemoteFetcher(client), scope);
        } catch (Throwable thrown) {
            // Rethrows the original throwable without wrapping it. The RuntimeException return
            // type only lets this be written as a throw statement.
            throw rethrow(thrown);
        }
    }

    /**
     * T is erased, so the cast checks nothing at run time, and checked exceptions escape without
     * being declared.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
