package unnamed;

import app.fenrivan.data.db.CatalogDatabase;
import app.fenrivan.tv.LumenApp;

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

import kotlinx.coroutines.CoroutineScope;

/**
 * Builds the catalog database by hand and exposes the two repositories backed by it. Any
 * configuration failure leaves the constructor as thrown, without wrapping.
 */
public final class CatalogDatabaseFactory {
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

    public CatalogDatabaseFactory(LumenApp app, ApiClient client, CoroutineScope scope, JobTracker dispatcher) {
        try {
            // A database file name is required. An in-memory database goes through a different
            // builder.
            if (Texts.isBlank("catalog.db")) {
                Logger3.fail("Cannot build a database with null or empty name. If you are trying to create an in memory database, use Room.inMemoryDatabaseBuilder");
                throw null;
            }
            ArrayList callbacks = new ArrayList<>();
            ArrayList typeConverters = new ArrayList<>();
            MigrationContainer migrationContainer = new MigrationContainer((byte) 6);
            Set destructiveFromVersions = new LinkedHashSet<>();
            LinkedHashSet migrationVersions = new LinkedHashSet<>();
            ArrayList autoMigrationSpecs = new ArrayList<>();
            ClassRef databaseClass = ClassRefs.of(CatalogDatabase.class);
            SchemaMigration[] migrations = {CatalogDatabase.FIRST_MIGRATION, CatalogDatabase.SECOND_MIGRATION};
            // Collects every start and end version so they can be checked against the
            // destructive-fallback set below. Two migrations record up to four versions, or fewer
            // when they share an endpoint.
            for (int i = 0; i < 2; i++) {
                SchemaMigration migration = migrations[i];
                migrationVersions.add((int) migration.startVersion);
                migrationVersions.add((int) migration.endVersion);
            }
            SchemaMigration[] migrationsCopy = Arrays.copyOf(migrations, 2);
            for (SchemaMigration migration : migrationsCopy) {
                migrationContainer.add(migration);
            }
            // The destructive set is still empty here, so this check cannot fail. It keeps the
            // rule that no version may be both migrated and wiped.
            if (!migrationVersions.isEmpty()) {
                Iterator iterator = migrationVersions.iterator();
                while (iterator.hasNext()) {
                    int version = ((Number) iterator.next()).intValue();
                    if (destructiveFromVersions.contains(version)) {
                        Logger3.abort(Concat.of("Inconsistency detected. A Migration was supplied to addMigration() that has a start or end version equal to a start version supplied to fallbackToDestructiveMigrationFrom(). Start version is: ",
                                version));
                        throw null;
                    }
                }
            }
            ByteWrapper factory = new ByteWrapper((byte) 13);
            IoExecutor ioExecutor;
            // One IO executor serves both queries and transactions, and the journal runs in
            // write-ahead logging mode.
            DbConfig configuration = new DbConfig(app, "catalog.db", factory, migrationContainer, callbacks, false,
                    DbJournalMode.WRITE_AHEAD_LOGGING, ioExecutor = Defaults.IO_EXECUTOR, ioExecutor, null,
                    false, true, destructiveFromVersions, null, null, null, typeConverters, autoMigrationSpecs, true, null, null);
            Class javaClass = ClassMapping.toJavaClass(databaseClass);
            Object instance = javaClass;
            Package pkg = javaClass.getPackage();
            String packageName;
            if (pkg == null || (packageName = pkg.getName()) == null) {
                packageName = "";
            }
            // The generated implementation sits in the same package, named after the nested class path plus "_Impl".
            String canonicalName = javaClass.getCanonicalName();
            // Example: for a nested class a.b.Outer.Inner the lookup is a.b.Outer_Inner_Impl.
            String simpleName = (packageName.length() != 0 ? canonicalName.substring(packageName.length() + 1) : canonicalName)
                    .replace('.', '_');
            String implName = simpleName.concat("_Impl");
            try {
                // Loaded through the database class's own loader. A missing, inaccessible or
                // non-instantiable implementation becomes a RuntimeException naming the class.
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
            DatabaseBase db = (DatabaseBase) instance;
            db.configured = true;
            CatalogSchema openDelegate;
            try {
                openDelegate = db.createOpenDelegate();
            } catch (MissingImplementationError e) {
                openDelegate = null;
            }
            if (openDelegate == null) {
                new ConnectionManager(configuration, new ProvidedSchema(db), new TransactionRunner(db));
                throw null;
            }
            // The name and JVM descriptor identify the transaction helper on NodeTraversal, so
            // both must stay in step with that method's signature.
            db.connectionManager = new ConnectionManager(configuration, openDelegate,
                    new RemoteClient(2, db, NodeTraversal.class, "compatTransactionCoroutineExecute",
                    "compatTransactionCoroutineExecute(Landroidx/room/RoomDatabase;Lkotlin/jvm/functions/Function1;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;",
                    1, (byte) 3));
            db.tracker = db.createTracker();
            LinkedHashMap specInstances = new LinkedHashMap<>();
            Set requiredSpecs = db.requiredAutoMigrationSpecs();
            List specs = configuration.autoMigrationSpecs;
            int size = specs.size();
            boolean[] specUsed = new boolean[size];
            Iterator iterator = requiredSpecs.iterator();
            // Match each required auto migration spec to a provided instance, searching from the end.
            while (true) {
                boolean hasNext = iterator.hasNext();
                int i = -1;
                if (!hasNext) {
                    break;
                }
                ClassRef specClass = (ClassRef) iterator.next();
                // Scans from the last index, so when several provided specs match, only the latest
                // one added is used and marked.
                int i1 = specs.size() - 1;
                if (i1 >= 0) {
                    while (true) {
                        int i2 = i1 - 1;
                        if (specClass.isInstance(specs.get(i1))) {
                            specUsed[i1] = true;
                            i = i1;
                            break;
                        }
                        if (i2 < 0) {
                            break;
                        }
                        i1 = i2;
                    }
                }
                // A required spec with no matching instance aborts setup.
                if (i < 0) {
                    JobUtils.fail("A required auto migration spec (", specClass.simpleName(), ") is missing in the database configuration.");
                    throw null;
                }
                specInstances.put(specClass, specs.get(i));
            }
            // Every provided spec must have been claimed by some required spec. Any unclaimed spec
            // aborts setup.
            int i = specs.size() - 1;
            if (i >= 0) {
                while (true) {
                    int i1 = i - 1;
                    if (i >= size || !specUsed[i]) {
                        Logger3.fail("Unexpected auto migration specs found. Annotate AutoMigrationSpec implementation with @ProvidedAutoMigrationSpec annotation or remove this spec from the builder.");
                        throw null;
                    }
                    if (i1 < 0) {
                        break;
                    }
                    i = i1;
                }
            }
            // A generated auto migration is added only when no migration already covers the same
            // start and end versions, so the ones added above take precedence.
            for (SchemaMigration migration : (List<SchemaMigration>) db.autoMigrations(specInstances)) {
                byte startVersion = migration.startVersion;
                byte endVersion = migration.endVersion;
                MigrationContainer container = configuration.migrationContainer;
                if (!ShapeUtils.contains(container, startVersion, endVersion)) {
                    container.add(migration);
                }
            }
            // Converters follow the same matching rule as specs. The last matching instance wins
            // and is stored under the required converter class.
            LinkedHashMap converterClasses = db.requiredTypeConverters();
            List converters = configuration.typeConverters;
            boolean[] converterUsed = new boolean[converters.size()];
            for (Map.Entry entry : (Set<Map.Entry>) converterClasses.entrySet()) {
                ClassRef ownerClass = (ClassRef) entry.getKey();
                for (ClassRef converterClass : (List<ClassRef>) entry.getValue()) {
                    int i1 = converters.size() - 1;
                    search: {
                        if (i1 >= 0) {
                            while (true) {
                                int i2 = i1 - 1;
                                if (converterClass.isInstance(converters.get(i1))) {
                                    converterUsed[i1] = true;
                                    break search;
                                }
                                if (i2 < 0) {
                                    break;
                                }
                                i1 = i2;
                            }
                        }
                        // Reached only when no provided converter matches. The -1 sends control to
                        // the failure below.
                        i1 = -1;
                    }
                    if (i1 < 0) {
                        Logger3.failJoined("A required type converter (", converterClass.simpleName(), ") for ", ownerClass.simpleName(),
                                " is missing in the database configuration.");
                        throw null;
                    }
                    Object converter = converters.get(i1);
                    db.typeConverters.put(converterClass, converter);
                }
            }
            // Every provided converter must be required by some owner class. An unused one is
            // rejected with IllegalArgumentException.
            int i1 = converters.size() - 1;
            if (i1 >= 0) {
                while (true) {
                    int i2 = i1 - 1;
                    if (!converterUsed[i1]) {
                        Object converter = converters.get(i1);
                        throw new IllegalArgumentException("Unexpected type converter " + converter
                                + ". Annotate TypeConverter class with @ProvidedTypeConverter annotation or remove this converter from the builder.");
                    }
                    if (i2 < 0) {
                        break;
                    }
                    i1 = i2;
                }
            }
            // Both executors must be set before the coroutine contexts below are derived from
            // them.
            db.internalQueryExecutor = configuration.queryExecutor;
            db.internalTransactionExecutor = new ExecutorHolder(configuration.transactionExecutor);
            Executor queryExecutor = db.internalQueryExecutor;
            if (queryExecutor == null) {
                Objects2.throwUninitialized("internalQueryExecutor");
                throw null;
            }
            // The transaction context is this scope's context plus a dispatcher over the
            // transaction executor, so it shares the scope's job.
            ScopeContext context = (db.coroutineScope = CacheWriter.createScope(NodeTraversal.combine(new Dispatcher2(queryExecutor), CursorUtils.newJob()))).context;
            ExecutorHolder transactionExecutor = db.internalTransactionExecutor;
            if (transactionExecutor == null) {
                Objects2.throwUninitialized("internalTransactionExecutor");
                throw null;
            }
            db.transactionContext = context.plus(new Dispatcher2(transactionExecutor));
            ConnectionManager manager = db.connectionManager;
            if (manager == null) {
                Objects2.throwUninitialized("connectionManager");
                throw null;
            }
            // Unwrap the connection source until a Handle is found.
            Codec source = (Codec) manager.source;
            findHandle: {
                if (source != null) {
                    while (true) {
                        if (source instanceof Handle) {
                            break findHandle;
                        }
                        if (!(source instanceof Wrapper)) {
                            break;
                        }
                        source = ((Wrapper) source).unwrap();
                    }
                }
                // A chain with no Handle, or no source at all, yields null.
                source = null;
            }
            Handle handle = (Handle) source;
            ConnectionManager manager1 = db.connectionManager;
            if (manager1 == null) {
                Objects2.throwUninitialized("connectionManager");
                throw null;
            }
            Codec source1 = (Codec) manager1.source;
            // This unwraps the same way but looks for an Io, and yields null when the chain holds
            // none.
            findIo: {
                if (source1 != null) {
                    while (true) {
                        if (source1 instanceof Io) {
                            break findIo;
                        }
                        if (!(source1 instanceof Wrapper)) {
                            break;
                        }
                        source1 = ((Wrapper) source1).unwrap();
                    }
                }
                source1 = null;
            }
            Io io = (Io) source1;
            CatalogDatabase database = (CatalogDatabase) db;
            List entries = SourceCache.ENTRIES;
            // Walk data is cached on disk under "catalogue-walks" in the app cache directory,
            // which the system may clear.
            FileCache walkCache = new FileCache(new File(app.getCacheDir(), "catalogue-walks"));
            RemoteFetcher fetcher = new RemoteFetcher(client);
            JsonCodec json;
            // These three collaborators share one fetcher and the default JSON codec. The walk
            // repository gets a fetcher of its own.
            this.repository = new SourceCache(database.catalogDao(), new ChannelStore(fetcher), new ViewActionCallback(fetcher, json = KSerializer2.DEFAULT), new StalkerClient(fetcher, json), scope, dispatcher, walkCache);
            this.walkRepository = new EpgRepository(database.epgDao(), new RemoteFetcher(client), scope);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * The cast to T is unchecked under erasure, so the original throwable is thrown even when
     * checked. The return type only lets callers write "throw".
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
