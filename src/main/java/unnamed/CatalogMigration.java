package unnamed;

import app.fenrivan.data.db.CatalogDatabase_Impl;

import java.util.concurrent.locks.ReentrantLock;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import kotlin.jdk7.AutoCloseableKt;

public final class CatalogMigration extends CatalogSchema {
    public final CatalogDatabase_Impl database;

    public CatalogMigration(final CatalogDatabase_Impl db) {
        super(6, "0baa15a7528f6f5f01b9b28f2106edf1", "e5cd6350255021c6f2a4cfd8ea421a61");
        this.database = db;
    }

    @Override
    public void onDowngrade(final SQLiteConnection g) {
        final InvalidationHub hub = this.database.getInvalidationHub();
        final TriggerSetup triggers = hub.triggers;
        final SQLiteStatement statement = g.prepare("PRAGMA query_only");
        boolean queryOnly;
        try {
            statement.step();
            queryOnly = statement.getBoolean(0);
        } catch (Throwable e) {
            // The statement is closed on both paths: here with the thrown error attached before it
            // is rethrown, or with null once the flag has been read.
            try {
                throw e;
            } finally {
                AutoCloseableKt.closeFinally(statement, e);
            }
        }
        AutoCloseableKt.closeFinally(statement, null);
        if (!queryOnly) {
            SqlExec.execute(g, "PRAGMA temp_store = MEMORY");
            SqlExec.execute(g, "PRAGMA recursive_triggers = 1");
            // Dropping first means any leftover log table is replaced rather than reused.
            SqlExec.execute(g, "DROP TABLE IF EXISTS room_table_modification_log");
            if (triggers.temp) {
                SqlExec.execute(g, "CREATE TEMP TABLE IF NOT EXISTS room_table_modification_log (table_id INTEGER PRIMARY KEY, invalidated INTEGER NOT NULL DEFAULT 0)");
            } else {
                SqlExec.execute(g, StringPredicates.replace("CREATE TEMP TABLE IF NOT EXISTS room_table_modification_log (table_id INTEGER PRIMARY KEY, invalidated INTEGER NOT NULL DEFAULT 0)",
                        "TEMP", ""));
            }

            final InvalidationTracker inv = triggers.tracker;
            final ReentrantLock reentLock = inv.lock;
            reentLock.lock();

            try {
                inv.enabled = true;
            } finally {
                reentLock.unlock();
            }
        }

        // Acquire and release the lock once.
        synchronized (hub.syncLock) {}
    }

    /** Room calls this on every newly opened connection; the tracker setup above runs here. */
    @Override
    public void onOpen(final SQLiteConnection connection) {
        onDowngrade(connection);
        // This runs only after onDowngrade returns, so on a writable connection the enabled flag
        // is already set.
        this.database.getInvalidationHub().triggers.tracker.applyEnabled();
    }
}
