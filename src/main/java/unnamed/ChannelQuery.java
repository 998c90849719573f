/*
 * Function object whose mode byte picks one of three jobs over the same captured slots. Mode 0
 * draws a bitmap offset by a bounding box, and mode 1 looks up channels on a SQLite connection and
 * maps the rows to ChannelRow. Any other mode builds a recording update from query arguments. The
 * receiver and the slots are cast to types that depend on the mode (Drawer, SQLiteConnection or
 * List), so each instance must be invoked with the receiver its mode expects. Every throwable
 * leaves unchanged through rethrow.
 */
package unnamed;

import androidx.compose.ui.graphics.Canvas;
import androidx.compose.ui.graphics.ImageBitmap;
import androidx.sqlite.SQLiteConnection;

import kotlin.Unit;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public final class ChannelQuery implements SuspendFunction {
    /**
     * Selects the branch in invoke: 0, 1, or any other value for the default branch.
     */
    public final byte mode;
    /**
     * Shared by all modes: it is the draw color in mode 0, the generation filter in mode 1 and a
     * long argument to updateRecording otherwise.
     */
    public final long generation;
    public final Object primary;
    public final Serializable secondary;
    public final Object tertiary;

    @Override
    public final Object invoke(Object receiver) {
        try {
            byte mode = this.mode;
            Object tertiary = this.tertiary;
            Serializable secondary = this.secondary;
            Object primary = this.primary;
            switch (mode) {
                case 0: {
                    BoundingBox boundingBox = (BoundingBox) primary;
                    MutableRef arcProgram = (MutableRef) secondary;
                    long canvasColor = this.generation;
                    ColorFilterSpec srcColorFilter = (ColorFilterSpec) tertiary;
                    Drawer drawScope = (Drawer) receiver;
                    drawScope.prepare();
                    float x = boundingBox.left;
                    float y = boundingBox.top;
                    Canvas canvas = drawScope.getDrawContext().getCanvas();
                    // Moves the origin to the box's top-left corner so the layer draws there. The
                    // catch undoes the translation before rethrowing, so the canvas is restored
                    // whether or not drawing fails.
                    canvas.translate(x, y);
                    try {
                        Drawer.drawLayer(drawScope, (ImageBitmap) arcProgram.value, canvasColor, 0L, 0.0F, srcColorFilter, 0, 890);
                        canvas.translate(-x, -y);
                        return Unit.INSTANCE;
                    } catch (Throwable th) {
                        canvas.translate(-x, -y);
                        throw th;
                    }
                }
                case 1: {
                    long generation = this.generation;
                    String url = (String) primary;
                    String tvgId = (String) secondary;
                    String tvgName = (String) tertiary;
                    SQLiteConnection db = (SQLiteConnection) receiver;
                    db.getClass();
                    // Matches rows of one generation either by URL or by the id-and-name pair.
                    // ORDER BY (url = ?) DESC puts exact URL matches first, then orders by
                    // position, and LIMIT caps the row count.
                    SqlStatement c = new SqlStatement(db.prepare("SELECT * FROM channel WHERE generation = ? AND (url = ? OR (id = ? AND name = ?)) ORDER BY (url = ?) DESC, position LIMIT ?"));
                    try {
                        // Bind positions follow the SQL: 1 is the generation, 2 the url, 3 the id,
                        // 4 the name, 5 the url again for the ordering, and 6 the limit of 16
                        // rows.
                        c.bindLong(1, generation);
                        c.bindString(url, 2);
                        c.bindString(tvgId, 3);
                        c.bindString(tvgName, 4);
                        c.bindString(url, 5);
                        c.bindLong(6, 16L);
                        // Each column index is resolved by name once, before stepping, so the loop
                        // reads every row by index.
                        int _generation = CursorUtils.getColumnIndex(c, "generation");
                        int _position = CursorUtils.getColumnIndex(c, "position");
                        int _key = CursorUtils.getColumnIndex(c, "key");
                        int _id = CursorUtils.getColumnIndex(c, "id");
                        int _name = CursorUtils.getColumnIndex(c, "name");
                        int _url = CursorUtils.getColumnIndex(c, "url");
                        int _logo = CursorUtils.getColumnIndex(c, "logo");
                        int _group_title = CursorUtils.getColumnIndex(c, "group_title");
                        int _epg_id = CursorUtils.getColumnIndex(c, "epg_id");
                        int _user_agent = CursorUtils.getColumnIndex(c, "user_agent");
                        int _cmd = CursorUtils.getColumnIndex(c, "cmd");
                        int _resolve = CursorUtils.getColumnIndex(c, "resolve");
                        ArrayList<ChannelRow> result = new ArrayList<>();
                        while (c.step()) {
                            long temp = c.getLong(_generation);
                            // position is stored as a long and narrowed to int here.
                            int temp2 = (int) c.getLong(_position);
                            String temp3 = c.getString(_key);
                            String temp4 = c.getString(_id);
                            String temp5 = c.getString(_name);
                            String temp6 = c.getString(_url);
                            // The last six columns may be SQL NULL and then become Java null; the
                            // first six are read without a null check.
                            String temp7 = c.isNull(_logo) ? null : c.getString(_logo);
                            String temp8 = c.isNull(_group_title) ? null : c.getString(_group_title);
                            String temp9 = c.isNull(_epg_id) ? null : c.getString(_epg_id);
                            String temp10 = c.isNull(_user_agent) ? null : c.getString(_user_agent);
                            String temp11 = c.isNull(_cmd) ? null : c.getString(_cmd);
                            String temp12 = c.isNull(_resolve) ? null : c.getString(_resolve);
                            result.add(new ChannelRow(temp, temp2, temp3, temp4, temp5, temp6, temp7, temp8, temp9, temp10, temp11, temp12));
                        }
                        // When no row matches, the result is an empty list, not null.
                        return result;
                    } finally {
                        // The statement is closed on every exit, including when binding or
                        // stepping throws.
                        c.close();
                    }
                }
                default: {
                    // The default branch passes the source name and tag from queryArgs, the
                    // secondary string, the generation and the tertiary Long to
                    // RecordingSchedule.updateRecording.
                    QueryArgs queryArgs = (QueryArgs) primary;
                    String s = (String) secondary;
                    Long l = (Long) tertiary;
                    List persons = (List) receiver;
                    // Throws NullPointerException when the receiver is null.
                    persons.getClass();
                    List statuses = RecordingSchedule.STATUSES;
                    String str = queryArgs.source.name;
                    String str2 = queryArgs.tag;
                    return RecordingSchedule.updateRecording(persons, str, s, this.generation, str2, l, null, null, 448);
                }
            }
        } catch (Throwable th2) {
            throw rethrow(th2);
        }
    }

    /**
     * Generic constructor for any mode; the caller must supply slot types that match that mode's
     * casts in invoke.
     */
    public ChannelQuery(Object primary, Serializable secondary, long generation, Object tertiary, byte mode) {
        this.mode = mode;
        this.primary = primary;
        this.secondary = secondary;
        this.generation = generation;
        this.tertiary = tertiary;
    }

    /**
     * Fixes mode 1 and stores url, tvg id and tvg name in the order the query binds them.
     */
    public ChannelQuery(long generation, String url, String tvgId, String tvgName) {
        this.mode = 1;
        this.generation = generation;
        this.primary = url;
        this.secondary = tvgId;
        this.tertiary = tvgName;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The return type exists only so callers can write throw rethrow(...), which satisfies the
        // compiler's flow checks.
        throw (T) thrown;
    }
}
