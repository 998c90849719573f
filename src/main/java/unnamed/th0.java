/*
 * Supplies the two reflective Method lookups SqliteDb keeps. Kind 27 builds on kind 26's result
 * through SqliteDb.lazyFirst, so it can find nothing when that first lookup found nothing. Any
 * failure, from a missing method to a refused setAccessible, ends as null rather than an
 * exception, so callers must check for null.
 */
package unnamed;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteTransactionListener;
import android.os.CancellationSignal;

import java.lang.reflect.Method;

import kotlin.jvm.functions.Function0;

/**
 * SqliteDb's lazy reflective lookups: kind 26 finds SQLiteDatabase.getThreadSession(), kind 27 the
 * beginTransaction(int, SQLiteTransactionListener, int, CancellationSignal) of the session class it
 * returns. Either gives null where the platform lacks the method.
 */
public final class th0 implements Function0 {
    public final byte kind;

    public th0(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 26:
                try {
                    // getDeclaredMethod sees only methods declared on SQLiteDatabase itself, not
                    // inherited ones.
                    Method method = SQLiteDatabase.class.getDeclaredMethod("getThreadSession");
                    method.setAccessible(true);
                    return method;
                } catch (Throwable t) {
                    return null;
                }
            case 27:
                try {
                    // Reuses the first lookup's Method instead of searching again; when that is
                    // null there is no session class to search, so this gives null too.
                    Method sessionMethod = (Method) SqliteDb.lazyFirst.getValue();
                    if (sessionMethod == null) {
                        return null;
                    }
                    // The session class is reached only through the return type of
                    // getThreadSession, because it is never named here.
                    Method method = sessionMethod.getReturnType().getDeclaredMethod("beginTransaction", Integer.TYPE, SQLiteTransactionListener.class, Integer.TYPE, CancellationSignal.class);
                    method.setAccessible(true);
                    return method;
                } catch (Throwable t) {
                    return null;
                }
            default:
                // Only kinds 26 and 27 are valid here.
                throw new IllegalArgumentException("th0: unknown kind " + kind);
        }
    }
}
