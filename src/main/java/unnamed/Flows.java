package unnamed;

import android.view.View;

import androidx.compose.runtime.SnapshotStateKt;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewTreeLifecycleOwner;
import androidx.sqlite.SQLite;
import androidx.sqlite.SQLiteConnection;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

/**
 * Shared static helpers.
 */
public class Flows {
    protected Flows() {
    }

    /**
     * The LifecycleOwner set on the view or its nearest ancestor, or null.
     */
    public static LifecycleOwner find(View view) {
        return ViewTreeLifecycleOwner.get(view);
    }

    /** Runs one SQL statement on the connection (androidx.sqlite's execSQL). */
    public static void execSql(SQLiteConnection connection, String sql) {
        SQLite.execSQL(connection, sql);
    }

    /** Size.center: half the width and half the height, packed as an Offset (x high, y low). */
    public static long centerOf(long size) {
        float x = Float.intBitsToFloat((int) (size >> 32)) / 2.0f;
        float y = Float.intBitsToFloat((int) (size & 0xffffffffL)) / 2.0f;
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xffffffffL);
    }

    /** A snapshot MutableState holding value (Compose's mutableStateOf, structural equality). */
    public static ObservableState stateOf(Object value) {
        return new ObservableState(SnapshotStateKt.mutableStateOf(value, SnapshotStateKt.structuralEqualityPolicy()));
    }

    /** A flow that emits value once and completes (kotlinx's flowOf). */
    public static Flow just(Object value) {
        return FlowKt.flowOf(value);
    }

    /** Throws SQLiteException with message and SQLite result code (androidx.sqlite's throwSQLiteException). */
    public static Void raise(String message, int errorCode) {
        return SQLite.throwSQLiteException(errorCode, message);
    }

    /** rememberUpdatedState(value). */
    public static androidx.compose.runtime.State flagOf(Object value, androidx.compose.runtime.Composer composer) {
        return androidx.compose.runtime.SnapshotStateKt.rememberUpdatedState(value, composer, 0);
    }

    /** mutableStateOf(value). */
    public static androidx.compose.runtime.MutableState mutableOf(Object value) {
        return StateFactory.mutableStateOf(value);
    }

    /** DisposableEffect(key1, key2, effect). */
    public static void onActiveChange(Object key1, Object key2, kotlin.jvm.functions.Function1 effect,
            androidx.compose.runtime.Composer composer, int changed) {
        androidx.compose.runtime.EffectsKt.DisposableEffect(key1, key2, effect, composer, 0);
    }

    /** The URL parsed as the browser's URL class would, or null (Coroutines.parseUrl). */
    public static JsUrl parseUrl(String url) {
        return Coroutines.parseUrl(url);
    }
}
