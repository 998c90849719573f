/*
 * Packs many small one-argument callbacks into one SuspendFunction class: the tag given at
 * construction picks which branch invoke runs, and any tag outside 0 to 28 falls through to the
 * JSON branch. The branches range from no-ops returning UnitValue.INSTANCE to focus-exit rules, a
 * database cleanup, a mirrored gradient draw and byte-to-hex formatting. Some branches build
 * further instances with other tags: 17 installs 15, 20 installs 19 and 25 uses 27. Any throwable
 * from a branch, checked ones included, leaves invoke unchanged through sneakyThrow.
 */
package unnamed;

import androidx.compose.ui.draw.CacheDrawScope;
import androidx.compose.ui.focus.FocusDirection;
import androidx.compose.ui.focus.FocusProperties;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.Canvas;
import androidx.compose.ui.graphics.GraphicsLayerScope;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.datastore.core.SingleProcessCoordinator;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import java.io.File;
import java.util.Arrays;
import java.util.List;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.serialization.json.JsonElement;

public final class DispatchFunction implements SuspendFunction {
    /**
     * Fixed at construction; it selects the branch for every call to invoke.
     */
    public final byte tag;

    public DispatchFunction(byte tag) {
        this.tag = tag;
    }

    @Override
    public final Object invoke(Object value) {
        try {
            byte tag = this.tag;
            switch (tag) {
                case 0: {
                    // Tags 0, 3, 5, 9, 10, 11 and 12 only cast the argument to their type and
                    // return UnitValue.INSTANCE.
                    ScopeReceiver receiver = (ScopeReceiver) value;
                    return UnitValue.INSTANCE;
                }
                case 1: {
                    CoroutineContext.Element element = (CoroutineContext.Element) value;
                    CoroutineDispatcher resource;
                    // Returns the element itself when it is a CoroutineDispatcher, and null for
                    // any other element.
                    if (element instanceof CoroutineDispatcher) {
                        resource = (CoroutineDispatcher) element;
                    } else {
                        resource = null;
                    }

                    return resource;
                }
                case 2: {
                   SwitchState switchState = (SwitchState) value;
                   // Leaves the switch checked and not indeterminate, whatever its state was
                   // before.
                   switchState.checked = true;
                   switchState.indeterminate = false;
                   return UnitValue.INSTANCE;
                }
                case 3: {
                   Drawer drawer = (Drawer) value;
                   return UnitValue.INSTANCE;
                }
                case 4:
                   // Wraps the argument as the initial value of a new MutableStateFlow.
                   return StateFlowKt.MutableStateFlow(value);
                case 5: {
                   ScopeReceiver receiver = (ScopeReceiver) value;
                   return UnitValue.INSTANCE;
                }
                case 6: {
                   GuideSnapshot snapshot = (GuideSnapshot) value;
                   String error;
                   // A snapshot with no generation gets the error "storage_failed"; one that has a
                   // generation gets a null error.
                   if (snapshot.generation == null) {
                      error = "storage_failed";
                   } else {
                       error = null;
                   }

                   return GuideSnapshot.copy(snapshot, false, error, null, null, 0, null, null, 499);
                }
                case 7: {
                   File file = (File) value;
                    // The canonical path makes different File objects naming the same file, such
                    // as a relative one and an absolute one, yield the same coordinator path;
                    // getCanonicalFile may throw IOException.
                    String path = file.getCanonicalFile().getAbsolutePath();
                    return new SingleProcessCoordinator(path);
                }
                case 8:
                   // Tags 8, 13, 16 and 21 return their input, or for 16 the value it holds,
                   // unchanged; 13 and 21 first cast it to Long or Integer.
                   return value;
                case 9: {
                   ScopeReceiver receiver = (ScopeReceiver) value;
                   return UnitValue.INSTANCE;
                }
                case 10: {
                   ScopeReceiver receiver = (ScopeReceiver) value;
                   return UnitValue.INSTANCE;
                }
                case 11: {
                    EventPayload payload = (EventPayload) value;
                    return UnitValue.INSTANCE;
                }
                case 12: {
                    EventPayload payload = (EventPayload) value;
                    return UnitValue.INSTANCE;
                }
                case 13: {
                   Long number = (Long) value;
                   return number;
                }
                case 14:
                    synchronized (ListenerRegistry.LOCK) {
                        List listeners = ListenerRegistry.listeners;
                        // The size is read once under the lock, so listeners appended during this
                        // pass are not called until the next one.
                        int count = listeners.size();

                        for (int index = 0; index < count; index++) {
                            ((SuspendFunction) listeners.get(index)).invoke(value);
                        }
                    }

                    return UnitValue.INSTANCE;
                case 15: {
                    FocusDirection direction = (FocusDirection) value;
                    // Cancels focus exit for every direction, so focus cannot leave through the
                    // properties that tag 17 sets.
                    return FocusRequester.Companion.getCancel();
                }
                case 16: {
                    ValueHolder holder = (ValueHolder) value;
                    return holder.value;
                }
                case 17: {
                    FocusProperties options = (FocusProperties) value;
                    options.setExit(new DispatchFunction((byte) 15));
                    return UnitValue.INSTANCE;
                }
                case 18: {
                    SQLiteConnection database = (SQLiteConnection) value;
                    String sql = "DELETE FROM programme WHERE generation NOT IN (SELECT generation FROM epg_meta)";
                    // The DELETE runs in one step, and closing in finally releases the statement
                    // even when step throws. Example: programme rows with generation 3 are removed
                    // when epg_meta holds only generation 4.
                    SQLiteStatement statement = database.prepare(sql);
                    try {
                        statement.step();
                    } finally {
                        statement.close();
                    }
                    return UnitValue.INSTANCE;
                }
                case 19: {
                    FocusDirection direction = (FocusDirection) value;
                    int code;
                    // A null direction maps to -1, which never equals 5, so it cancels the exit
                    // like every direction other than code 5.
                    if (direction != null) {
                        code = FocusDirections.valueOf(direction);
                    } else {
                        code = -1;
                    }

                    FocusRequester target;
                    if (code == 5) {
                        target = FocusRequester.Companion.getDefault();
                    } else {
                        target = FocusRequester.Companion.getCancel();
                    }

                    return target;
                }
                case 20: {
                    FocusProperties options = (FocusProperties) value;
                    options.setExit(new DispatchFunction((byte) 19));
                    return UnitValue.INSTANCE;
                }
                case 21: {
                   Integer number = (Integer) value;
                   return number;
                }
                case 22: {
                    MediaItem2 item = (MediaItem2) value;
                    // Tags 22 and 23 ignore the item and return null.
                    return null;
                }
                case 23: {
                    MediaItem2 item = (MediaItem2) value;
                    return null;
                }
                case 24: {
                    GraphicsLayerScope holder = (GraphicsLayerScope) value;
                    LayerScopes.setMode(holder, 1);
                    return UnitValue.INSTANCE;
                }
                case 25: {
                    CacheDrawScope cache = (CacheDrawScope) value;
                    SuspendFunction block = new DispatchFunction((byte) 27);
                    // Caches a draw-behind block that runs the gradient drawing of tag 27.
                    return cache.onDrawBehind(block);
                }
                case 26: {
                   TextStyle source = (TextStyle) value;
                   return TextStyleCompat.withWeight(source, FontWeight.Demi);
                }
                case 27: {
                   Iterable stops = HeroPanelsKt.GRADIENT_STOPS;
                   Drawer drawer = Drawer.of((DrawScope) value);
                    if (drawer.getLayoutDirection() == LayoutDirection.Rtl) {
                        long center = drawer.getCenter();
                        // The upper 32 bits of center hold the float bits of its x coordinate.
                        float pivotX = Float.intBitsToFloat((int) (center >> 32));
                        Canvas components = drawer.getDrawContext().getCanvas();
                        components.save();

                        try {
                            // Mirror horizontally for right-to-left layouts
                            components.translate(pivotX, 0.0F);
                            // Translating, flipping and translating back mirrors around pivotX:
                            // with pivotX 500, a stop drawn at x 100 lands at x 900.
                            components.scale(-1.0F, 1.0F);
                            components.translate(-pivotX, 0.0F);

                            for (Brush stop : (Iterable<Brush>) stops) {
                               Drawer.drawStop(drawer, stop, 0L, 0L, 0.0F, null, 126);
                            }
                        } finally {
                           // restore in finally undoes the mirror even if a draw throws, so later
                           // drawing on this canvas is not flipped.
                           components.restore();
                        }
                    } else {
                        // Left-to-right layouts draw the same stops without any canvas transform.
                        for (Brush stop : (Iterable<Brush>) stops) {
                           Drawer.drawStop(drawer, stop, 0L, 0L, 0.0F, null, 126);
                        }
                    }

                    return UnitValue.INSTANCE;
                }
                case 28:
                    // Masking with 255 turns the signed byte into 0 to 255 before formatting, so
                    // -1 gives ff and 10 gives 0a.
                    return java.lang.String.format("%02x", Arrays.copyOf(new Object[]{((Byte) value).byteValue() & 255}, 1));
                default: {
                    JsonElement json = (JsonElement) value;
                    // A JSON element with no content, as contentOrNull reports it, comes back as
                    // an empty string rather than null.
                    String content = JsonFields.contentOrNull(json);
                    if (content == null) {
                        content = "";
                    }
                    return content;
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions (such as the IOException of getCanonicalFile) without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
