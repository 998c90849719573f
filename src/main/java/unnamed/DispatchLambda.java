/*
 * Packs twenty-nine numbered callbacks and one default into a single one-argument function. The
 * constructor stores two captured values and a case number, and invoke casts both captured values
 * and its input to the types that case expects, then runs that case's body. The cases cover popup
 * positioning, child placement, drawing, SQLite inserts, view-model and state updates, regex
 * matching, focus and touch handling, job and shutdown bookkeeping, lifecycle down-stepping and
 * graphics-layer animation. The cases share nothing except the two final captured fields. A caseId
 * that does not match the captured objects fails at the first cast with ClassCastException.
 */
package unnamed;

import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.text.MatchResult;
import androidx.compose.ui.focus.FocusState;
import kotlin.ExceptionsKt;
import androidx.compose.runtime.Recomposer;
import androidx.lifecycle.Lifecycle.Event;
import androidx.lifecycle.Lifecycle.State;
import androidx.compose.ui.graphics.GraphicsLayerScope;
import kotlin.collections.CollectionsKt;
import androidx.compose.ui.layout.Placeable;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CompletableDeferred;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.MutableStateFlow;
import android.view.MotionEvent;
import androidx.arch.core.internal.FastSafeIterableMap;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.Outline;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.window.PopupLayout;
import androidx.compose.ui.window.PopupPositionProvider;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;
import coil3.compose.AsyncImagePainter;
import coil3.memory.MemoryCache;
import kotlin.Pair;
import kotlin.jvm.functions.Function0;

import androidx.compose.foundation.gestures.Orientation;
import androidx.room.util.SQLiteConnectionUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import kotlin.jdk7.AutoCloseableKt;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CancellationException;
import java.util.function.Consumer;

/**
 * Function object whose behaviour is selected by {@code caseId}.
 */
public final class DispatchLambda implements Handler {
    /**
     * Selects the branch in invoke; any value outside 0 to 28 runs the default branch, which
     * animates a layer's alpha.
     */
    public final byte caseId;
    /**
     * First captured value; its real type depends on caseId and is only checked by the cast inside
     * the chosen case.
     */
    public final Object arg1;

    public final Object arg2;

    /**
     * The constructor takes caseId last, although the fields declare it first.
     */
    public DispatchLambda(final Object arg1, final Object arg2, final byte caseId) {
        this.caseId = caseId;
        this.arg1 = arg1;
        this.arg2 = arg2;
    }

