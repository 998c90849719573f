/*
 * Packs many small deferred actions into one class. kind, fixed at construction, picks the branch
 * of get() and sets how the two untyped operands are cast and used. The branches cover hover
 * dispatch, marker bounds updates, folding step functions over a builder, and searching a slot
 * table for a key. Others build plural labels, update player state, choose audio tracks or just
 * call callbacks. b() returns the same as get(), so the one object serves both interfaces. Most
 * branches cast first and second to fixed types, so a kind paired with the wrong operands throws
 * ClassCastException.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import android.graphics.Rect;
import android.view.MotionEvent;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import androidx.compose.foundation.text.selection.Selection;
import androidx.media3.common.Tracks;
import androidx.media3.exoplayer.ExoPlayer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class OpcodeTask implements ValueSupplier3, nj1 {
    /**
     * Picks the branch in get(); any value not listed there, negative ones included, goes to the
     * default branch.
     */
    public final byte kind;
    public final Object first;
    public final Object second;

    public OpcodeTask(Object first, Object second, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object b() {
        return get();
    }

    @Override
    public final Object get() {

        switch (this.kind) {
            case 0:
                return AnimatedView.dispatchHover((AnimatedView) this.first, (MotionEvent) this.second);
            case 1: {
                ComposeState controller = (ComposeState) this.first;
                AndroidOwner hintController = (AndroidOwner) this.second;
                final ScrollRange ms1 = controller.start;
                final ScrollRange ms2 = controller.end;
                final Float localI1 = controller.lastStart;
                final Float localI2 = controller.lastEnd;
                // Each delta is the move since the last call and is 0 when the range or its
                // remembered position is missing. For example, a remembered 10f and a current 14f
                // give 4f, which triggers the refresh below.
                final float delta1 = ms1 != null && localI1 != null
                        ? ((Number) ms1.position.get()).floatValue() - localI1.floatValue() : 0f;
                final float delta2 = ms2 != null && localI2 != null
                        ? ((Number) ms2.position.get()).floatValue() - localI2.floatValue() : 0f;
                if (delta1 != 0f || delta2 != 0f) {
                    int kind = hintController.indexOf(controller.kind);
                    final DataNode leftMarker = (DataNode) hintController.nodes().get(hintController.startId);
                    if (leftMarker != null) {
                        // An IllegalStateException while measuring a marker is swallowed, so the
                        // other marker, the redraw and the node update still run.
                        try {
                            final Helper v1 = hintController.startHelper;
                            if (v1 != null) {
                                Rect bounds = hintController.bounds(leftMarker);
                                v1.info.setBoundsInScreen(bounds);
                            }
                        } catch (IllegalStateException ignored) {
                        }
                    }
                    final DataNode rightMarker = (DataNode) hintController.nodes().get(hintController.endId);
                    if (rightMarker != null) {
                        try {
                            final Helper v2 = hintController.endHelper;
                            if (v2 != null) {
                                Rect bounds = hintController.bounds(rightMarker);
                                v2.info.setBoundsInScreen(bounds);
                            }
                        } catch (IllegalStateException ignored) {
                        }
                    }
                    // Redraws the view once, after both marker bounds are set.
                    hintController.view.invalidate();
                    final DataNode temp = (DataNode) hintController.nodes().get(kind);
                    if (temp != null) {
                        final Holder qPanel3 = temp.info;
                        if (qPanel3 != null) {
                            final NodeFactory node = qPanel3.node;
                            if (node != null) {
                                // Offsets are stored, and the node notified, only when the node at
                                // the controller's index has info carrying a non-null node.
                                if (ms1 != null) {
                                    hintController.startOffsets.put(kind, ms1);
                                }

                                if (ms2 != null) {
                                    hintController.endOffsets.put(kind, ms2);
                                }

                                hintController.notifyNodeChanged(node);
                            }
                        }
                    }
                }

                // Storing the current positions on every call means the next call sees a zero
                // delta unless the ranges move again.
                if (ms1 != null) {
                    controller.lastStart = (Float) ms1.position.get();
                }

                if (ms2 != null) {
                    controller.lastEnd = (Float) ms2.position.get();
                }

                return Unit.INSTANCE;
            }
            case 2: {
                MutableRef ref = (MutableRef) this.first;
                // Evaluates the supplier now and keeps its result in the reference.
                ref.value = ((ValueSupplier3) this.second).get();
                return Unit.INSTANCE;
            }
            case 3: {
                Canceller canceller = (Canceller) this.first;
                MutableState flag = (MutableState) this.second;
                // Cancels first and only then clears the state that held it.
                canceller.cancel();
                flag.setValue(null);
                return Unit.INSTANCE;
            }
            case 4: {
                ChainNode v = (ChainNode) this.first;
                FixedSizeHashSet headers = (FixedSizeHashSet) this.second;
                // Applies each step function, in list order, to a builder seeded with the cached
                // set, and caches the builder's final set. With no steps the cached set is kept as
                // is. The cached set is returned when non-null, otherwise the passed-in fallback,
                // which a null v also yields.
                if (v != null) {
                    SnapshotStateList list = v.steps;
                    boolean empty = list.isEmpty();
                    FixedSizeHashSet liveSet = v.cached;
                    if (!empty) {
                        final ChainBuilder builder = new ChainBuilder(liveSet);
                        final int headersSize = list.size();
                        for (int i = 0; i < headersSize; ++i) {
                            ((Function1) list.get(i)).invoke(builder);
                        }
                        liveSet = builder.current;
                    }
                    v.cached = liveSet;
                    if (liveSet != null) {
                        headers = liveSet;
                    }
                }
                return headers;
            }
            case 5: {
                SelectionRepository y = (SelectionRepository) this.first;
                State z = (MutableState) this.second;
                // True when a selection exists or the drag state has a current value.
                return y.controller.selection.getValue() != null
                        || ((DragState) z.getValue()).current != null;
            }
            case 6: {
                State shown = (MutableState) this.first;
                final FocusMover r = (FocusMover) this.second;
                // moveFocus(7) is tried only while shown is false; when shown is true it is not
                // called.
                return !((Boolean) shown.getValue()).booleanValue() && r.moveFocus(7);
            }
            case 7: {
                LoadTracker c = (LoadTracker) this.first;
                ValueSupplier3 s = (ValueSupplier3) this.second;
                // The supplier is skipped whenever activeCount is above zero.
                return c.activeCount.get() > 0 || ((Boolean) s.get()).booleanValue();
            }
            case 8: {
                NodeLink coordinator = (NodeLink) this.first;
                Object key = this.second;
                TraceComposer composer = coordinator.composer;
                SlotTable table = composer.slotTable;
                SlotReader group = table.openReader();
                SearchHit hit = null;
                Result2 positions;

                // Searches groups in index order for the first one whose data, or one of whose
                // slots, is key itself or a SourceKey holding key. Matches use reference equality,
                // not equals.
                try {
                    search:
                    for (int i = 0; i < table.groupsSize; ) {
                        if (group.hasGroupData(i)) {
                            Object data = group.groupData(i);
                            SourceKey ref = data instanceof SourceKey ? (SourceKey) data : null;
                            final boolean match = data == key || (ref != null ? ref.key : null) == key;

                            if (match) {
                                // A match on group data records a hit with no slot index.
                                hit = new SearchHit(i, null);
                                break;
                            }
                        }

                        // check the slots that belong to this group
                        final int[] groupsArrayLocal = group.groups;
                        final int gs = CompositionUtils.getNodeSize(i, groupsArrayLocal);
                        int j = i + 1;
                        // Groups take five ints each, and the fifth says where the group's slots
                        // begin. The next group's value, or slotsSize for the last group, minus
                        // the getNodeSize value gives the number of slots checked. For example, 7
                        // minus 3 checks 4 slots.
                        final int slotCount = (j < group.groupCount ? groupsArrayLocal[j * 5 + 4] : group.slotsSize) - gs;
                        for (int e1 = 0; e1 < slotCount; ++e1) {
                            Object data = group.slot(i, e1);
                            SourceKey ref = data instanceof SourceKey ? (SourceKey) data : null;
                            final boolean match = data == key || (ref != null ? ref.key : null) == key;

                            if (match) {
                                hit = new SearchHit(i, e1);
                                break search;
                            }
                        }
                        // Stepping to i + 1 rather than past the group's children means nested
                        // groups are searched on their own as well.
                        i = j;
                    }
                } finally {
                    // Closes the reader even when a lookup or cast throws.
                    group.close();
                }

                if (hit != null) {
                    final int anchorIndex = hit.group;
                    final Integer slotIndexHolder = hit.slot;
                    // A fresh reader is opened for tracing because the search reader is already
                    // closed.
                    final SlotReader reader2 = table.openReader();
                    ArrayList data;
                    try {
                        data = BlendModeConverter.traceSlots(reader2, anchorIndex, slotIndexHolder);
                    } finally {
                        reader2.close();
                    }

                    // Traced entries come first, then the composer's current path, paired with
                    // composer.label; with no hit the path is empty but still carries the label.
                    positions = new Result2(CollectionUtils.concat(data, composer.currentPath()), composer.label);
                } else {
                    final List list = CollectionsKt.emptyList();
                    positions = new Result2(list, composer.label);
                }

                return positions;
            }
            case 9: {
                // Takes a value from the supplier, converts it through the PaneItems, and wraps
                // the packed long.
                long packed = SizeUtils.pack(((PaneItems) this.first).convert((Serializer3) ((ValueSupplier3) this.second).get()));
                return new Wrapper(packed);
            }
            case 10: {
                TextContextMenuItem m = (TextContextMenuItem) this.first;
                Payload v5 = (Payload) this.second;
                m.onClick.invoke(v5);
                return Unit.INSTANCE;
            }
            case 11: {
                MutableCounter c11 = (MutableCounter) this.first;
                Function1 v6 = (Function1) this.second;
                // Counts calls and reports every 500th one. A value of 499 becomes 500, and 500 %
                // 500 is 0, so v6 receives 500; results 501 to 999 report nothing.
                final int n = c11.value + 1;
                c11.value = n;
                if (n % 500 == 0) {
                    v6.invoke(n);
                }

                return Unit.INSTANCE;
            }
            case 12:
                ((MutableRef) this.first).value = BlendModeNames.resolve((Brush2) this.second, StyleDefaults.INSTANCE);
                return Unit.INSTANCE;
            case 13: {
                NavState nav = (NavState) this.first;
                PageStore store = (PageStore) this.second;
                return ((ListState) nav.listState.getValue()).count() > 0
                        && !store.current().items.isEmpty();
            }
            case 14:
                ((Function1) this.first).invoke(((Holder2) this.second).value);
                return Unit.INSTANCE;
            case 15: {
                CodecHandle holder = (CodecHandle) this.first;
                ValueSupplier3 other = (ValueSupplier3) this.second;
                ((ValueSupplier3) holder.codecHandleData).get();
                other.get();
                return Unit.INSTANCE;
            }
            case 16: {
                ValueSupplier3 left = (ValueSupplier3) this.first;
                ValueSupplier3 right = (ValueSupplier3) this.second;
                // The right supplier is evaluated only when the left yields false.
                return ((Boolean) left.get()).booleanValue() || ((Boolean) right.get()).booleanValue();
            }
            case 17:
                ((Dispatcher) this.first).dispatch((PendingEvent) this.second);
                return Unit.INSTANCE;
            case 18: {
                ActionRegistry registry = (ActionRegistry) this.first;
                Object v16 = this.second;
                // Submits a SelectResult that carries the action's id and false.
                registry.submit(new SelectResult(((SelectAction) v16).id, false));
                return Unit.INSTANCE;
            }
            case 19:
                ((Function1) this.first).invoke(((ValueEvent) this.second).value);
                return Unit.INSTANCE;
            case 20: {
                List shownGroups = (List) this.first;
                // The total group count drives the plural choice, and the shown count goes in the
                // map for the {shown} placeholder. The getClass() calls only throw if a map is
                // null.
                final Integer groups = ((List) ((MutableState) this.second).getValue()).size();
                Map single = Collections.singletonMap("shown", shownGroups.size());
                single.getClass();
                String label = PluralRules.plural(
                        groups,
                        "{shown} of {n} group",
                        "{shown} of {n} groups",
                        single);
                // When more than 20 groups are shown, a note about the first 20 is appended after
                // a middle-dot separator.
                if (shownGroups.size() > 20) {
                    Map capMap = Collections.singletonMap("n", 20);
                    capMap.getClass();
                    label = StringFormatter.concatThree(label, " \u00b7 ", PluralRules.format("showing the first {n}", capMap));
                }
                return label;
            }
            case 21:
                return new LicenseRefreshState((MediaRepository) this.first, (String) this.second);
            case 22: {
                PlaybackViewModel plv = (PlaybackViewModel) this.first;
                ValueSupplier3 callback = (ValueSupplier3) this.second;
                // With softLimitEnabled, uiState is swapped for a copy built by PlayerUiState.copy
                // with the arguments below. Otherwise only the callback runs and uiState is left
                // alone.
                if (plv.softLimitEnabled) {
                    final MutableStateFlow stateFlow = plv.uiState;
                    Object currentState;

                    do {
                        currentState = stateFlow.getValue();
                    } while (!stateFlow.compareAndSet(
                            currentState,
                            PlayerUiState.copy((PlayerUiState) currentState,
                                    null,
                                    null,
                                    null,
                                    null,
                                    false,
                                    false,
                                    null,
                                    null,
                                    null,
                                    null,
                                    0.0,
                                    null,
                                    null,
                                    null,
                                    null,
                                    false,
                                    null,
                                    null,
                                    null,
                                    null,
                                    null,
                                    0,
                                    null,
                                    null,
                                    null,
                                    null,
                                    null,
                                    0,
                                    null,
                                    536739839)
                    ));
                } else {
                    callback.get();
                }
                return Unit.INSTANCE;
            }
            case 23: {
                PlaybackViewModel viewModel = (PlaybackViewModel) this.first;
                final String str = ((AudioTrackInfo) this.second).id;
                PlayerController controller = viewModel.playerController();
                controller.getClass();
                ExoPlayer player = controller.player;
                if (player != null) {
                    Tracks tracks = player.getCurrentTracks();
                    tracks.getClass();
                    ArrayList candidates = PlayerController.tracksOfType(tracks, 1);
                    int size = candidates.size();
                    Track match = null;
                    // Looks for an audio track, among the candidates of type 1, whose id equals
                    // str; the first equal id wins.
                    for (int i = 0; i < size; i++) {
                        Track candidate = (Track) candidates.get(i);
                        if (candidate.id.equals(str)) {
                            match = candidate;
                            break;
                        }
                    }
                    // With a match, the selection is kept on the controller and, when an item is
                    // playing, remembered under that item's key.
                    if (match != null) {
                        TrackSelection selection = TrackMapper.toSelection(match);
                        controller.selection = selection;
                        SelectionStore store = controller.selectionStore;
                        Object itemKey = null;
                        PlayingItem item = controller.currentItem;
                        if (item != null) {
                            itemKey = item.key;
                        }
                        store.getClass();
                        // Holds the store's lock while its map changes, so the put and the
                        // trimming of concurrent selections cannot interleave.
                        synchronized (store) {
                            if (itemKey != null) {
                                LinkedHashMap entries = store.entries;
                                entries.put(itemKey, selection);
                                // keep at most 500 remembered selections, dropping the oldest
                                while (entries.size() > 500) {
                                    Set keys = entries.keySet();
                                    keys.getClass();
                                    // Removes one key per pass; for example, 501 entries after the
                                    // put lose one and stop at 500.
                                    entries.remove(CollectionUtils.firstOf((Iterable) keys));
                                }
                            }
                        }
                        String language = TrackMapper.languageOf(selection.track);
                        // The listener hears only a change of language: a null language, or the
                        // same one as before, sends nothing.
                        if (language != null && !language.equals(store.lastLanguage)) {
                            store.lastLanguage = language;
                            LanguageListener listener = store.listener;
                            if (listener != null) {
                                listener.onChanged(language);
                            }
                        }
                    }
                    // The player is asked to select str for type 1 even when no matching candidate
                    // was found.
                    PlayerController.selectTrack(1, str, player);
                }
                // refresh runs even when there is no player.
                viewModel.refresh();
                return Unit.INSTANCE;
            }
            case 24:
                ((PlaybackViewModel) this.first).applyTrack(((TextTrack) this.second).id);
                return Unit.INSTANCE;
            case 25: {
                PlaybackViewModel y = (PlaybackViewModel) this.first;
                Object option = this.second;
                final MutableStateFlow stateFlow3 = y.uiState;
                Object value;

                // Uses the same retry loop as the soft-limit branch, here putting option into the
                // copy; refresh runs only after the swap succeeds.
                do {
                    value = stateFlow3.getValue();
                } while (!stateFlow3.compareAndSet(value, PlayerUiState.copy((PlayerUiState) value, null, null, null, null, false, false, null, option, null, null, 0.0, null, null, null, null, false, null, null, null, null, null, 0, null, null, null, null, null, 0, null, 536870783)));
                y.refresh();
                return Unit.INSTANCE;
            }
            case 26:
                ((Function1) this.first).invoke(((ItemEvent) this.second).item);
                return Unit.INSTANCE;
            case 27:
                ((PlaybackViewModel) this.first).applyOption(((OptionItem) this.second).value);
                return Unit.INSTANCE;
            case 28: {
                Selection y = (Selection) this.first;
                ((MutableState) this.second).setValue(y);
                return Unit.INSTANCE;
            }
            // Any kind not matched above ends here.
            default:
                ((Function1) this.first).invoke((MenuEvent) this.second);
                return Unit.INSTANCE;
        }
    }
}
