/*
 * Runs one of three fixed queries against an androidx SQLiteConnection passed to invoke, chosen by
 * op and parameterized by generation and the int kind. Op 0 returns a Boolean telling whether any
 * vod_item row of that generation and kind has a non-empty genre. Op 1 returns that generation's
 * m3u_episode rows whose series equals kind, in ordinal order, as EpisodeRow objects. Any other op
 * deletes the matching vod_item rows and returns Unit. Each statement is closed in a finally
 * block, and failures are rethrown unchanged.
 */
package unnamed;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import java.util.ArrayList;

public final class VodDatabaseTask implements SuspendFunction {
    /**
     * Used as the vod_item kind for op 0 and the delete, and as the series id for op 1.
     */
    public final int kind;
    public final long generation;
    public final byte op;

    /**
     * The argument order differs from the field order: generation comes first, then kind, then op.
     */
    public VodDatabaseTask(long generation, int kind, byte op) {
        this.op = op;
        this.generation = generation;
        this.kind = kind;
    }

    @Override // unnamed.SuspendFunction
    public final Object invoke(Object db) {
        return execute(db);
    }

    public final Object execute(Object db) {
        try {
            switch (this.op) {
                case 0:
                    boolean exists;
                    long generation = this.generation;
                    final int kind = this.kind;
                    // The argument must be a SQLiteConnection. Anything else fails the cast, and
                    // the error is rethrown as is.
                    final SQLiteConnection database = (SQLiteConnection) db;
                    final SQLiteStatement prepare = database.prepare("SELECT EXISTS(SELECT 1 FROM vod_item WHERE generation = ? AND kind = ? AND genre IS NOT NULL AND genre != '')");
                    try {
                        prepare.bindLong(1, generation);
                        prepare.bindLong(2, kind);
                        // SELECT EXISTS yields exactly one row holding 0 or 1, so the false branch
                        // only covers a step that returns no row.
                        if (prepare.step()) {
                            exists = ((int) prepare.getLong(0) != 0);
                        }
                        else {
                            exists = false;
                        }
                        // The boolean is boxed to Boolean because execute returns Object.
                        return exists;
                    }
                    finally {
                        // Closing in finally releases the statement even when binding, stepping or
                        // reading throws.
                        prepare.close();
                    }
                case 1:
                    final long generation2 = this.generation;
                    final int series = this.kind;
                    final SQLiteConnection database2 = (SQLiteConnection) db;
                    final SQLiteStatement prepare2 = database2.prepare("SELECT * FROM m3u_episode WHERE generation = ? AND series = ? ORDER BY ordinal");
                    try {
                        prepare2.bindLong(1, generation2);
                        prepare2.bindLong(2, series);
                        // With SELECT *, column positions are looked up once by name and reused
                        // for every row.
                        final int generationIndex = CursorUtils.getColumnIndex(prepare2, "generation");
                        final int seriesIndex = CursorUtils.getColumnIndex(prepare2, "series");
                        final int ordinalIndex = CursorUtils.getColumnIndex(prepare2, "ordinal");
                        final int titleIndex = CursorUtils.getColumnIndex(prepare2, "title");
                        final int seasonIndex = CursorUtils.getColumnIndex(prepare2, "season");
                        final int episodeIndex = CursorUtils.getColumnIndex(prepare2, "episode");
                        final int urlIndex = CursorUtils.getColumnIndex(prepare2, "url");
                        final ArrayList list = new ArrayList();
                        while (prepare2.step()) {
                            // generation stays a long, the other integer columns are read as long
                            // and narrowed to int, and title and url are read as text.
                            list.add(new EpisodeRow(prepare2.getLong(generationIndex), (int) prepare2.getLong(seriesIndex), (int) prepare2.getLong(ordinalIndex), prepare2.getText(titleIndex), (int) prepare2.getLong(seasonIndex), (int) prepare2.getLong(episodeIndex), prepare2.getText(urlIndex)));
                        }
                        // No matching rows give an empty list, not null.
                        return list;
                    }
                    finally {
                        prepare2.close();
                    }
                // Every op other than 0 and 1 lands here and performs the delete.
                default:
                    final long generation3 = this.generation;
                    final int kind3 = this.kind;
                    final SQLiteConnection database3 = (SQLiteConnection) db;
                    final SQLiteStatement prepare3 = database3.prepare("DELETE FROM vod_item WHERE generation = ? AND kind = ?");
                    try {
                        prepare3.bindLong(1, generation3);
                        prepare3.bindLong(2, kind3);
                        // A single step runs the DELETE, and the number of affected rows is not
                        // read.
                        prepare3.step();
                        return kotlin.Unit.INSTANCE;
                    }
                    finally {
                        prepare3.close();
                    }
            }
        } catch (Throwable thrown) {
            // Checked exceptions, such as those from the database, pass out of execute without
            // being wrapped.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
