/*
 * Checks that catalog.db, cut back by hand to an older schema, is upgraded when
 * CatalogDatabaseFactory opens it again. One factory creates the file, plain SQLite then drops the
 * programme table, rebuilds epg_meta without its newer columns and marks the file version 5. A
 * second factory queries it, and the file is read directly to find version 6, the new table and
 * columns, and the rows written before.
 */
package unnamed

import android.app.Application
import android.database.sqlite.SQLiteDatabase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * Issue 6: a version 5 catalog.db (no programme table, no guide window columns) opens through
 * CatalogDatabaseFactory as version 6, keeps its rows, and the guide tables work after it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CatalogMigrationTest {
    /**
     * Each call builds a new factory over the same application, so the second call opens the file
     * the first one left.
     */
    private fun guide(): EpgRepository {
        val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
        val api = ApiClient(HostOverrides.client(), SessionStore(), SecretStore { null })
        return CatalogDatabaseFactory(RuntimeEnvironment.getApplication(), api, scope, JobTracker(scope)).walkRepository
    }

    @Test
    fun versionFiveMigratesToSixAndKeepsItsRows() {
        // This query only makes the factory create catalog.db, so the test has a file with the
        // full schema to cut back.
        runBlocking { guide().programmesInRange(1, listOf("any"), 0, 1) }
        val file = RuntimeEnvironment.getApplication().getDatabasePath("catalog.db")
        SQLiteDatabase.openDatabase(file.path, null, SQLiteDatabase.OPEN_READWRITE).use { db ->
            db.execSQL("DROP TABLE programme")
            db.execSQL("DROP TABLE epg_meta")
            db.execSQL("CREATE TABLE `epg_meta` (`url_key` TEXT NOT NULL, `generation` INTEGER NOT NULL, `fetched_at` INTEGER NOT NULL, `count` INTEGER NOT NULL, PRIMARY KEY(`url_key`))")
            db.execSQL("INSERT INTO epg_meta VALUES ('k', 7, 1000, 3)")
            db.execSQL("INSERT INTO catalog_meta VALUES ('src', 7, 1000, 1)")
            // With the version set to 5, the next open through the factory sees an older file and
            // must upgrade it.
            db.version = 5
        }
        val migrated = guide()
        // This query goes through the second factory, which opens the version 5 file first; the
        // checks below run after it.
        runBlocking { migrated.programmesInRange(7, listOf("harbour.news"), 0, Long.MAX_VALUE) }
        SQLiteDatabase.openDatabase(file.path, null, SQLiteDatabase.OPEN_READONLY).use { db ->
            assertEquals(6, db.version)
            // count(*) always returns one row, so this passes whenever the programme table exists;
            // a missing table makes rawQuery throw.
            db.rawQuery("SELECT count(*) FROM programme", null).use { assertTrue(it.moveToFirst()) }
            // Naming kept_for and ends_at fails unless the upgrade added them; generation 7 shows
            // the hand-written row was kept.
            db.rawQuery("SELECT generation, kept_for, ends_at FROM epg_meta WHERE url_key = 'k'", null).use {
                assertTrue(it.moveToFirst())
                assertEquals(7, it.getInt(0))
            }
            // catalog_meta was not touched, and its row must still be there after the upgrade.
            db.rawQuery("SELECT count FROM catalog_meta WHERE key = 'src'", null).use {
                assertTrue(it.moveToFirst())
                assertEquals(1, it.getInt(0))
            }
        }
    }
}
