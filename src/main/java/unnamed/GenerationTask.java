/*
 * A single-argument function whose kind byte selects what to do with the receiver and the stored
 * long. Kinds 1, 2, 4 and 6 delete the rows of one table whose generation column matches, and kind
 * 3 deletes the catalog_generation row with that id, each closing its prepared statement in
 * finally. Kind 0 and the default branch draw on an l20 context, and kind 5 sets a
 * selection-handle semantics property. The database and semantics branches return Unit, while the
 * drawing branches return the context's draw result.
 */
package unnamed;

import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import kotlin.Unit;
import java.util.ArrayList;

public final class GenerationTask implements SuspendFunction {
    /**
     * Values 0 to 6 pick explicit branches in apply; any other value, including 7, draws the path
     * in the default branch.
     */
    public final byte kind;
    public final long generation;

    /**
     * The icon argument is not read; kind 7 routes apply to the default drawing branch.
     */
    public GenerationTask(IconGlyph icon, long generation) {
        kind = 7;
        this.generation = generation;
    }

    public GenerationTask(long generation, byte kind) {
        this.kind = kind;
        this.generation = generation;
    }

    @Override
    public final Object invoke(Object receiver) {
        return apply(receiver);
    }

    @Override
    public final Object apply(Object receiver) {
        try {
            switch (kind) {
                case 0 -> {
                    l20 ctx = (l20) receiver;
                    // The high 32 bits of packedSize hold the height as float bits, and half of it
                    // sets the size, e.g. 200f gives 100f.
                    float size = Float.intBitsToFloat((int) (ctx.params.packedSize() >> 32)) / 2f;
                    r9 brush = MediaUtils.drawCachedContent(ctx, size);
                    BlendModeColorFilter filter = new BlendModeColorFilter(generation, 5);
                    return ctx.drawBehind(new RenderCommand((byte) 0, size, brush, filter));
                }
                case 1 -> {
                    SQLiteStatement statement = ((SQLiteConnection) receiver).prepare("DELETE FROM channel WHERE generation = ?");
                    try {
                        // Binds the stored generation to the single placeholder, and step runs the
                        // delete once.
                        statement.bindLong(1, generation);
                        statement.step();
                    } finally {
                        statement.close();
                    }
                }
                case 2 -> {
                    SQLiteStatement statement = ((SQLiteConnection) receiver).prepare("DELETE FROM m3u_episode WHERE generation = ?");
                    try {
                        statement.bindLong(1, generation);
                        statement.step();
                    } finally {
                        statement.close();
                    }
                }
                case 3 -> {
                    // Unlike the other delete branches, this one matches the id column rather than
                    // a generation column.
                    SQLiteStatement statement = ((SQLiteConnection) receiver).prepare("DELETE FROM catalog_generation WHERE id = ?");
                    try {
                        statement.bindLong(1, generation);
                        statement.step();
                    } finally {
                        statement.close();
                    }
                }
                case 4 -> {
                    SQLiteStatement statement = ((SQLiteConnection) receiver).prepare("DELETE FROM vod_item WHERE generation = ?");
                    try {
                        statement.bindLong(1, generation);
                        statement.step();
                    } finally {
                        statement.close();
                    }
                }
                // The stored long is passed as the second SelectionHandleInfo argument, next to a
                // fixed cursor type, button and flag.
                case 5 ->
                        ((SemanticsPropertyReceiver) receiver).set(
                                Keys.selectionHandleInfo,
                                new SelectionHandleInfo(CursorType.Cursor, generation, MouseButton.Middle, true));
                case 6 -> {
                    SQLiteStatement statement = ((SQLiteConnection) receiver).prepare("DELETE FROM programme WHERE generation = ?");
                    try {
                        statement.bindLong(1, generation);
                        statement.step();
                    } finally {
                        statement.close();
                    }
                }
                default -> {
                    l20 ctx = (l20) receiver;
                    // The width comes from the low 32 bits of packedSize, stored as float bits.
                    float width = Float.intBitsToFloat((int) (ctx.params.packedSize() & 0xFFFFFFFFL));
                    float scale = width / 1000f;
                    // The path uses a 1000-unit grid: a width of 1000 gives scale 1 and dx = 789 +
                    // (1000 - 1052) / 2 = 763, and a height of 350 gives dy 0.
                    float dx = scale * 789f + (width - 1052f * scale) / 2f;
                    float dy = (Float.intBitsToFloat((int) (ctx.params.packedSize() >> 32)) - 350f * scale) / 2f;
                    PathBuilder pb = new PathBuilder((byte) 1);
                    // The builder's point list is reused when present and cleared, so
                    // appendSvgPath starts from an empty list.
                    ArrayList points = (ArrayList) pb.points;
                    if (points == null) {
                        points = new ArrayList();
                        pb.points = points;
                    } else {
                        points.clear();
                    }
                    pb.appendSvgPath(
                            "M478 611L535 554L232 252L535-51L478-107L176 196L-126-107L-183-51L120 252L-183 554L-126 611L176 307Z",
                            points);
                    OutlinePath base = ShapeFactory.create();
                    ArrayList pathPoints = (ArrayList) pb.points;
                    // Falls back to a fresh ShapeFactory.create() shape when the builder holds no
                    // point list.
                    OutlinePath shape = pathPoints != null ? ShapeFactory.combine(pathPoints, base) : ShapeFactory.create();
                    float[] m = Matrix4.identity();
                    Matrix4.translate(m, dy, dx);
                    // The negative y scale flips the path vertically before applyMatrix transforms
                    // it.
                    Matrix4.scale(m, scale, -scale);
                    shape.applyMatrix(m);
                    return ctx.draw(new PathFill(shape, generation, (byte) 7));
                }
            }
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable, checked or not, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