    @Override
    public final Object invoke(Object input) {
        // Each case picks its own return value: most return Unit.INSTANCE, case 0 a ByteValue,
        // case 5 a Long row id, case 10 an empty string, case 14 possibly null and case 23 part of
        // a ScheduleUpdate.
        switch (caseId) {
            // Case 0 ignores its effect-scope input, sets the captured provider on the popup and
            // then recomputes the popup's position, so the new provider is already in place when
            // position is recomputed.
            case 0: {
                PopupLayout listener = (PopupLayout) arg1;
                PopupPositionProvider positionProvider = (PopupPositionProvider) arg2;
                DisposableEffectScope eventListener = (DisposableEffectScope) input;
                listener.setPositionProvider(positionProvider);
                listener.updatePosition();
                return new ByteValue((byte) 0);
            }
            // Case 1 detaches the presenter's layer node and completes the session's pending
            // deferred with Unit. Clearing both references means a second call unlinks and
            // completes nothing.
            case 1: {
                Presenter presenter = (Presenter) arg1;
                Session session = (Session) arg2;
                Trigger triggerPredicate = (Trigger) input;
                Unit result = Unit.INSTANCE;
                LayerNode node = presenter.node;
                if (node != null) {
                    node.unlink();
                }
                presenter.node = null;
                CompletableDeferred deferred = session.deferred;
                if (deferred != null) {
                    deferred.complete(result);
                }
                session.deferred = null;
                return result;
            }
            // Case 2 places the Placeable at each index of the first list at x 0 and at the y
            // stored at the same index of the second list; for example, lists [a, b] and [0, 48]
            // put a at (0, 0) and b at (0, 48). The second list must be at least as long as the
            // first.
            case 2: {
                ArrayList items0 = (ArrayList) arg1;
                List items1 = (ArrayList) arg2;
                Placeable.PlacementScope placement = (Placeable.PlacementScope) input;
                // Calling getClass here, and in later cases, throws NullPointerException when the
                // input is null, before the input is used.
                placement.getClass();
                int size = items0.size();
                int idx = 0;
                int position = 0;
                while (position < size) {
                    Object obj = items0.get(position);
                    position++;
                    // The index counter advances in step with position; the negative check catches
                    // int overflow of that counter and throws before any cast.
                    int inner = idx++;
                    if (inner < 0) {
                        CollectionsKt.throwIndexOverflow();
                        throw null;
                    }
                    Placeable p = (Placeable) obj;
                    int pos = ((Number) items1.get(inner)).intValue();
                    placement.placeRelative(p, 0, pos, 0.0f);
                }
                return Unit.INSTANCE;
            }
            // Case 3 prepares the drawer from the draw scope, then fills the decoration's stored
            // outline with the captured brush, passing fixed values for the other arguments.
            case 3: {
                Decoration shaderState = (Decoration) arg1;
                Brush gradient0 = (Brush) arg2;
                Drawer draw0 = Drawer.of((DrawScope) input);
                draw0.prepare();
                Drawer.drawBackground(draw0, shaderState.outline, gradient0, 0.0f, null, 60);
                return Unit.INSTANCE;
            }
            // Case 4 resets the route to IDLE and hides the details before the callback runs, so
            // the callback already sees the view model reset.
            case 4: {
                BrowseViewModel vm = (BrowseViewModel) arg1;
                Consumer callback = (Consumer) arg2;
                Interval response = (Interval) input;
                response.getClass();
                vm.currentRoute = LoadState.IDLE;
                vm.getDetailsVisible().setValue(false);
                callback.accept(response);
                return Unit.INSTANCE;
            }
            // Case 5 inserts one catalog_generation row. nullif(?, 0) turns a bound id of 0 into
            // NULL, so SQLite assigns the rowid. The case returns -1 when no row changed and the
            // new rowid otherwise.
            case 5: {
                CatalogDao dao = (CatalogDao) arg1;
                CatalogInput record = (CatalogInput) arg2;
                SQLiteConnection db = (SQLiteConnection) input;
                db.getClass();
                StatementBinder binder = dao.binder;
                SQLiteStatement stmt = db.prepare("INSERT OR ABORT INTO `catalog_generation` (`id`,`key`) VALUES (nullif(?, 0),?)");
                // If binding or stepping throws, closeFinally closes the statement with that
                // throwable attached and the throwable propagates; on success the statement is
                // closed after the try.
                try {
                    binder.bind(stmt, record);
                    stmt.step();
                } catch (Throwable nested) {
                    try {
                        throw nested;
                    } finally {
                        AutoCloseableKt.closeFinally(stmt, nested);
                    }
                }
                AutoCloseableKt.closeFinally(stmt, null);
                // When the change count is zero, the case returns -1 and skips the rowid query.
                int updated = SQLiteConnectionUtil.getTotalChangedRows(db);
                if (updated == 0) return -1L;

                long rowId;
                // The rowid query uses the same close-on-failure pattern; column 0 of its single
                // result row holds the id.
                SQLiteStatement idStmt = db.prepare("SELECT last_insert_rowid()");
                try {
                    idStmt.step();
                    rowId = idStmt.getLong(0);
                } catch (Throwable nested2) {
                    try {
                        throw nested2;
                    } finally {
                        AutoCloseableKt.closeFinally(idStmt, nested2);
                    }
                }
                AutoCloseableKt.closeFinally(idStmt, null);
                return rowId;
            }
            // Case 6 hands the request to the DAO's requests adapter on the given connection.
            case 6: {
                CatalogDao dao1 = (CatalogDao) arg1;
                CatalogMeta dbRequest = (CatalogMeta) arg2;
                SQLiteConnection db = (SQLiteConnection) input;
                db.getClass();
                dao1.requests.insert(db, dbRequest);
                return Unit.INSTANCE;
            }
            // Case 7 returns a copy of the load state with closestYear in the movie slot when the
            // tracker's source is MOVIE and in the other slot otherwise. The mask passed to copy
            // is 13 in the movie branch and 11 otherwise.
            case 7: {
                ProgressTracker target = (ProgressTracker) arg1;
                LoadResult closestYear = (LoadResult) arg2;
                LoadState state = (LoadState) input;
                state.getClass();
                int mask = 11;
                LoadResult movieResult = null, otherResult = null;
                if (target.source == ItemKind.MOVIE) {
                    mask = 13;
                    movieResult = closestYear;
                } else {
                    otherResult = closestYear;
                }
                return LoadState.copy(state, null, movieResult, otherResult, null, mask);
            }
            // Case 8 inserts one track through the syncer's insert adapter.
            case 8: {
                TrackSyncer sync1 = (TrackSyncer) arg1;
                TrackRecord track = (TrackRecord) arg2;
                SQLiteConnection db = (SQLiteConnection) input;
                db.getClass();
                sync1.getInsertAdapter().insert(db, track);
                return Unit.INSTANCE;
            }
            // Case 9 inserts a whole list of tracks in one insertProgrammes call on the
            // connection.
            case 9: {
                TrackSyncer sync0 = (TrackSyncer) arg1;
                List tracks = (List) arg2;
                SQLiteConnection db = (SQLiteConnection) input;
                db.getClass();
                sync0.insertProgrammes(db, tracks);
                return Unit.INSTANCE;
            }
            // Case 10 replaces each regex match with an empty string. counter1 takes the start of
            // the first match only, while it is still -1, and counter2 takes one past the end of
            // the latest match. For example, matches at 2..4 and 7..9 leave counter1 at 2 and
            // counter2 at 10.
            case 10: {
                MutableCounter counter1 = (MutableCounter) arg1;
                MutableCounter counter2 = (MutableCounter) arg2;
                MatchResult snapshot = (MatchResult) input;
                if (counter1.value == -1) counter1.value = snapshot.getRange().getFirst();
                counter2.value = snapshot.getRange().getLast() + 1;
                return "";
            }
            // Case 11 draws only while online is false: first the default gradient fill, then the
            // content type's key fill on top. While online is true it draws nothing.
            case 11: {
                MutableState online = (MutableState) arg1;
                ContentType defaultBg = (ContentType) arg2;
                Drawer canvas = Drawer.of((DrawScope) input);
                canvas.getClass();
                if (!((Boolean) online.getValue())) {
                    Drawer.drawFill(canvas, GradientColors.DEFAULT, 0L, 0L, 0.0f, null, 126);
                    Drawer.drawFill(canvas, defaultBg.key, 0L, 0L, 0.0f, null, 126);
                }
                return Unit.INSTANCE;
            }
            // Case 12 scales the layer by the state's value, or by 1.02 when no state is captured.
            // The supplier runs on every call; when it returns true the layer is fully
            // transparent, otherwise fully opaque.
            case 12: {
                MutableState selectedTrack = (MutableState) arg1;
                Function0 withinWatchedRange = (Function0) arg2;
                GraphicsLayerScope recordLayout = (GraphicsLayerScope) input;
                recordLayout.getClass();
                float targetScale = (selectedTrack != null) ? ((Number) selectedTrack.getValue()).floatValue() : 1.02f;
                recordLayout.setScaleX(targetScale);
                recordLayout.setScaleY(targetScale);
                boolean outsideRendering = (Boolean) withinWatchedRange.invoke();
                recordLayout.setAlpha(!outsideRendering ? 1f : 0.0f);
                return Unit.INSTANCE;
            }
            // Case 13 writes the memory cache key into slot 0 of the one-element array only on
            // Success, so other states keep the previous key. The flag is set to whether the state
            // is Success.
            case 13: {
                MemoryCache.Key[] item = (MemoryCache.Key[]) arg1;
                MutableState hasOnRealElement = (MutableState) arg2;
                AsyncImagePainter.State provider = (AsyncImagePainter.State) input;
                provider.getClass();
                if (provider instanceof AsyncImagePainter.State.Success) item[0] = ((AsyncImagePainter.State.Success) provider).getResult().getMemoryCacheKey();
                hasOnRealElement.setValue(provider instanceof AsyncImagePainter.State.Success);
                return Unit.INSTANCE;
            }
            // Case 14 steps one observer down toward the registry's target state, one event per
            // pass. Each pass pushes the event's target state onto events, dispatches the event,
            // then pops it again.
            case 14: {
                Registry stateRegistry = (Registry) arg1;
                LifecycleOwner eventRegistry = (LifecycleOwner) arg2;
                Map.Entry entry = (Map.Entry) input;
                entry.getClass();
                LifecycleObserver service = (LifecycleObserver) entry.getKey();
                LifecycleRegistry.ObserverWithState serviceCache = (LifecycleRegistry.ObserverWithState) entry.getValue();

                while (true) {
                    State state = serviceCache.getState();
                    State currentState = stateRegistry.targetState;
                    List events = stateRegistry.events;
                    // The loop stops once the observer is at or below the target, once the
                    // registry is marked done, or once the observer has been removed from the map.
                    if (state.compareTo(currentState) <= 0 || stateRegistry.isDone) break;

                    FastSafeIterableMap store = stateRegistry.observers;
                    store.getClass();
                    service.getClass();
                    FastSafeIterableMap store2 = store;
                    if (store2.contains(service)) {
                        Event.Companion.getClass();
                        State from = serviceCache.getState();
                        from.getClass();
                        // Lifecycle.State ordinals 2, 3 and 4 are CREATED, STARTED and RESUMED,
                        // and they map to ON_DESTROY, ON_STOP and ON_PAUSE. For example, an
                        // observer in RESUMED with target CREATED receives ON_PAUSE and then
                        // ON_STOP.
                        int i = from.ordinal();
                        Event downEvent = null;
                        if (i == 2) downEvent = Event.ON_DESTROY;
                        else if (i == 3) downEvent = Event.ON_STOP;
                        else if (i == 4) downEvent = Event.ON_PAUSE;

                        // DESTROYED and INITIALIZED have no downward event; fail is called with
                        // that state and the case returns null.
                        if (downEvent == null) {
                            UnreachableHandler.fail(serviceCache.getState(), "no event down from ");
                            return null;
                        }

                        events.add(downEvent.getTargetState());
                        serviceCache.dispatchEvent(eventRegistry, downEvent);
                        CollectionsKt.removeLast(events);
                    } else break;
                }
                return Unit.INSTANCE;
            }
            // Case 15 places each Placeable that CharUtils.collect pairs with an offset supplier.
            // A null list places nothing, and a null supplier places the child at (0, 0). The
            // offset packs x in the high 32 bits and y in the low 32, so 0x0000000A00000014 places
            // at (10, 20).
            case 15: {
                List metrics = (List) arg1;
                Arguments augmenters0 = (Arguments) arg2;
                Placeable.PlacementScope placement1 = (Placeable.PlacementScope) input;
                ArrayList map1 = CharUtils.collect(metrics, augmenters0.values);
                if (map1 != null) {
                    int i = 0;
                    for (int size = map1.size(); i < size; ++i) {
                        Pair v = (Pair) map1.get(i);
                        Placeable p = (Placeable) v.getFirst();
                        ValueSupplier3 orDefault = (ValueSupplier3) v.getSecond();
                        long offset = orDefault != null ? ((Measure) orDefault.get()).value : 0L;
                        placement1.place(p, (int) (offset >> 32), (int) offset, 0.0f);
                    }
                }
                return Unit.INSTANCE;
            }
            // Case 16 stores the boolean both on the view model and in the state, keeping the two
            // in step.
            case 16: {
                PlaylistViewModel playback1 = (PlaylistViewModel) arg1;
                MutableState signature = (MutableState) arg2;
                Boolean authToken = (Boolean) input;
                playback1.previewEnabled = authToken;
                signature.setValue(authToken);
                return Unit.INSTANCE;
            }
            // Case 17 passes its input unchanged to the coordinator together with the captured
            // continuation.
            case 17: {
                Coordinator state = (Coordinator) arg1;
                Continuation owner = (Continuation) arg2;
                Object throwable = input;
                state.resume(owner, throwable);
                return Unit.INSTANCE;
            }
            // Case 18 mirrors focus into the state and calls the supplier on every call where the
            // state is focused, not only when focus is first gained.
            case 18: {
                ValueSupplier3 onStateChange = (ValueSupplier3) arg1;
                MutableState eventCallback = (MutableState) arg2;
                FocusState event = (FocusState) input;
                event.getClass();
                eventCallback.setValue(event.isFocused());
                boolean mounted = event.isFocused();
                if (mounted) onStateChange.get();
                return Unit.INSTANCE;
            }
            // Case 19 mirrors focus into the state and passes the focused flag to the callback on
            // every call, whether focused or not.
            case 19: {
                SuspendFunction callback = (SuspendFunction) arg1;
                MutableState mounted0 = (MutableState) arg2;
                FocusState state1 = (FocusState) input;
                state1.getClass();
                mounted0.setValue(state1.isFocused());
                boolean ready = state1.isFocused();
                callback.invoke(ready);
                return Unit.INSTANCE;
            }
            // Case 20: on ACTION_DOWN (masked action 0) the handler's return value sets the
            // dispatch state to Dispatching or NotDispatching. Other actions are forwarded with
            // the result ignored and the state left unchanged. A null handler throws in both
            // branches.
            case 20: {
                TouchState state = (TouchState) arg1;
                TouchHolder touchHolder = (TouchHolder) arg2;
                MotionEvent event = (MotionEvent) input;
                int actionMasked = event.getActionMasked();
                Function1 touchEvent = touchHolder.handler;
                if (actionMasked == 0) {
                    if (touchEvent == null) {
                        Equality.throwParameterIsNull("onTouchEvent");
                        throw null;
                    }

                    boolean dispatched = ((Boolean) touchEvent.invoke(event)).booleanValue();
                    state.dispatchState = !dispatched ? DispatchState.NotDispatching : DispatchState.Dispatching;
                } else {
                    if (touchEvent == null) {
                        Equality.throwParameterIsNull("onTouchEvent");
                        throw null;
                    }

                    touchEvent.invoke(event);
                }
                return Unit.INSTANCE;
            }
            // Case 21 ignores the throwable and removes the job while holding the lock on the jobs
            // collection, so the removal does not interleave with other code that synchronizes on
            // it.
            case 21: {
                JobTracker services1 = (JobTracker) arg1;
                Job job = (Job) arg2;
                Throwable err = (Throwable) input;
                synchronized (services1.jobs) {
                    services1.jobs.remove(job);
                }
                return Unit.INSTANCE;
            }
            // Case 22 stores incoming as the failure and sets the state flow to ShutDown under the
            // lock. When both throwables are present and ex2 is not a CancellationException, ex2
            // is attached to incoming as suppressed. The stored failure is incoming either way,
            // and null when incoming is null.
            case 22: {
                ThreadFlags handler = (ThreadFlags) arg1;
                Throwable incoming = (Throwable) arg2;
                Throwable ex2 = (Throwable) input;
                synchronized (handler.lock) {
                    Throwable normalized = incoming;
                    if (incoming != null && ex2 != null) {
                        Throwable cancellation = (ex2 instanceof CancellationException) ? null : ex2;
                        if (cancellation != null) {
                            ExceptionsKt.addSuppressed(incoming, cancellation);
                        }
                    }
                    handler.failure = normalized;
                    MutableStateFlow flow = handler.stateFlow;

                    Recomposer.State shutdownState = Recomposer.State.ShutDown;
                    flow.getClass();
                    flow.setValue(shutdownState);
                }
                return Unit.INSTANCE;
            }
            // Case 23 removes the recording named by the captured string from the list, stores the
            // kept part in the ref and returns the remaining part.
            case 23: {
                String value = (String) arg1;
                MutableRef ref = (MutableRef) arg2;
                List list = (List) input;
                list.getClass();
                ScheduleUpdate scheduleData2 = RecordingSchedule.removeRecording(value, list);
                ref.value = scheduleData2.kept;
                return scheduleData2.remaining;
            }
            // Case 24 projects the drag position onto the node's orientation, negates it when
            // reversed, and passes the result to the scroll state's update with 1.
            case 24: {
                ScopeData scrollState = (ScopeData) arg1;
                NestedScrollableNode nestedScrollNode = (NestedScrollableNode) arg2;
                DragEvent point = (DragEvent) input;
                float axisMultiplier = !point.reversed ? 1f : -1f;
                long position = point.position;
                long pointerPosition = Geometry.scale(axisMultiplier, nestedScrollNode.orientation == Orientation.Horizontal ? Geometry.project(position, 0.0f, 1) : Geometry.project(position, 0.0f, 2));
                scrollState.update(1, pointerPosition);
                return Unit.INSTANCE;
            }
            // Case 25 flushes the sink before invoking the provider with the event and a null
            // second argument, so pending events are out first.
            case 25: {
                EventSink eventListener = (EventSink) arg1;
                Function2 eventProvider = (Function2) arg2;
                Source2 event0 = (Source2) input;
                event0.getClass();
                eventListener.flush();
                eventProvider.invoke(event0, null);
                return Unit.INSTANCE;
            }
            // Case 26 requests focus only when the playlist has items; an empty list leaves focus
            // untouched.
            case 26: {
                Playlist state = (Playlist) arg1;
                FocusRequester requester = (FocusRequester) arg2;
                FocusModifier focusModifier = (FocusModifier) input;
                focusModifier.getClass();
                if (state.list.isEmpty()) return Unit.INSTANCE;
                focusModifier.requestFocus(requester);
                return Unit.INSTANCE;
            }
            // Case 27 rotates the layer by the fraction of the current cycle times length. For
            // example, sequence 2000, time 4500 and length 1 give phase 500 and a rotation of 90
            // degrees. With no clock state the time is 0, so the rotation is 0.
            case 27: {
                MutableState frameTime = (MutableState) arg1;
                RecordHeader spinState = (RecordHeader) arg2;
                GraphicsLayerScope state0 = (GraphicsLayerScope) input;
                state0.getClass();
                LayerScopes.setMode(state0, 1);
                long now = (frameTime != null) ? ((Number) frameTime.getValue()).longValue() : 0L;
                float angle = spinState.length;
                Curve curve = Curves.defaultCurve;
                long angleOffset = spinState.sequence;
                long phase = Math.floorMod(now, angleOffset);
                float rotation = phase * 360.0f / angleOffset;
                rotation *= angle;
                state0.setRotationZ(rotation);
                return Unit.INSTANCE;
            }
            // Case 28 strokes the outline with the palette's border colour in the captured stroke
            // style.
            case 28: {
                Outline shape = (Outline) arg1;
                StrokeStyle strokeStyle = (StrokeStyle) arg2;
                Drawer drawer1 = (Drawer) input;
                drawer1.getClass();
                Drawer.drawShape(drawer1, shape, Palette.border, strokeStyle, 52);
                return Unit.INSTANCE;
            }
            // The default case pulses the layer's alpha. With no clock value, alpha is 0.32.
            // Before endOffset has elapsed, alpha is 0.15. After that, the time past endOffset is
            // taken modulo startOffset and folded into a 0-to-1-to-0 triangle, which is eased and
            // mapped onto 0.15 to 0.5. For example, startOffset 1000, endOffset 200 and elapsed
            // 450 give ratio 0.25 and dt 0.5.
            default:
            {
                MutableState clock = (MutableState) arg1;
                GlyphMetrics progress1 = (GlyphMetrics) arg2;
                GraphicsLayerScope selectionLayout = (GraphicsLayerScope) input;
                selectionLayout.getClass();
                Long elapsedTime = null;
                if (clock != null) {
                    elapsedTime = (Long) clock.getValue();
                }
                float alpha;

                if (elapsedTime == null) {
                    alpha = 0.32f;
                } else {
                    Curve curve = Curves.defaultCurve;
                    long progress = elapsedTime;
                    long offset1 = progress1.startOffset;
                    long offset0 = progress1.endOffset;
                    if (progress < offset0) {
                        alpha = 0.15f;
                    } else {
                        float ratio = (float) Math.floorMod(progress - offset0, offset1) / offset1;
                        float dt = 0.5f;
                        dt = (ratio < dt) ? ratio / dt : (1f - ratio) / dt;
                        alpha = 0.15f + 0.35f * Easings.sineInOut.transform(dt);
                    }
                }

                selectionLayout.setAlpha(alpha);
                return Unit.INSTANCE;
            }

        }
    }
}
