/*
 * Closeable wrapper that forwards transactions, SQL execution, open checks and close to one
 * SQLiteDatabase, plus two shared lazily built values.
 */
package unnamed;

import android.database.sqlite.SQLiteDatabase;

import java.io.Closeable;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

public final class SqliteDb implements Closeable {
    public static final String[] NO_ARGS = new String[0];
    public static final Lazy lazyFirst;
    public static final Lazy lazySecond;

    static {
        th0 firstInit = new th0((byte) 26);
        // PUBLICATION mode lets concurrent first reads each run the initializer, keeping the first
        // value published.
        LazyThreadSafetyMode mode = LazyThreadSafetyMode.PUBLICATION;
        lazyFirst = di1.B(mode, firstInit);
        lazySecond = di1.B(mode, new th0((byte) 27));
    }

    public final SQLiteDatabase db;

    public SqliteDb(SQLiteDatabase db) {
        this.db = db;
    }

    public final void beginTransaction() {
        // Android ties a transaction to the calling thread, so endTransaction must run on the same
        // thread.
        this.db.beginTransaction();
    }

    @Override
    public final void close() {
        this.db.close();
    }

    public final void endTransaction() {
        this.db.endTransaction();
    }

    public final void execSql(String sql) {
        this.db.execSQL(sql);
    }

    public final boolean isOpen() {
        return this.db.isOpen();
    }

    public final boolean inTransaction() {
        return this.db.inTransaction();
    }
}
