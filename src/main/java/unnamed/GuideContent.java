/*
 * Draws a TV programme guide with Jetpack Compose. GuideScreen builds the view model, collects its
 * state and the recordings, and keeps focus and selection state shared across the screen in
 * remembered boxes. It lays out a top bar, the ProgrammeDetails panel with its DetailCard preview,
 * the ChannelRow header with DayTab chips, an optional StatusMessage and, while open, the
 * ChannelList overlay. ProgrammeRow, ProgrammeBlock and TimeRuler place programmes and half-hour
 * ticks on one horizontal scale, on which one unit of offset becomes 2 dp. Each composable folds
 * its arguments into change bits, then either runs its body or skips it, remembers derived values
 * in a fixed call order, and registers a restart block that calls it again with the same
 * arguments. tryMoveSelection and selectProgrammeAt are plain helpers that move the selected cell
 * through those shared boxes and launch the scroll on the given coroutine scope.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.compose.ui.node.ComposeUiNode;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import kotlin.collections.IntIterator;
import kotlin.ranges.IntRange;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Holds only static composables, two static constants and two small helpers, and is never
 * instantiated. Every composable takes a ComposeScope plus one or two int change masks. Each
 * argument has a three-bit slot in the mask, starting at bit 1. A slot the caller leaves at zero
 * is filled by comparing the argument with the previous pass: the upper bit of the pair means
 * changed and the lower bit means same. The slot's top bit, where tested, switches the comparison
 * from changed to changedInstance.
 */
public abstract class GuideContent {

    /**
     * Despite its name, this is a ButtonStyle. ProgrammeDetails uses it only for the primary,
     * first, action button, and every other action button gets ButtonStyle.DEFAULT.
     */
    public static final ButtonStyle baseTextStyle;
    /**
     * A packed colour used as the description text colour in ProgrammeDetails whenever no
     * description override is shown.
     */
    public static final long accentColor;

    static {
        ButtonStyle defaultStyle = ButtonStyle.DEFAULT;
        int unit = Palette.unit;
        // Built once at class load from the default style with the highlight colour at alpha 22 as
        // its one explicit colour. The five zero longs and the final mask go to ButtonStyle.copy
        // as they stand.
        ButtonStyle styled = ButtonStyle.copy(
                defaultStyle,
                Palette.withAlpha(22, Palette.highlight),
                0L, 0L, 0L, 0L, 0L,
                16382
        );
        baseTextStyle = styled;
        // Converted once from the packed constant to the colour form used by the text calls, so no
        // pass has to convert it again.
        accentColor = ColorConverter.toColor(4291809225L);
    }

    /**
     * Draws one channel row, 192 dp tall. A 560 dp header holds the number and the name, and a
     * 2880 dp timeline box holds one ProgrammeBlock per entry in row.blocks. A null row gives
     * blank header text and an empty timeline. currentFocus is attached to the block marked
     * current, or to the first block when none is. selectionFocus is attached to the block at
     * selectedIndex. onSelect, onOpen and onQuickRecord are wrapped per block as its focus, click
     * and long-click callbacks.
     */
    public static final void ProgrammeRow(
            GuideRow row,
            int rowIndex,
            Integer channelIndex,
            boolean focused,
            FocusRequester currentFocus,
            FocusRequester selectionFocus,
            Integer selectedIndex,
            long nowMs,
            Set recordingKeys,
            Callback2 onSelect,
            Callback1 onOpen,
            Function2 onQuickRecord,
            ComposeScope composer,
            int flags,
            int flags2) {
        composer.startRestartGroup(-2034615951);
        // Fills row's slot, bits 1 to 3. For example, if the caller passes flags with those bits
        // clear and the row instance differs from the last pass, dirty gets 4 ORed in. If the row
        // is unchanged it gets 2. Bit 3 of flags picks the identity comparison.
        int dirty;
        if ((flags & 6) == 0) {
            dirty = (((flags & 8) == 0 ? composer.changed(row) : composer.changedInstance(row)) ? 4 : 2) | flags;
        } else {
            dirty = flags;
        }
        if ((flags & 0x180) == 0) {
            dirty |= composer.changed(channelIndex) ? 256 : 128;
        }
        if ((flags & 0xc00) == 0) {
            dirty |= composer.changedBoolean(focused) ? 2048 : 1024;
        }
        if ((flags & 0x6000) == 0) {
            dirty |= composer.changed(currentFocus) ? 16384 : 8192;
        }
        if ((flags & 0x30000) == 0) {
            dirty |= composer.changed(selectionFocus) ? 131072 : 65536;
        }
        if ((flags & 0x180000) == 0) {
            dirty |= composer.changed(selectedIndex) ? 1048576 : 524288;
        }
        if ((flags & 0xc00000) == 0) {
            dirty |= composer.changedLong(nowMs) ? 8388608 : 4194304;
        }
        if ((flags & 0x6000000) == 0) {
            dirty |= ((flags & 0x8000000) == 0 ? composer.changed(recordingKeys) : composer.changedInstance(recordingKeys))
                    ? 67108864 : 33554432;
        }
        if ((flags & 0x30000000) == 0) {
            dirty |= composer.changedInstance(onSelect) ? 536870912 : 268435456;
        }
        // onOpen and onQuickRecord live in a second mask, dirty2. onOpen uses bits 1 to 3 and
        // onQuickRecord bits 4 to 6, so the block-level checks below read dirty2 rather than dirty
        // for them.
        int dirtyBase;
        if ((flags2 & 6) == 0) {
            dirtyBase = flags2 | (composer.changedInstance(onOpen) ? 4 : 2);
        } else {
            dirtyBase = flags2;
        }
        int dirty2 = (flags2 & 0x30) == 0 ? dirtyBase | (composer.changedInstance(onQuickRecord) ? 32 : 16) : dirtyBase;
        // The mask keeps bit 0 plus the "same" bit of every compared slot. The constant is that
        // mask with bit 0 clear and all those same bits set. The body is skipped only when every
        // compared argument came back unchanged. rowIndex's slot, bits 4 to 6, is outside the mask
        // and does not force a rerun. The dirty2 test does the same for onOpen and onQuickRecord.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x12492483) != 306783362 || (dirty2 & 0x13) != 18)) {
            // The 2 dp line width in pixels. It is the remember key for the header divider, so a
            // density change rebuilds the drawing.
            float lineWidth = dpToPx(2, composer);
            Modifier base = Modifier.Companion;
            // withGuidePadding adds a drawBehind line to the row. It reads one remembered slot
            // here, so it must stay at this point in the call order.
            Modifier rowModifier = ComposeUtils.testTag(
                    withGuidePadding(composer, Sizing.height(Sizing.fillWidth(base, 1.0F), Dimens.dpExact(192.0, composer))),
                    "at-guide-row");
            Arrangement.Horizontal rowStart = LayoutKit.ROW_START;
            RowPolicy rowPolicy = RowKit.policy(rowStart, NodeKeys.ALIGN_TOP, composer, 0);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalsMap locals = composer.currentLocals();
            Modifier materialized = ModifierKit.materialize(composer, rowModifier);
            // Every layout node in this file is emitted the same way. After startNode, the node is
            // created on the first insertion or adopted with useNode. Then its measure policy,
            // composition locals, compound key hash and materialized modifier are written in that
            // order. Each startNode is later closed by end(true).
            composer.startNode();
            boolean inserting = composer.inserting;
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            if (inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater setPolicy = NodeKeys.SET_POLICY;
            NodeUpdates.set(setPolicy, composer, rowPolicy);
            NodeUpdater setLocals = NodeKeys.SET_LOCALS;
            NodeUpdates.set(setLocals, composer, locals);
            Integer boxedHash = keyHash;
            NodeUpdater setKeyHash = NodeKeys.SET_KEY_HASH;
            NodeUpdates.set(setKeyHash, composer, boxedHash);
            NodeUpdates.reuseKeyHash(composer);
            NodeUpdater setModifier = NodeKeys.SET_MODIFIER;
            NodeUpdates.set(setModifier, composer, materialized);
            Modifier headerWidth = Sizing.width(base, Dimens.dpExact(560.0, composer));
            Modifier fillHeight = Sizing.FILL_HEIGHT;
            Modifier headerModifier = headerWidth.then(fillHeight);
            boolean widthChanged = composer.changedFloat(lineWidth);
            // The header's divider drawing is remembered and rebuilt only when the pixel width
            // changes. The byte tells the three GuideLineDraw uses in this file apart: 0 for
            // withGuidePadding, 1 for this row header and 2 for the grid area.
            Object divider = composer.rememberedValue();
            Object empty = ComposerNull.EMPTY;
            if (widthChanged || divider == empty) {
                divider = new GuideLineDraw(lineWidth, (byte) 1);
                composer.updateRememberedValue(divider);
            }
            // The header is 560 dp wide and fills the row height. The divider is drawn behind it,
            // and 24 dp of symmetric padding is applied after the drawBehind, so the line spans
            // the padded area.
            Modifier headerPadded = Spacing.paddingSymmetric(LayoutKit.drawBehind(headerModifier, (Callback1) divider),
                    Dimens.dp(24, composer), 0.0F, 2);
            RowPolicy headerPolicy = RowKit.policy(rowStart, NodeKeys.ALIGN_CENTER_VERTICAL, composer, 48);
            int headerHash = Long.hashCode(composer.compoundKeyHash);
            LocalsMap headerLocals = composer.currentLocals();
            Modifier headerMaterialized = ModifierKit.materialize(composer, headerPadded);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdates.set(setPolicy, composer, headerPolicy);
            NodeUpdates.set(setLocals, composer, headerLocals);
            ComposeHelpers.setKeyHash(headerHash, composer, setKeyHash, composer);
            NodeUpdates.set(setModifier, composer, headerMaterialized);
            String number;
            // A null channelIndex shows an empty string rather than no text node, so the 80 dp
            // number column keeps its width and the name stays aligned across rows.
            if (channelIndex != null) {
                number = String.valueOf(channelIndex.intValue());
            } else {
                number = null;
            }
            ComposeBasics.text(number == null ? "" : number, GuideTextStyles.channelNumber, Palette.subtle,
                    Spacing.padding(Sizing.width(base, Dimens.dp(80, composer)), 0.0F, 0.0F, Dimens.dp(16, composer), 0.0F, 11),
                    6, 1, 0, null, composer, 196608, 448);
            String title;
            if (row != null) {
                title = row.channel.getName();
            } else {
                title = null;
            }
            // The name turns to the highlight colour when the row is focused and is muted
            // otherwise. A null row yields an empty name.
            ComposeBasics.text(title == null ? "" : title, GuideTextStyles.channelName,
                    focused ? Palette.highlight : Palette.muted, null, 0, 1, 2, null, composer, 1769472, 408);
            composer.end(true);
            // The timeline box is as wide as the TimeRuler, 2880 dp, and aligns children to
            // top-start. Each block positions itself through its own offset.
            Modifier timelineModifier = Sizing.width(base, Dimens.dpExact(2880.0, composer)).then(fillHeight);
            BoxPolicy boxPolicy = BoxKit.policy(NodeKeys.ALIGN_TOP_START, false);
            int timelineHash = Long.hashCode(composer.compoundKeyHash);
            LocalsMap timelineLocals = composer.currentLocals();
            Modifier timelineMaterialized = ModifierKit.materialize(composer, timelineModifier);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdates.set(setPolicy, composer, boxPolicy);
            NodeUpdates.set(setLocals, composer, timelineLocals);
            ComposeHelpers.setKeyHash(timelineHash, composer, setKeyHash, composer);
            NodeUpdates.set(setModifier, composer, timelineMaterialized);
            // Wraps everything that depends on row. The null branch closes this group at once, and
            // the non-null branch closes it after the block loop, so both branches leave the same
            // group shape.
            composer.startReplaceGroup(1571198216);
            if (row != null) {
                ArrayList programmes = row.blocks;
                // Finds the index of the first entry with isCurrent. For entries past, current,
                // next, the loop stops with currentIndex 1. With no current entry it runs off the
                // end, gets -1 and is clamped to 0, so currentFocus falls on the first block. An
                // empty list leaves no block to take it.
                int count = programmes.size();
                int currentIndex = 0;
                int scan = 0;
                while (true) {
                    if (scan >= count) {
                        currentIndex = -1;
                        break;
                    }
                    Object candidate = programmes.get(scan);
                    scan++;
                    if (((ProgrammeEntry) candidate).isCurrent) {
                        break;
                    }
                    currentIndex++;
                }
                if (currentIndex < 0) {
                    currentIndex = 0;
                }
                // The spans are remembered and rebuilt only when the blocks list compares unequal
                // to the one from the last pass. Each span pairs a start with a width in timeline
                // units, one span per entry in the same order.
                boolean listChanged = composer.changed(programmes);
                Object layoutCache = composer.rememberedValue();
                if (listChanged || layoutCache == empty) {
                    List dayNames = GuideDefaults.DAY_NAMES;
                    ArrayList spans = new ArrayList<>(programmes.size());
                    layoutCache = spans;
                    int total = programmes.size();
                    double lastEnd = Double.NEGATIVE_INFINITY;
                    int position = 0;
                    // Blocks never overlap and keep a minimum width of 40 with a gap of 8.
                    while (position < total) {
                        Object next = programmes.get(position);
                        position++;
                        ProgrammeEntry entry = (ProgrammeEntry) next;
                        // Worked example with lastEnd starting at negative infinity. Entry offset
                        // 0, length 30: start 0, width max(22, 40) = 40, lastEnd 48. Next offset
                        // 30, length 60: start max(30, 48) = 48, width max(34, 40) = 40, lastEnd
                        // 96. Next offset 120, length 100: start 120, width 212. A widened short
                        // block pushes its neighbour's start to the right.
                        double start = Math.max(entry.offset, lastEnd);
                        double width = Math.max(entry.offset + entry.length - 8.0 - start, 40.0);
                        Double boxedStart = start;
                        Double boxedWidth = width;
                        spans.add(new Pair2(boxedStart, boxedWidth));
                        lastEnd = start + width + 8.0;
                    }
                    composer.updateRememberedValue(layoutCache);
                }
                // spanList.get(index) below relies on spans having been built from the same blocks
                // list, one per entry, in the same order.
                List spanList = (List) layoutCache;
                composer.startReplaceGroup(1851808245);
                int programmeCount = programmes.size();
                int index = 0;
                int cursorPosition = 0;
                while (cursorPosition < programmeCount) {
                    Object next = programmes.get(cursorPosition);
                    cursorPosition++;
                    int nextIndex = index + 1;
                    // index only turns negative after wrapping past Integer.MAX_VALUE, and the
                    // helper raises at that point. Otherwise index equals the position of the
                    // entry just read.
                    if (index < 0) {
                        UiHelpers.throwIndexOverflow();
                        throw null;
                    }
                    ProgrammeEntry programme = (ProgrammeEntry) next;
                    long startMs = programme.startMs;
                    boolean gap = programme.isGap;
                    // Each block sits in a movable group whose identity is the pair of start time
                    // and index. matchKey reuses the stored pair object when it is equal and
                    // otherwise a new RowKey is made. The block's remembered state, such as its
                    // focus flag, then stays with the same programme across passes.
                    Long key = startMs;
                    Integer key2 = index;
                    SlotCursor cursor = composer.slotCursor;
                    int group = cursor.current;
                    Object movableKey = ComposeUtils.matchKey(group < cursor.end ? cursor.auxAt(group, cursor.groups) : null,
                            key, key2);
                    if (movableKey == null) {
                        movableKey = new RowKey(key, key2);
                    }
                    composer.startMovableGroup(-1468526458, movableKey);
                    EpgProgramme epg = programme.epg;
                    // The EPG record is dropped for gaps and for programmes that ended at or
                    // before nowMs. A null epg both turns off the recording marker and removes the
                    // long-press record action.
                    if (epg == null || gap || epg.endMs <= nowMs) {
                        epg = null;
                    }
                    Pair2 span = (Pair2) spanList.get(index);
                    // Only real programmes that have ended count as past. A gap is never drawn
                    // with the past colours even when its time is over.
                    boolean past = programme.endMs <= nowMs && !gap;
                    // Each requester lands on at most one block. currentFocus goes only to
                    // currentIndex, and selectionFocus only to the entry at selectedIndex, with
                    // none when that is null. Both may land on the same block.
                    FocusRequester blockFocus = index == currentIndex ? currentFocus : null;
                    FocusRequester blockSelection = selectedIndex == null || index != selectedIndex.intValue() ? null : selectionFocus;
                    boolean recording;
                    // A block shows as recording when the key that Recordings.keyFor builds from
                    // the EPG start time and the channel key is in recordingKeys. The set comes
                    // from GuideScreen's active recordings.
                    if (epg != null) {
                        List all = Recordings.ALL;
                        String channelKey = UiHelpers.channelKey(row.channel);
                        if (recordingKeys.contains(Recordings.keyFor(epg.startMs, channelKey))) {
                            recording = true;
                        } else {
                            recording = false;
                        }
                    } else {
                        recording = false;
                    }
                    // The focus callback is rebuilt when onSelect's slot reads changed, when this
                    // block's index changes, or when the entry is a different instance. It binds
                    // onSelect to this index and entry.
                    boolean focusChanged = (dirty & 0x70000000) == 536870912 | composer.changedInt(index)
                            | composer.changedInstance(programme);
                    Object focusSlot = composer.rememberedValue();
                    if (focusChanged || focusSlot == empty) {
                        focusSlot = new ProgrammeClickLambda(onSelect, index, programme);
                        composer.updateRememberedValue(focusSlot);
                    }
                    Callback0 onFocused = (Callback0) focusSlot;
                    int rowBits = dirty & 0xe;
                    // The click callback binds onOpen to the whole row. It is rebuilt when
                    // onOpen's slot in dirty2 reads changed or when row changed. Bit 3 set means
                    // row is compared by identity here rather than by the slot's result.
                    int openChanged = ((dirty2 & 0xe) == 4 ? 1 : 0)
                            | (rowBits != 4 && ((dirty & 8) == 0 || !composer.changedInstance(row)) ? 0 : 1);
                    Object openSlot = composer.rememberedValue();
                    if (openChanged != 0 || openSlot == empty) {
                        openSlot = new RowLambda(onOpen, row, (byte) 11);
                        composer.updateRememberedValue(openSlot);
                    }
                    Callback0 onActivate = (Callback0) openSlot;
                    Callback0 onRecord;
                    // The two branches use different group keys, so the record callback's
                    // remembered slot exists only while the block has an EPG record. A null
                    // onRecord gives ProgrammeBlock no long-click action.
                    if (epg == null) {
                        composer.startReplaceGroup(1721005903);
                        composer.end(false);
                        onRecord = null;
                    } else {
                        composer.startReplaceGroup(1721005904);
                        // The record callback binds onQuickRecord to this row and EPG record. It
                        // is rebuilt when onQuickRecord's slot reads changed, when row changed, or
                        // when a different EPG instance arrives.
                        boolean recordChanged = (dirty2 & 0x70) == 32
                                | (rowBits == 4 || (dirty & 8) != 0 && composer.changedInstance(row))
                                | composer.changedInstance(epg);
                        Object recordSlot = composer.rememberedValue();
                        if (recordChanged || recordSlot == empty) {
                            recordSlot = new SelectLambda(onQuickRecord, row, epg, (byte) 4);
                            composer.updateRememberedValue(recordSlot);
                        }
                        onRecord = (Callback0) recordSlot;
                        composer.end(false);
                    }
                    // The change mask is 0, so ProgrammeBlock compares every argument itself
                    // instead of trusting bits from this row.
                    ProgrammeBlock(programme, span, past, blockFocus, blockSelection, recording, onFocused, onActivate,
                            onRecord, composer, 0);
                    composer.end(false);
                    index = nextIndex;
                }
                composer.end(false);
                composer.end(false);
            } else {
                composer.end(false);
            }
            composer.end(true);
            composer.end(true);
        } else {
            // Nothing compared has changed, so the composer keeps the nodes and remembered values
            // from the previous pass.
            composer.skipToGroupEnd();
        }
        // When the composer returns a scope, it gets a block that calls ProgrammeRow again with
        // the same arguments and the original masks. That lets the row recompose on its own when
        // state it read changes.
        ScopeUpdate update = composer.endRestartGroup();
        if (update != null) {
            update.block = new ProgrammeRowUpdate(
                    row,
                    rowIndex,
                    channelIndex,
                    focused,
                    currentFocus,
                    selectionFocus,
                    selectedIndex,
                    nowMs,
                    recordingKeys,
                    onSelect,
                    onOpen,
                    onQuickRecord,
                    flags,
                    flags2
            );
        }
    }

    /**
     * Draws one day chip and keeps its own focused flag. The fill is highlight when the chip is
     * focused, muted when it is selected and dimmed otherwise. Text is black when the chip is
     * focused or selected and the secondary colour otherwise. Clicking runs onClick.
     */
    public static final void DayTab(DayChip day, Callback0 onClick, ComposeScope composer, int changed) {
        composer.startRestartGroup(1972062902);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(day) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(onClick) ? 32 : 16;
        }
        // The body is skipped only when both day and onClick read unchanged (bits 1 and 4) and bit
        // 0 is clear.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            Object remembered = composer.rememberedValue();
            Object empty = ComposerNull.EMPTY;
            // The focused flag is remembered with no key, so it stays with this chip's slot even
            // when a different DayChip is passed in.
            if (remembered == empty) {
                remembered = ComposeBasics.mutableState(Boolean.FALSE);
                composer.updateRememberedValue(remembered);
            }
            StateBox focusedState = (StateBox) remembered;
            // A corner radius far larger than the chip itself, used for both the fill and the
            // border.
            Shape shape = ComposeHelpers.roundedDp(999, composer);
            long background;
            if ((Boolean) focusedState.getValue()) {
                background = Palette.highlight;
            } else if (day.selected) {
                background = Palette.muted;
            } else {
                background = Palette.dimmed;
            }
            String label = day.label;
            boolean selected = day.selected;
            TypeStyle look = selected ? GuideTextStyles.dayTabSelected : GuideTextStyles.dayTab;
            // The secondary colour is used only when the chip is neither focused nor selected.
            // Both other states share black text on the brighter fills above.
            long textColor = !((Boolean) focusedState.getValue()).booleanValue() && !selected ? Palette.secondary : Palette.black;
            Object focusTracker = composer.rememberedValue();
            // The focus tracker is remembered once with no key. That is enough because it writes
            // into focusedState, which is itself remembered once in the same group.
            if (focusTracker == empty) {
                focusTracker = new FlagSetter(focusedState, (byte) 4);
                composer.updateRememberedValue(focusTracker);
            }
            Callback1 onFocus = (Callback1) focusTracker;
            // The modifiers are chained in order: focus change, test tag, clickable, rounded
            // background, a 2 dp border, then paddedBy's padding around the label. The border
            // takes the background colour, so it only shows as a separate outline when the chip is
            // neither focused nor selected.
            ComposeBasics.text(label, look, textColor,
                    ComposeHelpers.paddedBy(16, composer,
                            LayoutKit.border(UiHelpers.background(Clicks.clickable(ComposeUtils.testTag(
                                    Spacing.onFocusChange(Modifier.Companion, onFocus), "at-guide-day"), onClick, null, 14),
                                    background, shape), Dimens.dp(2, composer),
                                    !((Boolean) focusedState.getValue()).booleanValue() && !selected ? Palette.outline : background,
                                    shape),
                            Dimens.dp(18, composer)),
                    0, 1, 0, null, composer, 196608, 464);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate update = composer.endRestartGroup();
        if (update != null) {
            update.block = new LambdaInvoker((byte) 5, changed, day, onClick);
        }
    }

    /**
     * Draws the 684 dp upper panel. A weighted left column describes the focused cell, with its
     * channel, title, airing badge, times, description, action buttons and a hint. DetailCard
     * shows the preview on the right. With no focused cell the column shows only a prompt. Action
     * buttons pass their ActionItem, cell, EPG record and view model to onAction through
     * ActionClick.
     */
    public static final void ProgrammeDetails(GuideViewModel viewModel, GuideState state, Set recordingKeys,
            AppServices services, Callback1 onAction, ComposeScope composer, int changed) {
        // services.core is read before the restart group opens, so services must not be null even
        // when the body is skipped.
        CoreServices core = services.core;
        Integer gap = 20;
        Integer wideGap = 24;
        composer.startRestartGroup(-339915487);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composer.changed(viewModel) : composer.changedInstance(viewModel)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ((changed & 0x40) == 0 ? composer.changed(state) : composer.changedInstance(state)) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= ((changed & 0x200) == 0 ? composer.changed(recordingKeys) : composer.changedInstance(recordingKeys))
                    ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= ((changed & 0x1000) == 0 ? composer.changed(services) : composer.changedInstance(services)) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changedInstance(onAction) ? 16384 : 8192;
        }
        // 0x2493 keeps bit 0 and the same bits of the first five slots, and 9362 is 0x2492. The
        // body is skipped only when viewModel, state, recordingKeys, services and onAction all
        // read unchanged.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x2493) != 9362)) {
            FocusedCell focusedCell = state.focused;
            String override = state.descriptionOverride;
            long nowMs = state.nowMs;
            Modifier base = Modifier.Companion;
            Modifier panelModifier = Spacing.padding(Sizing.height(Sizing.fillWidth(base, 1.0F), Dimens.dp(684, composer)),
                    0.0F, 0.0F, 0.0F, Dimens.dp(0, composer), 7);
            Arrangement.Horizontal rowStart = LayoutKit.ROW_START;
            RowPolicy rowPolicy = RowKit.policy(rowStart, NodeKeys.ALIGN_TOP, composer, 0);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalsMap locals = composer.currentLocals();
            Modifier materialized = ModifierKit.materialize(composer, panelModifier);
            composer.startNode();
            boolean inserting = composer.inserting;
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            if (inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater setPolicy = NodeKeys.SET_POLICY;
            NodeUpdates.set(setPolicy, composer, rowPolicy);
            NodeUpdater setLocals = NodeKeys.SET_LOCALS;
            NodeUpdates.set(setLocals, composer, locals);
            Integer boxedHash = keyHash;
            NodeUpdater setKeyHash = NodeKeys.SET_KEY_HASH;
            NodeUpdates.set(setKeyHash, composer, boxedHash);
            NodeUpdates.reuseKeyHash(composer);
            NodeUpdater setModifier = NodeKeys.SET_MODIFIER;
            NodeUpdates.set(setModifier, composer, materialized);
            // The info column takes weight 1, filling whatever width DetailCard leaves. It fills
            // the height and has 8 dp top and 64 dp end padding.
            Modifier infoModifier = new WeightModifier(1.0F, true).then(Sizing.FILL_HEIGHT);
            float endPadding = Dimens.dp(64, composer);
            Modifier infoPadded = Spacing.padding(infoModifier, 0.0F, Dimens.dp(8, composer), endPadding, 0.0F, 9);
            ColumnPolicy columnPolicy = ColumnKit.policy(LayoutKit.COLUMN_TOP, NodeKeys.ALIGN_START, composer, 0);
            int infoHash = Long.hashCode(composer.compoundKeyHash);
            LocalsMap infoLocals = composer.currentLocals();
            Modifier infoMaterialized = ModifierKit.materialize(composer, infoPadded);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdates.set(setPolicy, composer, columnPolicy);
            NodeUpdates.set(setLocals, composer, infoLocals);
            ComposeHelpers.setKeyHash(infoHash, composer, setKeyHash, composer);
            NodeUpdates.set(setModifier, composer, infoMaterialized);
            if (focusedCell != null) {
                ProgrammeEntry programme = focusedCell.programme;
                boolean gapEntry = programme.isGap;
                EpgProgramme epg = programme.epg;
                ChannelInfo channel = focusedCell.channel;
                composer.startReplaceGroup(-86696184);
                // The summary is remembered and recomputed only when the focused cell compares
                // unequal or nowMs changes. Time moving on can switch a programme from upcoming to
                // live to ended without any focus change.
                boolean summaryChanged = composer.changed(focusedCell) | composer.changedLong(nowMs);
                Object remembered = composer.rememberedValue();
                AiringState upcoming = AiringState.UPCOMING;
                AiringState ended = AiringState.ENDED;
                AiringState live = AiringState.LIVE;
                Object empty = ComposerNull.EMPTY;
                if (summaryChanged || remembered == empty) {
                    List dayNames = GuideDefaults.DAY_NAMES;
                    ZoneId zone = ZoneId.systemDefault();
                    // The airing state is taken from the EPG times when there are any, otherwise
                    // from the entry. With 10:00 to 11:00: at 10:30 it is LIVE, at 11:00 ENDED
                    // because the end is exclusive, and at 09:59 UPCOMING.
                    long endMs;
                    if (epg != null) {
                        endMs = epg.endMs;
                    } else {
                        endMs = programme.endMs;
                    }
                    AiringState computed;
                    if (endMs <= nowMs) {
                        computed = ended;
                    } else if ((epg != null ? epg.startMs : programme.startMs) <= nowMs) {
                        computed = live;
                    } else {
                        computed = upcoming;
                    }
                    ProgrammeSummary built;
                    // Without an EPG record the title becomes the translated "No information", and
                    // badge, time range and description are empty strings. The last flag, true,
                    // marks the summary empty so the meta row below is skipped.
                    if (epg == null) {
                        String noInfo = Strings.tr("No information", null);
                        built = new ProgrammeSummary(computed, "", noInfo, "", null, null, null, "", true);
                    } else {
                        long startMs = epg.startMs;
                        long epgEnd = epg.endMs;
                        // The remaining minutes are rounded up and never below 1, and they exist
                        // only while LIVE. With 29.5 minutes left this gives 30. With 10 seconds
                        // left ceil gives 1, and max keeps it at 1.
                        Number minutesLeft = computed == live
                                ? Integer.valueOf(Math.max(1, (int) Math.ceil((epgEnd - nowMs) / 60000.0)))
                                : null;
                        String badge;
                        switch (computed) {
                            case LIVE:
                                badge = Strings.tr("On now", null);
                                break;
                            case UPCOMING:
                                badge = Strings.tr("Upcoming", null);
                                break;
                            case ENDED:
                                badge = Strings.tr("Ended", null);
                                break;
                            default:
                                AlignLambda.unreachable();
                                return;
                        }
                        String epgTitle = epg.title;
                        // An empty EPG title is shown as the translated "Untitled" rather than
                        // blank.
                        String shownTitle = epgTitle.length() == 0 ? Strings.tr("Untitled", null) : epgTitle;
                        LazyValue formatter = TimeFormat.CACHE;
                        // The two clock strings are formatted in the system zone and joined with
                        // an en dash surrounded by spaces.
                        String timeRange = CollectionKit.joinToString(ArrayKit.toList(new String[]{
                                TimeFormat.clock(startMs, zone), TimeFormat.clock(epgEnd, zone)}), " \u2013 ", null, null,
                                null, 62);
                        double span = epgEnd - startMs;
                        String duration = TimeFormat.duration(span);
                        String remaining;
                        if (minutesLeft != null) {
                            Map args = Collections.singletonMap("n", minutesLeft.intValue());
                            remaining = Strings.tr("{n} min left", args);
                        } else {
                            remaining = null;
                        }
                        // Progress is the elapsed fraction clamped to 0 to 1, only while LIVE. The
                        // check that the end is after the start keeps a zero span out of the
                        // division. From 10:00 to 11:00, at 10:15 it is 0.25.
                        Double progress;
                        if (computed == live && epgEnd > startMs) {
                            progress = Math.min(1.0, Math.max(0.0, (nowMs - startMs) / span));
                        } else {
                            progress = null;
                        }
                        String description = epg.description;
                        built = new ProgrammeSummary(computed, badge, shownTitle, timeRange, duration, remaining, progress,
                                description, false);
                    }
                    remembered = built;
                    composer.updateRememberedValue(remembered);
                }
                ProgrammeSummary summary = (ProgrammeSummary) remembered;
                Alignment.Vertical centerVertical = NodeKeys.ALIGN_CENTER_VERTICAL;
                RowPolicy headerPolicy = RowKit.policy(rowStart, centerVertical, composer, 48);
                int headerHash = Long.hashCode(composer.compoundKeyHash);
                LocalsMap headerLocals = composer.currentLocals();
                Modifier headerMaterialized = ModifierKit.materialize(composer, base);
                composer.startNode();
                if (composer.inserting) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                NodeUpdates.set(setPolicy, composer, headerPolicy);
                NodeUpdates.set(setLocals, composer, headerLocals);
                ComposeHelpers.setKeyHash(headerHash, composer, setKeyHash, composer);
                NodeUpdates.set(setModifier, composer, headerMaterialized);
                // The header row holds, in order, the logo box, the channel number in highlight
                // colour when the view model returns one, and the channel name.
                ChannelHeader(channel, composer, 0);
                Number number = viewModel.channelNumber(channel, focusedCell.row);
                if (number == null) {
                    composer.startReplaceGroup(-1122151069);
                    composer.end(false);
                } else {
                    composer.startReplaceGroup(-1122151068);
                    ComposeBasics.text(String.valueOf(number.intValue()), GuideTextStyles.detailNumber, Palette.highlight,
                            Spacing.padding(base, 0.0F, 0.0F, Dimens.dp(gap, composer), 0.0F, 11), 0, 0, 0, null, composer,
                            0, 496);
                    composer.end(false);
                }
                String channelName = channel.getName();
                TypeStyle channelLook = GuideTextStyles.detailChannel;
                int unit = Palette.unit;
                long secondary = Palette.secondary;
                ComposeBasics.text(channelName, channelLook, secondary, null, 0, 1, 2, null, composer, 1769472, 408);
                composer.end(true);
                if (summary != null) {
                    AiringState airing = summary.state;
                    composer.startReplaceGroup(-86066202);
                    String title = summary.title;
                    TypeStyle titleLook = GuideTextStyles.detailTitle;
                    long muted = Palette.muted;
                    ComposeBasics.text(title, titleLook, muted,
                            Spacing.padding(base, 0.0F, Dimens.dp(gap, composer), 0.0F, Dimens.dp(12, composer), 5), 0, 1,
                            2, null, composer, 1769472, 400);
                    // The badge, time, duration and remaining row appears only for summaries built
                    // from an EPG record.
                    if (!summary.empty) {
                        composer.startReplaceGroup(-85917867);
                        float metaSpacing = Dimens.dp(wideGap, composer);
                        AlignLambda metaAlign = new AlignLambda((byte) 1);
                        RowPolicy metaPolicy = RowKit.policy(new SpacedBy(metaSpacing, metaAlign), centerVertical, composer, 48);
                        int metaHash = Long.hashCode(composer.compoundKeyHash);
                        LocalsMap metaLocals = composer.currentLocals();
                        Modifier metaMaterialized = ModifierKit.materialize(composer, base);
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdates.set(setPolicy, composer, metaPolicy);
                        NodeUpdates.set(setLocals, composer, metaLocals);
                        ComposeHelpers.setKeyHash(metaHash, composer, setKeyHash, composer);
                        NodeUpdates.set(setModifier, composer, metaMaterialized);
                        int isLive;
                        // A LIVE badge is black on the highlight colour. Any other badge is muted
                        // text on white at alpha 12.
                        if (airing == live) {
                            isLive = 1;
                        } else {
                            isLive = 0;
                        }
                        String badge = summary.badge;
                        TypeStyle badgeLook = GuideTextStyles.statusBadge;
                        long badgeText;
                        if (isLive != 0) {
                            badgeText = Palette.black;
                        } else {
                            badgeText = muted;
                        }
                        long badgeBackground;
                        if (isLive != 0) {
                            badgeBackground = Palette.highlight;
                        } else {
                            badgeBackground = Palette.withAlpha(12, Palette.white);
                        }
                        ComposeBasics.text(badge, badgeLook, badgeText,
                                ComposeHelpers.paddedBy(4, composer,
                                        UiHelpers.background(base, badgeBackground, Corners.rounded(Dimens.dp(10, composer))),
                                        Dimens.dp(18, composer)),
                                0, 1, 0, null, composer, 196608, 464);
                        ComposeBasics.text(summary.timeRange, GuideTextStyles.detailTime, muted, null, 0, 1, 0, null, composer,
                                196608, 472);
                        String duration = summary.duration;
                        if (duration == null) {
                            composer.startReplaceGroup(771248222);
                            composer.end(false);
                        } else {
                            composer.startReplaceGroup(771248223);
                            ComposeBasics.text(duration, GuideTextStyles.detailMeta, secondary, null, 0, 1, 0, null, composer,
                                    196608, 472);
                            composer.end(false);
                        }
                        // Remaining time appears as "· n min left" after the duration. Both
                        // branches share the end(false) that follows, and their group keys differ.
                        String remaining = summary.remaining;
                        if (remaining == null) {
                            composer.startReplaceGroup(771372377);
                        } else {
                            composer.startReplaceGroup(771372378);
                            ComposeBasics.text("\u00b7 ".concat(remaining), GuideTextStyles.detailMeta, secondary, null, 0, 1,
                                    0, null, composer, 196608, 472);
                        }
                        composer.end(false);
                        composer.end(true);
                        composer.end(false);
                    } else {
                        composer.startReplaceGroup(-84793497);
                        composer.end(false);
                    }
                    // A non-null override from the state replaces the summary description and is
                    // shown in the highlight colour. The summary's own text uses accentColor. An
                    // empty result shows nothing.
                    String description;
                    if (override == null) {
                        description = summary.description;
                    } else {
                        description = override;
                    }
                    if (description.length() > 0) {
                        composer.startReplaceGroup(-84582604);
                        ComposeBasics.text(description, GuideTextStyles.detailDescription,
                                override != null ? Palette.highlight : GuideContent.accentColor,
                                Spacing.padding(base, 0.0F, Dimens.dp(wideGap, composer), 0.0F, 0.0F, 13), 0, 3, 2, null,
                                composer, 1769472, 400);
                        composer.end(false);
                    } else {
                        composer.startReplaceGroup(-84349081);
                        composer.end(false);
                    }
                    // A weighted spacer pushes the action buttons and hint to the bottom of the
                    // fixed-height column.
                    BoxKit.box(new WeightModifier(1.0F, true), composer, 0);
                    // The EPG record is dropped for gaps before the recording check. Ended
                    // programmes keep theirs, so a recording scheduled for one still reads as
                    // scheduled.
                    if (epg == null || gapEntry) {
                        epg = null;
                    }
                    int scheduled;
                    if (epg != null) {
                        List all = Recordings.ALL;
                        String recordingChannel = UiHelpers.channelKey(channel);
                        if (recordingKeys.contains(Recordings.keyFor(epg.startMs, recordingChannel))) {
                            scheduled = 1;
                        } else {
                            scheduled = 0;
                        }
                    } else {
                        scheduled = 0;
                    }
                    List dayNames = GuideDefaults.DAY_NAMES;
                    core.recordings();
                    // Favourite status comes from the view model's latest state, not from the
                    // state argument. It is matched by the channel key in the favourites order
                    // set.
                    Favorites favourites = ((GuideState) viewModel.latestState.getValue()).favourites;
                    String channelKey = UiHelpers.channelKey(channel);
                    boolean favourite = favourites.orderSet.contains(channelKey);
                    int recordable = !gapEntry && airing != ended ? 1 : 0;
                    ActionItem recordAction;
                    // Cancel wins whenever a recording is scheduled. Otherwise a recordable
                    // programme, meaning not a gap and not ended, gets Record while LIVE and
                    // Schedule while upcoming. Ended or gap entries get no record action.
                    if (scheduled != 0) {
                        String cancelLabel = Strings.tr("Cancel recording", null);
                        ActionKind cancel = ActionKind.CANCEL_RECORDING;
                        recordAction = new ActionItem(cancel, cancelLabel, "\u25cf", false, false);
                    } else if (recordable != 0) {
                        if (airing == live) {
                            String recordLabel = Strings.tr("Record", null);
                            ActionKind record = ActionKind.RECORD;
                            recordAction = new ActionItem(record, recordLabel, "\u25cf", false, false);
                        } else {
                            String scheduleLabel = Strings.tr("Schedule recording", null);
                            ActionKind schedule = ActionKind.SCHEDULE;
                            recordAction = new ActionItem(schedule, scheduleLabel, "\u25cf", false, false);
                        }
                    } else {
                        recordAction = null;
                    }
                    ArrayList actions = new ArrayList<>();
                    // A LIVE programme lists Watch, then the record action if there is one, then
                    // Favourite with a filled star when favourited. For example, LIVE and not
                    // favourited gives Watch, Record, Favourite with an empty star.
                    if (airing == live) {
                        String watchLabel = Strings.tr("Watch", null);
                        ActionKind watch = ActionKind.WATCH;
                        actions.add(new ActionItem(watch, watchLabel, "\u25b6", false, false));
                        if (recordAction != null) {
                            actions.add(recordAction);
                        }
                        String favouriteLabel = Strings.tr("Favourite", null);
                        String star = favourite ? "\u2605" : "\u2606";
                        ActionKind favouriteKind = ActionKind.FAVOURITE;
                        actions.add(new ActionItem(favouriteKind, favouriteLabel, star, false, favourite));
                    } else {
                        String watchChannelLabel = Strings.tr("Watch channel", null);
                        ActionKind watchChannel = ActionKind.WATCH_CHANNEL;
                        actions.add(new ActionItem(watchChannel, watchChannelLabel, "\u25b6", false, false));
                        // An ended programme on a channel that keeps an archive plays from it first.
                        if (airing == ended && epg != null && Catchup.isAvailable(((GuideState) viewModel.latestState.getValue()).catchup,
                                channelKey, channel.getCatchupDays())) {
                            actions.add(0, new ActionItem(ActionKind.CATCHUP, Strings.tr("Catch up", null), "\u21ba", false, false));
                        }
                        if (airing == upcoming && recordAction != null) {
                            actions.add(recordAction);
                        }
                    }
                    // Each action is copied unchanged except for the primary flag, which is true
                    // only at position 0. For Watch, Record, Favourite, only Watch becomes primary
                    // and gets baseTextStyle.
                    int capacity = SizeKit.sizeOr(actions, 10);
                    ArrayList numbered = new ArrayList<>(capacity);
                    int actionCount = actions.size();
                    int position = 0;
                    int cursor = 0;
                    // The first action is shown as the primary one.
                    while (cursor < actionCount) {
                        Object next = actions.get(cursor);
                        cursor++;
                        int nextPosition = position + 1;
                        if (position < 0) {
                            UiHelpers.throwIndexOverflow();
                            throw null;
                        }
                        ActionItem action = (ActionItem) next;
                        boolean first = position == 0;
                        ActionKind kind = action.kind;
                        String label = action.label;
                        String icon = action.icon;
                        boolean active = action.active;
                        numbered.add(new ActionItem(kind, label, icon, first, active));
                        position = nextPosition;
                    }
                    float actionSpacing = Dimens.dp(wideGap, composer);
                    AlignLambda actionAlign = new AlignLambda((byte) 1);
                    RowPolicy actionPolicy = RowKit.policy(new SpacedBy(actionSpacing, actionAlign), centerVertical, composer, 48);
                    int actionHash = Long.hashCode(composer.compoundKeyHash);
                    LocalsMap actionLocals = composer.currentLocals();
                    Modifier actionMaterialized = ModifierKit.materialize(composer, base);
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdates.set(setPolicy, composer, actionPolicy);
                    NodeUpdates.set(setLocals, composer, actionLocals);
                    ComposeHelpers.setKeyHash(actionHash, composer, setKeyHash, composer);
                    NodeUpdates.set(setModifier, composer, actionMaterialized);
                    // The buttons are not in movable groups, so their remembered handlers are
                    // matched by position. The rebuild check includes the action instance, so a
                    // different action at the same position gets a new handler. It also covers
                    // onAction, the focused cell, the EPG record and the view model.
                    composer.startReplaceGroup(-860901720);
                    int buttonCount = numbered.size();
                    int buttonIndex = 0;
                    while (buttonIndex < buttonCount) {
                        Object next = numbered.get(buttonIndex);
                        buttonIndex++;
                        ActionItem action = (ActionItem) next;
                        // The button text is the icon, two spaces, then the label.
                        String text = ComposeHelpers.concat3(action.icon, "  ", action.label);
                        boolean actionChanged = composer.changedInstance(action) | (dirty & 0xe000) == 16384
                                | composer.changedInstance(focusedCell) | composer.changedInstance(epg)
                                | ((dirty & 0xe) == 4 || (dirty & 8) != 0 && composer.changedInstance(viewModel));
                        Object handler = composer.rememberedValue();
                        if (actionChanged || handler == empty) {
                            ActionClick click = new ActionClick(action, onAction, focusedCell, epg, viewModel);
                            composer.updateRememberedValue(click);
                            handler = click;
                        }
                        Callback0 onClick = (Callback0) handler;
                        Modifier tagged = ComposeUtils.testTag(base, "at-guide-action");
                        ButtonStyle style = action.primary ? GuideContent.baseTextStyle : ButtonStyle.DEFAULT;
                        Buttons.button(text, onClick, tagged, ButtonSize.SMALL, style, false, false, ButtonDecoration.NONE, null,
                                null, null, composer, 12586368, 0, 1888);
                    }
                    composer.end(false);
                    core.recordings();
                    ComposeBasics.text(Strings.tr("OK watches \u00b7 hold OK records", null), GuideTextStyles.hint,
                            Palette.subtle, new WeightModifier(1.0F, true), 6, 1, 2, null, composer, 1769472, 384);
                    composer.end(true);
                    composer.end(false);
                } else {
                    composer.startReplaceGroup(-82128985);
                    composer.end(false);
                }
                composer.end(false);
            } else {
                composer.startReplaceGroup(-82103689);
                ComposeBasics.text(Strings.tr("Move to a programme to see its channel here.", null),
                        GuideTextStyles.detailDescription, Palette.secondary,
                        Spacing.padding(base, 0.0F, Dimens.dp(wideGap, composer), 0.0F, 0.0F, 13), 0, 0, 0, null, composer,
                        0, 496);
                composer.end(false);
            }
            composer.end(true);
            // The preview follows the focused cell's channel and gets null when nothing is
            // focused.
            ChannelInfo previewChannel = focusedCell != null ? focusedCell.channel : null;
            // Shifting by 3 moves viewModel's and state's slots onto DetailCard's second and third
            // slots. The services slot is already in the same bit positions in both methods. 0x240
            // sets the bits that make DetailCard compare viewModel and state by identity.
            // channel's slot stays zero, so DetailCard compares it.
            int shifted = dirty << 3;
            DetailCard(previewChannel, viewModel, state, services, composer,
                    dirty & 0x1c00 | (shifted & 0x380 | (shifted & 0x70 | 0x240)));
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate update = composer.endRestartGroup();
        if (update != null) {
            // Registers a rerun with the same five arguments and mask. The byte tells this use of
            // FiveArgRestart apart from ChannelRow's.
            update.block = new FiveArgRestart(viewModel, state, recordingKeys, services, onAction, changed, (byte) 2);
        }
    }

    /**
     * Draws the channel logo in an 88 dp rounded box, filled with a theme colour chosen from the
     * channel name. When the channel has a non-empty logo URL the image is loaded over it. The
     * channel's initials show until the image reports it has loaded.
     */
    public static final void ChannelHeader(ChannelInfo channel, ComposeScope composer, int changed) {
        String name = channel.getName();
        composer.startRestartGroup(1110594325);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(channel) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            List themes = LogoTheme.ALL;
            String logoUrl = channel.getLogoUrl();
            // LogoTheme.ALL is indexed by the ordinal of Marker.kindOf(name), so it needs one
            // entry for every kind, in the same order.
            LogoTheme theme = (LogoTheme) themes.get(Marker.kindOf(name).ordinal());
            float endPadding = Dimens.dp(24, composer);
            Modifier logoModifier = UiHelpers.backgroundWith(ModifierOps.clip(Sizing.size(
                    Spacing.padding(Modifier.Companion, 0.0F, 0.0F, endPadding, 0.0F, 11), Dimens.dp(88, composer)),
                    Corners.rounded(Dimens.dp(20, composer))), theme.color, null, 6);
            BoxPolicy boxPolicy = BoxKit.policy(NodeKeys.ALIGN_CENTER, false);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalsMap locals = composer.currentLocals();
            Modifier materialized = ModifierKit.materialize(composer, logoModifier);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }
            NodeUpdates.set(NodeKeys.SET_POLICY, composer, boxPolicy);
            NodeUpdates.set(NodeKeys.SET_LOCALS, composer, locals);
            Integer boxedHash = keyHash;
            NodeUpdates.set(NodeKeys.SET_KEY_HASH, composer, boxedHash);
            NodeUpdates.reuseKeyHash(composer);
            NodeUpdates.set(NodeKeys.SET_MODIFIER, composer, materialized);
            boolean urlChanged = composer.changed(logoUrl);
            Object remembered = composer.rememberedValue();
            Object empty = ComposerNull.EMPTY;
            // The loaded flag is remembered with the URL as its key. A channel with a different
            // logo starts unloaded again and shows initials until its own image arrives.
            if (urlChanged || remembered == empty) {
                remembered = ComposeBasics.mutableState(Boolean.FALSE);
                composer.updateRememberedValue(remembered);
            }
            StateBox loaded = (StateBox) remembered;
            String url;
            if (logoUrl != null) {
                // An empty URL is treated like a missing one, so no image request is made for it.
                url = logoUrl.length() == 0 ? null : logoUrl;
            } else {
                url = null;
            }
            if (url == null) {
                composer.startReplaceGroup(-163886456);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-163886455);
                Modifier imageModifier = Spacing.paddingAll(Sizing.FILL_SIZE, Dimens.dp(8, composer));
                // The image callback writes into the loaded flag, and it is rebuilt whenever the
                // flag object itself is replaced, for example after a URL change.
                boolean stateChanged = composer.changed(loaded);
                Object onState = composer.rememberedValue();
                if (stateChanged || onState == empty) {
                    onState = new FlagSetter(loaded, (byte) 5);
                    composer.updateRememberedValue(onState);
                }
                // The image fills the box inside 8 dp of padding and scales to fit. Loading sets
                // the loaded flag, which hides the initials on the next pass.
                Widgets.image(url, imageModifier, (Callback1) onState, null, ImageScale.FIT, composer, 1572912, 1960);
                composer.end(false);
            }
            // Initials stand in until the logo has loaded.
            if (!(Boolean) loaded.getValue()) {
                composer.startReplaceGroup(964552746);
                String initials = Marker.initialsOf(name);
                TypeStyle look = GuideTextStyles.logoInitials;
                int unit = Palette.unit;
                ComposeBasics.text(initials, look, Palette.withAlpha(92, Palette.white), null, 0, 0, 0, null, composer, 0, 504);
            } else {
                composer.startReplaceGroup(-163517741);
            }
            composer.end(false);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate update = composer.endRestartGroup();
        if (update != null) {
            update.block = new OneArgRestart((byte) 3, changed, channel);
        }
    }

    /**
     * Full-screen overlay for picking a channel group. A black scrim covers the screen, and a 1120
     * dp panel holds a heading, a filter field and a lazy list of the groups that match the query.
     * The back handler runs onDismiss. The list items, built by GroupItems, receive onPick, the
     * focus requester and the query.
     */
    public static final void ChannelList(
            List groups,
            String selectedGroup,
            int groupIndex,
            Callback1 onPick,
            Callback0 onDismiss,
            ComposeScope composer,
            int changed) {
        List allGroups = groups;
        Integer sideGap = 92;
        composer.startRestartGroup(-58035582);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composer.changed(groups) : composer.changedInstance(groups)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(selectedGroup) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInt(groupIndex) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedInstance(onPick) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changedInstance(onDismiss) ? 16384 : 8192;
        }
        // The body is skipped only when groups, selectedGroup, groupIndex, onPick and onDismiss
        // all read unchanged.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x2493) != 9362)) {
            Object remembered = composer.rememberedValue();
            Object empty = ComposerNull.EMPTY;
            if (remembered == empty) {
                // The query starts as an empty string and is remembered with no key, so it
                // survives recompositions while the overlay stays open.
                remembered = ComposeBasics.mutableState("");
                composer.updateRememberedValue(remembered);
            }
            StateBox query = (StateBox) remembered;
            String currentQuery = (String) query.getValue();
            // The filtered list is recomputed when groups changed, by slot or by equality when the
            // slot's top bit asks for it, or when the query text changed.
            boolean filterChanged = ((dirty & 0xe) == 4 || (dirty & 8) != 0 && composer.changed(groups))
                    | composer.changed(currentQuery);
            Object filtered = composer.rememberedValue();
            if (filterChanged || filtered == empty) {
                LazyValue normalizer = SearchText.CACHE;
                String queryText = (String) query.getValue();
                String needle = SearchText.normalize(queryText);
                // An empty normalized query returns the original list instance. Otherwise it keeps
                // the groups whose normalized label contains the query.
                if (needle.length() == 0) {
                    filtered = allGroups;
                } else {
                    ArrayList matches = new ArrayList<>();
                    filtered = matches;
                    for (Object candidate : groups) {
                        LazyValue cache = SearchText.CACHE;
                        ChannelRef group = (ChannelRef) candidate;
                        if (TextKit.contains(SearchText.normalize(group.label), needle, false)) {
                            matches.add(candidate);
                        }
                    }
                }
                composer.updateRememberedValue(filtered);
            }
            List visible = (List) filtered;
            Object focusSlot = composer.rememberedValue();
            // Reuses the focus requester already stored in this slot. On the first pass the helper
            // supplies one.
            FocusRequester focus = (FocusRequester) (focusSlot == empty ? ComposeHelpers.rememberFocusHandle(composer) : focusSlot);
            LazyListState listState = ListStates.remember(composer);
            boolean visibleChanged = composer.changedInstance(visible);
            int selectedBits = dirty & 0x70;
            // The scroll effect is rebuilt when the visible list instance, selectedGroup or the
            // list state changes. The launch itself is given a single constant key.
            boolean effectChanged = visibleChanged | selectedBits == 32 | composer.changed(listState);
            Object effectSlot = composer.rememberedValue();
            Object effect;
            if (!effectChanged && effectSlot != empty) {
                effect = effectSlot;
            } else {
                effect = new GroupScrollEffect(visible, listState, selectedGroup, focus, null);
                composer.updateRememberedValue(effect);
            }
            ComposeUtils.launchedEffect((Callback2) effect, composer, VoidValue.INSTANCE);
            Modifier fillSize = Sizing.FILL_SIZE;
            int unit = Palette.unit;
            long scrim = Palette.withAlpha(90, Palette.black);
            Shape rectangle = ModifierKit.RECTANGLE;
            Modifier scrimModifier = UiHelpers.background(fillSize, scrim, rectangle);
            BoxPolicy boxPolicy = BoxKit.policy(NodeKeys.ALIGN_TOP_START, false);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalsMap locals = composer.currentLocals();
            Modifier materialized = ModifierKit.materialize(composer, scrimModifier);
            composer.startNode();
            boolean inserting = composer.inserting;
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            if (inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater setPolicy = NodeKeys.SET_POLICY;
            NodeUpdates.set(setPolicy, composer, boxPolicy);
            NodeUpdater setLocals = NodeKeys.SET_LOCALS;
            NodeUpdates.set(setLocals, composer, locals);
            Integer boxedHash = keyHash;
            NodeUpdater setKeyHash = NodeKeys.SET_KEY_HASH;
            NodeUpdates.set(setKeyHash, composer, boxedHash);
            NodeUpdates.reuseKeyHash(composer);
            NodeUpdater setModifier = NodeKeys.SET_MODIFIER;
            NodeUpdates.set(setModifier, composer, materialized);
            // Shifting right by 9 moves onDismiss's slot, bits 13 to 15, into bits 4 to 6, the
            // position of the handler's second argument.
            UiHelpers.backHandler(false, onDismiss, composer, dirty >> 9 & 0x70, 1);
            float panelWidth = Dimens.dp(1120, composer);
            Modifier base = Modifier.Companion;
            Modifier panel = UiHelpers.background(Sizing.width(base, panelWidth).then(Sizing.FILL_HEIGHT), Palette.background,
                    rectangle);
            float startPad = Dimens.dp(sideGap, composer);
            float endPad = Dimens.dp(sideGap, composer);
            Modifier panelPadded = Spacing.paddingExact(panel, startPad, Dimens.dp(112, composer), endPad,
                    Dimens.dp(96, composer));
            // The preview key handler is remembered once. focusGroup is applied after it, so focus
            // moves within the panel are treated as one group.
            Object keySlot = composer.rememberedValue();
            if (keySlot == empty) {
                keySlot = new KeyLambda((byte) 20);
                composer.updateRememberedValue(keySlot);
            }
            Modifier panelFocus = LayoutKit.focusGroup(ModifierKit.onPreviewKey(panelPadded, (Callback1) keySlot));
            ColumnPolicy columnPolicy = ColumnKit.policy(LayoutKit.COLUMN_TOP, NodeKeys.ALIGN_START, composer, 0);
            int columnHash = Long.hashCode(composer.compoundKeyHash);
            LocalsMap columnLocals = composer.currentLocals();
            Modifier columnMaterialized = ModifierKit.materialize(composer, panelFocus);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdates.set(setPolicy, composer, columnPolicy);
            NodeUpdates.set(setLocals, composer, columnLocals);
            ComposeHelpers.setKeyHash(columnHash, composer, setKeyHash, composer);
            NodeUpdates.set(setModifier, composer, columnMaterialized);
            ComposeBasics.text(Strings.tr("All channels", null), GuideTextStyles.pickerHeading, Palette.highlight,
                    Spacing.padding(base, 0.0F, 0.0F, 0.0F, Dimens.dp(36, composer), 7), 0, 0, 0, null, composer, 0, 496);
            String fieldValue = (String) query.getValue();
            String placeholder = Strings.tr("Filter groups", null);
            Modifier fieldModifier = Spacing.padding(Sizing.fillWidth(base, 1.0F), 0.0F, 0.0F, 0.0F,
                    Dimens.dp(20, composer), 7);
            // The setter is remembered once and writes typed text into query. That changes
            // currentQuery and triggers the filter above on the next pass.
            Object setter = composer.rememberedValue();
            if (setter == empty) {
                setter = new StateSetter(query, (byte) 10);
                composer.updateRememberedValue(setter);
            }
            Widgets.textField(fieldValue, (Callback1) setter, placeholder, fieldModifier, false, 1, null, null, false,
                    composer, 196656, 464);
            float itemSpacing = Dimens.dp(16, composer);
            SpacedBy arrangement = new SpacedBy(itemSpacing, new AlignLambda((byte) 1));
            // The item content is rebuilt when selectedGroup (0x70 equal to 32), groupIndex (0x380
            // equal to 256) or onPick (0x1c00 equal to 2048) changed, or when the visible list is
            // a different instance.
            boolean itemsChanged = selectedBits == 32 | (dirty & 0x380) == 256 | (dirty & 0x1c00) == 2048
                    | composer.changedInstance(visible);
            Object itemsSlot = composer.rememberedValue();
            if (itemsChanged || itemsSlot == empty) {
                GroupItems items = new GroupItems(visible, groupIndex, selectedGroup, onPick, focus, query);
                composer.updateRememberedValue(items);
                itemsSlot = items;
            }
            // The list uses the same listState as the scroll effect, so the effect can scroll it.
            Lists.lazyColumn(null, listState, null, arrangement, null, null, false, null, (Callback1) itemsSlot, composer,
                    0, 493);
            composer.end(true);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate update = composer.endRestartGroup();
        if (update != null) {
            update.block = new ChannelListRestart(groups, selectedGroup, groupIndex, onPick, onDismiss, changed);
        }
    }

    /**
     * Shows the preview frame, 1216 by 684 dp. Without a player it draws a plain surface box and
     * returns early. Otherwise it collects the current media and session state, lets
     * PreviewRules.decide choose what to show for this channel, and hands the result to
     * PreviewPane.
     */
    public static final void DetailCard(ChannelInfo channel, GuideViewModel viewModel, GuideState state,
            AppServices services, ComposeScope composer, int changed) {
        composer.startRestartGroup(1310151196);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(channel) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ((changed & 0x40) == 0 ? composer.changed(viewModel) : composer.changedInstance(viewModel)) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= ((changed & 0x200) == 0 ? composer.changed(state) : composer.changedInstance(state)) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= ((changed & 0x1000) == 0 ? composer.changed(services) : composer.changedInstance(services)) ? 2048 : 1024;
        }
        ScopeUpdate update;
        DetailCardRestart restart;
        // 0x493 covers bit 0 and the same bits of the four argument slots. The body is skipped
        // only when channel, viewModel, state and services all read unchanged.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            PlayerHandle player = services.core.player();
            float width = Dimens.dp(1216, composer);
            Modifier frame = Sizing.height(Sizing.width(Modifier.Companion, width), Dimens.dp(684, composer));
            // The early return closes its replace group and registers the restart block itself,
            // because the shared endRestartGroup at the end is never reached on this path. It uses
            // byte tag 1 instead of 0.
            if (player == null) {
                composer.startReplaceGroup(-1948289413);
                BoxKit.box(UiHelpers.background(frame, Palette.surface, ModifierKit.RECTANGLE), composer, 0);
                composer.end(false);
                update = composer.endRestartGroup();
                if (update != null) {
                    restart = new DetailCardRestart(channel, viewModel, state, services, changed, (byte) 1);
                    update.block = restart;
                    return;
                }
                return;
            }
            // The replace group opens and closes empty, so the player path occupies a group with a
            // different key from the no-player box.
            composer.startReplaceGroup(-1948217338);
            composer.end(false);
            ObservedState media = LayoutKit.collectAsState(player.current, composer, 0);
            ObservedState playback = LayoutKit.collectAsState(player.session().state, composer, 0);
            String key;
            if (channel != null) {
                key = UiHelpers.channelKey(channel);
            } else {
                key = null;
            }
            Set kinds = PreviewRules.ALL;
            NowPlaying playing = (NowPlaying) media.getValue();
            String playingKey = playing != null ? playing.key : null;
            // The player counts as busy when it is active or still preparing, and as failed
            // whenever its state carries a failure.
            boolean busy = ((PlayerState2) playback.getValue()).isActive || ((PlayerState2) playback.getValue()).preparing;
            boolean failed = ((PlayerState2) playback.getValue()).failure != null;
            // Catch-up is looked up only with a channel, in the view model's latest state, using
            // the channel key and its catch-up days.
            boolean catchupAvailable;
            if (channel != null) {
                LazyValue cache = Catchup.CACHE;
                if (Catchup.isAvailable(((GuideState) viewModel.latestState.getValue()).catchup, UiHelpers.channelKey(channel),
                        channel.getCatchupDays())) {
                    catchupAvailable = true;
                } else {
                    catchupAvailable = false;
                }
            } else {
                catchupAvailable = false;
            }
            PreviewDecision decision = PreviewRules.decide(key, playingKey, busy, failed, catchupAvailable, state.previewMode);
            NowPlaying current = (NowPlaying) media.getValue();
            PlayerState2 playerState = (PlayerState2) playback.getValue();
            PlayerSession session = player.session();
            List labels = TrackLabels.ALL;
            String trackLabel = TrackLabels.describe((PlayerState2) playback.getValue());
            NowPlaying latest = (NowPlaying) media.getValue();
            // The track label is passed only when the currently playing key and this channel's key
            // are the same according to Spacing.same. Otherwise the pane gets null.
            PreviewPane.show(decision, current, playerState, session,
                    !Spacing.same(latest != null ? latest.key : null, key) ? null : trackLabel, frame, composer, 64);
        } else {
            composer.skipToGroupEnd();
        }
        update = composer.endRestartGroup();
        if (update == null) {
            return;
        }
        restart = new DetailCardRestart(channel, viewModel, state, services, changed, (byte) 0);
        update.block = restart;
    }

    /**
     * The guide's top-level composable. It obtains the view model, collects guide state and
     * recordings, and remembers the shared state boxes and focus requesters that the children and
     * key handlers share. It draws the top bar, then the grid area with details, header row,
     * status and the content provided by PlayerScreenContent. While the picker flag is true it
     * also draws the ChannelList overlay.
     */
    public static final void GuideScreen(
            AppServices services,
            String groupName,
            Callback1 onGroupChange,
            Callback1 onWatch,
            Callback0 onSettings,
            Callback0 onBack,
            Integer initialRow,
            Callback1 onOpen,
            String startKey,
            Callback1 onEvent,
            ComposeScope composer,
            int changed) {
        Integer wideGap = 32;
        composer.startRestartGroup(1986898279);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composer.changed(services) : composer.changedInstance(services)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(groupName) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(onGroupChange) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedInstance(onWatch) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changedInstance(onSettings) ? 16384 : 8192;
        }
        if ((changed & 0x30000) == 0) {
            dirty |= composer.changedInstance(onBack) ? 131072 : 65536;
        }
        if ((changed & 0x180000) == 0) {
            dirty |= composer.changed(initialRow) ? 1048576 : 524288;
        }
        if ((changed & 0xc00000) == 0) {
            dirty |= composer.changedInstance(onOpen) ? 8388608 : 4194304;
        }
        if ((changed & 0x6000000) == 0) {
            dirty |= composer.changed(startKey) ? 67108864 : 33554432;
        }
        if ((changed & 0x30000000) == 0) {
            dirty |= composer.changedInstance(onEvent) ? 536870912 : 268435456;
        }
        // 0x12492493 keeps bit 0 and the same bit of all ten slots. The body is skipped only when
        // every argument reads unchanged.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x12492493) != 306783378)) {
            // The view model factory is rebuilt when services changed, or when the slots for
            // groupName (0x70 equal to 32), startKey (0xe000000 equal to 67108864) or onEvent
            // (0x70000000 equal to 536870912) read changed.
            int servicesChanged = (dirty & 0xe) != 4 && ((dirty & 8) == 0 || !composer.changedInstance(services)) ? 0 : 1;
            int groupBits = dirty & 0x70;
            int factoryChanged = servicesChanged | (groupBits == 32 ? 1 : 0) | ((0xe000000 & dirty) == 67108864 ? 1 : 0)
                    | ((0x70000000 & dirty) == 536870912 ? 1 : 0);
            Object factorySlot = composer.rememberedValue();
            Object empty = ComposerNull.EMPTY;
            if (factoryChanged != 0 || factorySlot == empty) {
                GuideModelFactory factory = new GuideModelFactory(services, groupName, startKey, onEvent, (byte) 0);
                composer.updateRememberedValue(factory);
                factorySlot = factory;
            }
            Callback0 create = (Callback0) factorySlot;
            GuideViewModel viewModel = (GuideViewModel) ViewModels.obtain(VoidValue.INSTANCE, create, composer);
            StateBox guideState = LayoutKit.collectAsState(viewModel.stateFlow, composer, 0);
            ObservedState recordings = LayoutKit.collectAsState(viewModel.services.core.recordings().items, composer, 0);
            // Recording keys are recomputed when the recordings list compares unequal. Items that
            // Recordings.isInactive rejects are dropped and the rest map to their ids. For an
            // active item "x" and an inactive item "y" the set is just {"x"}.
            boolean recordingsChanged = composer.changed((List) recordings.getValue());
            Object keysSlot = composer.rememberedValue();
            if (recordingsChanged || keysSlot == empty) {
                Iterable items = (List) recordings.getValue();
                ArrayList active = new ArrayList<>();
                for (Object item : items) {
                    Identifier recording = (Identifier) item;
                    List all = Recordings.ALL;
                    if (!Recordings.isInactive(recording)) {
                        active.add(item);
                    }
                }
                ArrayList ids = new ArrayList<>(SizeKit.sizeOr(active, 10));
                int count = active.size();
                int position = 0;
                while (position < count) {
                    Object next = active.get(position);
                    position++;
                    ids.add(((Identifier) next).id);
                }
                keysSlot = CollectionKit.toSet(ids);
                composer.updateRememberedValue(keysSlot);
            }
            Set recordingKeys = (Set) keysSlot;
            Object pickerSlot = composer.rememberedValue();
            if (pickerSlot == empty) {
                pickerSlot = ComposeBasics.mutableState(Boolean.FALSE);
                composer.updateRememberedValue(pickerSlot);
            }
            StateBox pickerOpen = (StateBox) pickerSlot;
            // Back runs onBack only while the picker is closed, leaving back to ChannelList's own
            // handler while it is open. Shifting right by 12 moves onBack's slot, bits 16 to 18,
            // into bits 4 to 6.
            boolean backEnabled = !(Boolean) pickerOpen.getValue();
            int backBits = dirty >> 12 & 0x70;
            UiHelpers.backHandler(backEnabled, onBack, composer, backBits, 0);
            // Two lifecycle hooks call back into the view model: byte 0 on ON_STOP and byte 1 on
            // ON_START. Each handler is rebuilt when the view model instance changes.
            LifecycleStage onStop = LifecycleStage.ON_STOP;
            boolean modelChanged = composer.changedInstance(viewModel);
            Object stopSlot = composer.rememberedValue();
            if (modelChanged || stopSlot == empty) {
                stopSlot = new ModelLifecycleAction(viewModel, (byte) 0);
                composer.updateRememberedValue(stopSlot);
            }
            ComposeBasics.onLifecycle(onStop, null, (Callback0) stopSlot, composer, 6);
            LifecycleStage onStart = LifecycleStage.ON_START;
            boolean modelChanged2 = composer.changedInstance(viewModel);
            Object startSlot = composer.rememberedValue();
            if (modelChanged2 || startSlot == empty) {
                startSlot = new ModelLifecycleAction(viewModel, (byte) 1);
                composer.updateRememberedValue(startSlot);
            }
            ComposeBasics.onLifecycle(onStart, null, (Callback0) startSlot, composer, 6);
            Object headerSlot = composer.rememberedValue();
            // Three focus requesters are reused from their slots: one for the header row, one for
            // the grid and one for the details.
            FocusRequester headerFocus = (FocusRequester) (headerSlot == empty ? ComposeHelpers.rememberFocusHandle(composer) : headerSlot);
            Object gridSlot = composer.rememberedValue();
            FocusRequester gridFocus = (FocusRequester) (gridSlot == empty ? ComposeHelpers.rememberFocusHandle(composer) : gridSlot);
            Object detailSlot = composer.rememberedValue();
            FocusRequester detailFocus = (FocusRequester) (detailSlot == empty ? ComposeHelpers.rememberFocusHandle(composer) : detailSlot);
            // Screen-wide state boxes, each remembered once: the anchor time used by
            // selectProgrammeAt, the last focused cell, the hold flag, the pending cell, whether a
            // cell has focus, and key state. All are handed to the key handler and the grid
            // content.
            Object anchorSlot = composer.rememberedValue();
            if (anchorSlot == empty) {
                anchorSlot = ComposeBasics.mutableState(null);
                composer.updateRememberedValue(anchorSlot);
            }
            StateBox anchorTime = (StateBox) anchorSlot;
            Object lastCellSlot = composer.rememberedValue();
            if (lastCellSlot == empty) {
                lastCellSlot = ComposeBasics.mutableState(null);
                composer.updateRememberedValue(lastCellSlot);
            }
            StateBox lastCell = (StateBox) lastCellSlot;
            Object holdSlot = composer.rememberedValue();
            if (holdSlot == empty) {
                holdSlot = ComposeBasics.mutableState(Boolean.FALSE);
                composer.updateRememberedValue(holdSlot);
            }
            StateBox holdState = (StateBox) holdSlot;
            // The scrolled flag is recreated as false whenever focusToken changes, so the initial
            // scroll runs again for each new token.
            boolean tokenChanged = composer.changedInt(((GuideState) guideState.getValue()).focusToken);
            Object scrolledSlot = composer.rememberedValue();
            if (tokenChanged || scrolledSlot == empty) {
                scrolledSlot = ComposeBasics.mutableState(Boolean.FALSE);
                composer.updateRememberedValue(scrolledSlot);
            }
            StateBox scrolled = (StateBox) scrolledSlot;
            Object pendingSlot = composer.rememberedValue();
            if (pendingSlot == empty) {
                pendingSlot = ComposeBasics.mutableState(null);
                composer.updateRememberedValue(pendingSlot);
            }
            StateBox pendingCell = (StateBox) pendingSlot;
            Object cellFocusSlot = composer.rememberedValue();
            if (cellFocusSlot == empty) {
                cellFocusSlot = ComposeBasics.mutableState(Boolean.FALSE);
                composer.updateRememberedValue(cellFocusSlot);
            }
            StateBox cellFocused = (StateBox) cellFocusSlot;
            Object keyStateSlot = composer.rememberedValue();
            if (keyStateSlot == empty) {
                keyStateSlot = ComposeBasics.mutableState(null);
                composer.updateRememberedValue(keyStateSlot);
            }
            StateBox keyState = (StateBox) keyStateSlot;
            // The list state is also keyed on focusToken. A new token starts a fresh LazyListState
            // at item 0 with offset 0.
            boolean tokenChanged2 = composer.changedInt(((GuideState) guideState.getValue()).focusToken);
            Object listSlot = composer.rememberedValue();
            if (tokenChanged2 || listSlot == empty) {
                listSlot = new LazyListState(0, 0);
                composer.updateRememberedValue(listSlot);
            }
            LazyListState listState = (LazyListState) listSlot;
            // initialRow only seeds this box. Because it is remembered with no key, later changes
            // to initialRow do not reset it. GroupPicked can write it when a group is chosen.
            Object overrideSlot = composer.rememberedValue();
            if (overrideSlot == empty) {
                overrideSlot = ComposeBasics.mutableState(initialRow);
                composer.updateRememberedValue(overrideSlot);
            }
            StateBox rowOverride = (StateBox) overrideSlot;
            List dayNames = GuideDefaults.DAY_NAMES;
            int rowCount = ((GuideState) guideState.getValue()).rowCount;
            Integer override = (Integer) rowOverride.getValue();
            Integer stateRow = ((GuideState) guideState.getValue()).initialRow;
            int candidate;
            int row;
            // The override wins if it lies in [0, rowCount). Otherwise the state's initialRow is
            // used if it is in range, and otherwise row 0. With rowCount 30, override 45 and
            // initialRow 7, the result is 7. With rowCount 0, both are out of range and row
            // becomes 0.
            if (override != null && (candidate = override) >= 0 && candidate < rowCount) {
                row = override;
            } else if (stateRow != null) {
                int initialValue = stateRow;
                if (initialValue >= 0 && initialValue < rowCount) {
                    row = stateRow;
                } else {
                    row = 0;
                }
            } else {
                row = 0;
            }
            // The coroutine scope is remembered once and used by the key handler, the provided
            // content and the selection helpers.
            Object scopeSlot = composer.rememberedValue();
            if (scopeSlot == empty) {
                scopeSlot = ComposeUtils.createTaskScope(composer);
                composer.updateRememberedValue(scopeSlot);
            }
            CoroutineScope scope = (CoroutineScope) scopeSlot;
            // Rows are loaded in pages of 12.
            List page = (List) viewModel.pages.get(row / 12);
            Integer token = ((GuideState) guideState.getValue()).focusToken;
            Boolean pickerShown = (Boolean) pickerOpen.getValue();
            // The initial scroll is launched again when the focus token, the picker state or the
            // loaded flag changes. Its block is rebuilt when the page instance, row, list state or
            // scrolled box changes.
            Boolean loaded = page != null;
            boolean scrollChanged = composer.changedInstance(page) | composer.changedInt(row) | composer.changed(listState)
                    | composer.changed(scrolled);
            Object scrollSlot = composer.rememberedValue();
            if (scrollChanged || scrollSlot == empty) {
                scrollSlot = new InitialScroll(page, row, listState, pickerOpen, gridFocus, scrolled, null);
                composer.updateRememberedValue(scrollSlot);
            }
            ComposeUtils.launchedEffect3(token, pickerShown, loaded, (Callback2) scrollSlot, composer);
            Modifier fillSize = Sizing.FILL_SIZE;
            int unit = Palette.unit;
            long black = Palette.black;
            Shape rectangle = ModifierKit.RECTANGLE;
            Modifier screen = UiHelpers.background(fillSize, black, rectangle);
            // The key handler sits on the root column, so it sees keys from the whole screen. It
            // is rebuilt when the view model, row, list state, guide state box or scope changes.
            boolean keysChanged = composer.changedInstance(viewModel) | composer.changedInt(row) | composer.changed(listState)
                    | composer.changed(guideState) | composer.changedInstance(scope);
            Object keySlot = composer.rememberedValue();
            if (keysChanged || keySlot == empty) {
                keySlot = new GuideKeyHandler(viewModel, pickerOpen, row, listState, scope, keyState, anchorTime, guideState,
                        pendingCell, cellFocused, detailFocus, lastCell);
                composer.updateRememberedValue(keySlot);
            }
            Modifier screenKeys = UiHelpers.onKey(screen, (Callback1) keySlot);
            Arrangement.Vertical columnTop = LayoutKit.COLUMN_TOP;
            Alignment.Horizontal alignStart = NodeKeys.ALIGN_START;
            ColumnPolicy columnPolicy = ColumnKit.policy(columnTop, alignStart, composer, 0);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalsMap locals = composer.currentLocals();
            Modifier materialized = ModifierKit.materialize(composer, screenKeys);
            composer.startNode();
            boolean inserting = composer.inserting;
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            if (inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater setPolicy = NodeKeys.SET_POLICY;
            NodeUpdates.set(setPolicy, composer, columnPolicy);
            NodeUpdater setLocals = NodeKeys.SET_LOCALS;
            NodeUpdates.set(setLocals, composer, locals);
            Integer boxedHash = keyHash;
            NodeUpdater setKeyHash = NodeKeys.SET_KEY_HASH;
            NodeUpdates.set(setKeyHash, composer, boxedHash);
            NodeUpdates.reuseKeyHash(composer);
            NodeUpdater setModifier = NodeKeys.SET_MODIFIER;
            NodeUpdates.set(setModifier, composer, materialized);
            Modifier base = Modifier.Companion;
            // The top bar is 258 dp tall with 120 dp of horizontal padding. A weighted spacer
            // between the two quiet buttons pushes Settings to the far end.
            Modifier topBar = Spacing.paddingSymmetric(Sizing.height(Sizing.fillWidth(base, 1.0F), Dimens.dp(258, composer)),
                    Dimens.dp(120, composer), 0.0F, 2);
            Alignment.Vertical centerVertical = NodeKeys.ALIGN_CENTER_VERTICAL;
            RowPolicy barPolicy = RowKit.policy(LayoutKit.ROW_START, centerVertical, composer, 48);
            int barHash = Long.hashCode(composer.compoundKeyHash);
            LocalsMap barLocals = composer.currentLocals();
            Modifier barMaterialized = ModifierKit.materialize(composer, topBar);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdates.set(setPolicy, composer, barPolicy);
            NodeUpdates.set(setLocals, composer, barLocals);
            ComposeHelpers.setKeyHash(barHash, composer, setKeyHash, composer);
            NodeUpdates.set(setModifier, composer, barMaterialized);
            String backLabel = Strings.tr("\u2190 Browse", null);
            Modifier backTag = ComposeUtils.testTag(base, "at-guide-back");
            ButtonStyle quiet = ButtonStyle.QUIET;
            ButtonSize small = ButtonSize.SMALL;
            // backBits carries onBack's change bits into the button's onClick slot. For Settings,
            // shifting by 9 moves onSettings' slot, bits 13 to 15, into the same place.
            Buttons.button(backLabel, onBack, backTag, small, quiet, false, false, null, null, null, null, composer,
                    backBits | 0xd80, 0, 2016);
            BoxKit.box(new WeightModifier(1.0F, true), composer, 0);
            Buttons.button(Strings.tr("Settings", null), onSettings, ComposeUtils.testTag(base, "at-guide-settings"), small,
                    quiet, false, false, null, null, null, null, composer, dirty >> 9 & 0x70 | 0xd80, 0, 2016);
            composer.end(true);
            Modifier gridArea = UiHelpers.background(Sizing.fillWidth(Modifiers.base(), 1.0F),
                    Palette.withAlpha(92, Palette.background), rectangle);
            // The grid area's divider uses GuideLineDraw byte 2 and is rebuilt only when the 2 dp
            // line width in pixels changes.
            float lineWidth = dpToPx(2, composer);
            boolean widthChanged = composer.changedFloat(lineWidth);
            Object dividerSlot = composer.rememberedValue();
            if (widthChanged || dividerSlot == empty) {
                dividerSlot = new GuideLineDraw(lineWidth, (byte) 2);
                composer.updateRememberedValue(dividerSlot);
            }
            Modifier gridDivider = LayoutKit.drawBehind(gridArea, (Callback1) dividerSlot);
            float startPad = Dimens.dp(wideGap, composer);
            float endPad = Dimens.dp(wideGap, composer);
            Modifier gridPadded = Spacing.paddingExact(gridDivider, startPad, Dimens.dp(24, composer), endPad,
                    Dimens.dp(16, composer));
            ColumnPolicy gridPolicy = ColumnKit.policy(columnTop, alignStart, composer, 0);
            int gridHash = Long.hashCode(composer.compoundKeyHash);
            LocalsMap gridLocals = composer.currentLocals();
            Modifier gridMaterialized = ModifierKit.materialize(composer, gridPadded);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdates.set(setPolicy, composer, gridPolicy);
            NodeUpdates.set(setLocals, composer, gridLocals);
            ComposeHelpers.setKeyHash(gridHash, composer, setKeyHash, composer);
            NodeUpdates.set(setModifier, composer, gridMaterialized);
            GuideState current = (GuideState) guideState.getValue();
            // The action dispatcher combines the view model, onOpen and onWatch. It is rebuilt
            // when the view model instance changes, or when onOpen's slot (0x1c00000 equal to
            // 8388608) or onWatch's slot (0x1c00 equal to 2048) reads changed.
            boolean actionChanged = composer.changedInstance(viewModel) | (0x1c00000 & dirty) == 8388608
                    | (dirty & 0x1c00) == 2048;
            Object actionSlot = composer.rememberedValue();
            if (actionChanged || actionSlot == empty) {
                actionSlot = new TripleAction(viewModel, onOpen, onWatch, (byte) 5);
                composer.updateRememberedValue(actionSlot);
            }
            // Shifting by 9 moves services' slot, bits 1 to 3, onto ProgrammeDetails' fourth slot,
            // bits 10 to 12. 0x48 sets the bits that make ProgrammeDetails compare viewModel and
            // state by identity.
            ProgrammeDetails(viewModel, current, recordingKeys, services, (Callback1) actionSlot, composer,
                    0x48 | dirty << 9 & 0x1c00);
            GuideState headerState = (GuideState) guideState.getValue();
            Object pickerToggle = composer.rememberedValue();
            if (pickerToggle == empty) {
                pickerToggle = new StateToggle(pickerOpen, (byte) 2);
                composer.updateRememberedValue(pickerToggle);
            }
            // groupName's change bits stay in the same slot. The constant sets both bits of the
            // onOpenGroups and focus slots, so ChannelRow skips comparing those two remembered
            // values. It also sets the bits that make it compare state and viewModel by identity.
            ChannelRow(headerState, groupName, (Callback0) pickerToggle, viewModel, headerFocus, composer, groupBits | 0x7188);
            // A status, when the state has one, is drawn under the header row. Its retry button
            // runs ModelAction byte 9 on the view model, rebuilt only when the view model changes.
            GuideStatus status = ((GuideState) guideState.getValue()).status;
            if (status == null) {
                composer.startReplaceGroup(-232594264);
            } else {
                composer.startReplaceGroup(-232594263);
                boolean retryChanged = composer.changedInstance(viewModel);
                Object retrySlot = composer.rememberedValue();
                if (retryChanged || retrySlot == empty) {
                    retrySlot = new ModelAction(viewModel, (byte) 9);
                    composer.updateRememberedValue(retrySlot);
                }
                StatusMessage(status, (Callback0) (ActionRef) retrySlot, composer, 0);
            }
            composer.end(false);
            // The rest of the grid comes from PlayerScreenContent. It receives the same state
            // boxes, focus requesters, list state, scope, row and recording keys as the key
            // handler, so both act on one shared selection.
            Providers.provide(ComposeRuntime.lambda(-501011134,
                    new PlayerScreenContent(guideState, headerFocus, viewModel, scope, listState, onOpen, row, recordingKeys, onWatch,
                            anchorTime, pendingCell, cellFocused, detailFocus, lastCell, holdState, gridFocus),
                    composer), composer, 6);
            composer.end(true);
            composer.end(true);
            // The overlay is emitted after the main column closes, so it is drawn above it.
            if ((Boolean) pickerOpen.getValue()) {
                composer.startReplaceGroup(-1542349270);
                List groups = ((GuideState) guideState.getValue()).groups;
                List searchable = ((GuideState) guideState.getValue()).groups;
                // The current group is passed as selected only if some group has exactly that
                // name. Otherwise ChannelList gets null.
                String matched = null;
                for (Object group : searchable) {
                    if (Spacing.same(((ChannelRef) group).name, groupName)) {
                        matched = groupName;
                        break;
                    }
                }
                int groupIndex = ((GuideState) guideState.getValue()).groupIndex;
                boolean pickBits = (dirty & 0x380) == 256;
                boolean pickChanged = composer.changedInstance(viewModel) | pickBits;
                Object pickSlot = composer.rememberedValue();
                if (pickChanged || pickSlot == empty) {
                    // GroupPicked receives the row override, picker flag and hold flag along with
                    // onGroupChange, so a pick can reset the starting row and close the picker.
                    GroupPicked picked = new GroupPicked(onGroupChange, viewModel, rowOverride, pickerOpen, holdState);
                    composer.updateRememberedValue(picked);
                    pickSlot = picked;
                }
                Callback1 onPick = (Callback1) pickSlot;
                Object closeSlot = composer.rememberedValue();
                if (closeSlot == empty) {
                    closeSlot = new StateToggle(pickerOpen, (byte) 3);
                    composer.updateRememberedValue(closeSlot);
                }
                // 24576 is 0x6000, which sets both bits of the onDismiss slot. ChannelList then
                // does not compare the remembered close toggle.
                ChannelList(groups, matched, groupIndex, onPick, (Callback0) closeSlot, composer, 24576);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-1541933157);
                composer.end(false);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate update = composer.endRestartGroup();
        if (update != null) {
            update.block = new GuideScreenRestart(services, groupName, onGroupChange, onWatch, onSettings, onBack, initialRow,
                    onOpen, startKey, onEvent, changed);
        }
    }

    /**
     * Moves the selection by delta rows from the row stored in cellState. An in-range target
     * returns whatever selectProgrammeAt returns. A target past the last row returns true without
     * moving. With no selection, or a target below row 0, it returns false. With 10 rows, row 9
     * plus 1 returns true; row 0 minus 1 returns false.
     */
    public static final boolean tryMoveSelection(
            int delta,
            CoroutineScope scope,
            FocusRequester focus,
            GuideViewModel viewModel,
            LazyListState listState,
            StateBox cellState,
            StateBox guideState,
            StateBox anchorTime,
            StateBox cellFocused,
            StateBox holdState) {
        Pair2 target = (Pair2) cellState.getValue();
        if (target != null) {
            int nextRow = delta + ((Number) target.first).intValue();
            if (nextRow >= 0 && nextRow < ((GuideState) guideState.getValue()).rowCount) {
                return selectProgrammeAt(nextRow, scope, focus, viewModel, listState, anchorTime, guideState, cellFocused,
                        cellState, holdState);
            }
            if (nextRow >= ((GuideState) guideState.getValue()).rowCount) {
                return true;
            }
        }
        return false;
    }

    /**
     * Selects the entry in rowIndex that covers the anchor time, or nowMs when there is no anchor.
     * It marks a cell focused, stores the row and column pair in cellState and launches
     * ScrollToCell on the scope. It returns true only when the row exists and has at least one
     * entry. A missing or empty row changes nothing and returns false.
     */
    public static final boolean selectProgrammeAt(
            int rowIndex,
            CoroutineScope scope,
            FocusRequester focus,
            GuideViewModel viewModel,
            LazyListState listState,
            StateBox anchorTime,
            StateBox guideState,
            StateBox cellFocused,
            StateBox cellState,
            StateBox holdState) {
        GuideRow guideRow = viewModel.rowAt(rowIndex);
        if (guideRow != null) {
            ArrayList programmes = guideRow.blocks;
            List dayNames = GuideDefaults.DAY_NAMES;
            Long anchor = (Long) anchorTime.getValue();
            long timeMs;
            if (anchor != null) {
                timeMs = anchor;
            } else {
                timeMs = ((GuideState) guideState.getValue()).nowMs;
            }
            int column;
            // The first entry whose half-open range from start to end holds the time wins. If none
            // does, a time before the last entry's start picks column 0 and any later time picks
            // the last column. With 10 to 11 and 12 to 13, a time of 11:30 falls in neither and
            // selects column 0, not the next programme. 13:30 selects column 1.
            if (!programmes.isEmpty()) {
                int size = programmes.size();
                column = 0;
                int position = 0;
                while (true) {
                    if (position >= size) {
                        if (timeMs < ((ProgrammeEntry) CollectionKit.last(programmes)).startMs) {
                            column = 0;
                            break;
                        }
                        column = programmes.size() - 1;
                        break;
                    }
                    Object next = programmes.get(position);
                    position++;
                    int nextColumn = column + 1;
                    if (column < 0) {
                        UiHelpers.throwIndexOverflow();
                        throw null;
                    }
                    ProgrammeEntry entry = (ProgrammeEntry) next;
                    if (entry.startMs <= timeMs && timeMs < entry.endMs) {
                        break;
                    }
                    column = nextColumn;
                }
            } else {
                column = -1;
            }
            if (column >= 0) {
                // The state is written before the scroll coroutine starts, so the next pass
                // already sees the new cell while scrolling proceeds.
                cellFocused.setValue(Boolean.TRUE);
                Integer boxedRow = rowIndex;
                Integer boxedColumn = column;
                cellState.setValue(new Pair2(boxedRow, boxedColumn));
                ComposeRuntime.launch(scope, null, null,
                        new ScrollToCell(listState, rowIndex, column, focus, holdState, cellFocused, null), 3);
                return true;
            }
        }
        return false;
    }

    /**
     * Draws the header bar. It shows a group button when there is more than one group, then the
     * content provided by HeaderContent, and a Now button when offsetMs is positive. After a
     * spacer come eight day chips starting at today. Key events on the bar go to FocusHandleAction
     * built around the focus requester.
     */
    public static final void ChannelRow(
            GuideState state,
            String groupName,
            Callback0 onOpenGroups,
            GuideViewModel viewModel,
            FocusRequester focus,
            ComposeScope composer,
            int changed) {
        String shownGroup = groupName;
        NodeUpdater setModifier = NodeKeys.SET_MODIFIER;
        NodeUpdater setKeyHash = NodeKeys.SET_KEY_HASH;
        NodeUpdater setLocals = NodeKeys.SET_LOCALS;
        NodeUpdater setPolicy = NodeKeys.SET_POLICY;
        composer.startRestartGroup(-1004224161);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composer.changed(state) : composer.changedInstance(state)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(groupName) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(onOpenGroups) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= ((changed & 0x1000) == 0 ? composer.changed(viewModel) : composer.changedInstance(viewModel)) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changed(focus) ? 16384 : 8192;
        }
        if (composer.shouldExecute(dirty & 1, (dirty & 0x2493) != 9362)) {
            Modifier base = Modifier.Companion;
            Modifier barModifier = Spacing.padding(Sizing.fillWidth(base, 1.0F), 0.0F, Dimens.dp(20, composer), 0.0F,
                    Dimens.dp(12, composer), 5);
            // The key handler is rebuilt only when the focus requester's slot reads changed. Its
            // status field is rewritten on every pass, so it always sees the current status
            // without being rebuilt.
            int focusChanged = (dirty & 0xe000) == 16384 ? 1 : 0;
            Object keySlot = composer.rememberedValue();
            Object empty = ComposerNull.EMPTY;
            if (focusChanged != 0 || keySlot == empty) {
                keySlot = new FocusHandleAction(focus, (byte) 2);
                composer.updateRememberedValue(keySlot);
            }
            ((FocusHandleAction) keySlot).status = state.status;
            Modifier barKeys = UiHelpers.onKey(barModifier, (Callback1) keySlot);
            float spacing = Dimens.dp(16, composer);
            RowPolicy barPolicy = RowKit.policy(new SpacedBy(spacing, new AlignLambda((byte) 1)),
                    NodeKeys.ALIGN_CENTER_VERTICAL, composer, 48);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalsMap locals = composer.currentLocals();
            Modifier materialized = ModifierKit.materialize(composer, barKeys);
            composer.startNode();
            boolean inserting = composer.inserting;
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            if (inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdates.set(setPolicy, composer, barPolicy);
            NodeUpdates.set(setLocals, composer, locals);
            NodeUpdates.set(setKeyHash, composer, keyHash);
            NodeUpdates.reuseKeyHash(composer);
            NodeUpdates.set(setModifier, composer, materialized);
            List groups = state.groups;
            long nowMs = state.nowMs;
            int groupCount = groups.size();
            ButtonDecoration noDecor = ButtonDecoration.NONE;
            ButtonSize small = ButtonSize.SMALL;
            // With one group or none, no button is drawn. Its empty replace group keeps the group
            // shape the same in both branches.
            if (groupCount > 1) {
                composer.startReplaceGroup(-1014279961);
                List searchable = state.groups;
                boolean found = false;
                for (Object group : searchable) {
                    if (Spacing.same(((ChannelRef) group).name, groupName)) {
                        found = true;
                        shownGroup = ((ChannelRef) group).label;
                        break;
                    }
                }
                // The matched group shows by its label; a name that matches no group is shown as the
                // all-channels label.
                if (!found) {
                    shownGroup = null;
                }
                // For example, a groupName matching a group labelled "News" shows "News". The
                // button is capped at 560 dp wide. Shifting by 3 moves onOpenGroups' change bits
                // into the button's onClick slot.
                Buttons.button(shownGroup == null ? Strings.tr("All channels", null) : shownGroup, onOpenGroups,
                        Sizing.widthIn(base, 0.0F, Dimens.dp(560, composer), 1), small, null, false, false, noDecor, null,
                        null, null, composer, dirty >> 3 & 0x70 | 0xc00c00, 0, 1904);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-1013980129);
                composer.end(false);
            }
            Providers.provide(ComposeRuntime.lambda(-1658485006, new HeaderContent(viewModel, state, (byte) 2), composer),
                    composer, 6);
            // The Now button appears only while offsetMs is above zero and runs ModelAction byte
            // 10. It is rebuilt when viewModel reads changed or, when its identity bit is set,
            // when the instance differs.
            if (state.offsetMs > 0L) {
                composer.startReplaceGroup(-586873727);
                String nowLabel = Strings.tr("Now", null);
                int modelChanged = (dirty & 0x1c00) != 2048 && ((dirty & 0x1000) == 0 || !composer.changedInstance(viewModel))
                        ? 0 : 1;
                Object nowSlot = composer.rememberedValue();
                if (modelChanged != 0 || nowSlot == empty) {
                    nowSlot = new ModelAction(viewModel, (byte) 10);
                    composer.updateRememberedValue(nowSlot);
                }
                Buttons.button(nowLabel, (Callback0) (ActionRef) nowSlot, null, small, null, false, false, noDecor, null,
                        null, null, composer, 12585984, 0, 1908);
            } else {
                composer.startReplaceGroup(-1013126017);
            }
            composer.end(false);
            BoxKit.box(new WeightModifier(1.0F, true), composer, 0);
            // The chips are rebuilt when the state's window compares unequal or nowMs changes, so
            // they roll over to the new day when the date changes.
            boolean daysChanged = composer.changed(state.window()) | composer.changedLong(nowMs);
            Object daysSlot = composer.rememberedValue();
            if (daysChanged || daysSlot == empty) {
                List dayNames = GuideDefaults.DAY_NAMES;
                TimeSpan shownWindow = state.window();
                ZoneId zone = ZoneId.systemDefault();
                long windowStart = shownWindow.startMs;
                // selectedOffset counts the calendar days in the system zone from today to the
                // window's start date. A window that starts today selects chip 0. A start before
                // today, or more than 7 days ahead, selects no chip.
                int selectedOffset = (int) ChronoUnit.DAYS.between(Instant.ofEpochMilli(nowMs).atZone(zone).toLocalDate(),
                        Instant.ofEpochMilli(windowStart).atZone(zone).toLocalDate());
                LocalDate today = Instant.ofEpochMilli(nowMs).atZone(zone).toLocalDate();
                IntRange offsets = ComposeBasics.until(0, 8);
                ArrayList built = new ArrayList<>(SizeKit.sizeOr(offsets, 10));
                daysSlot = built;
                Iterator iterator = offsets.iterator();
                while (true) {
                    IntIterator spanIterator = (IntIterator) iterator;
                    if (!spanIterator.hasNext()) {
                        break;
                    }
                    int offset = spanIterator.nextInt();
                    LocalDate date = today.plusDays(offset);
                    // Offset 0 is Today and 1 is Tomorrow. Later offsets use DAY_NAMES indexed by
                    // ISO weekday minus 1, with Monday at index 0, so the list needs seven
                    // entries. If today is a Wednesday, offset 3 is a Saturday and uses index 5
                    // followed by its day of month.
                    String label = offset != 0
                            ? offset != 1
                            ? Strings.tr((String) GuideDefaults.DAY_NAMES.get(date.getDayOfWeek().getValue() - 1), null) + " "
                            + date.getDayOfMonth() : Strings.tr("Tomorrow", null) : Strings.tr("Today", null);
                    built.add(new DayChip(offset, label, offset == selectedOffset));
                }
                composer.updateRememberedValue(daysSlot);
            }
            Iterable days = (List) daysSlot;
            float daySpacing = Dimens.dp(18, composer);
            RowPolicy dayPolicy = RowKit.policy(new SpacedBy(daySpacing, new AlignLambda((byte) 1)), NodeKeys.ALIGN_TOP,
                    composer, 0);
            int dayHash = Long.hashCode(composer.compoundKeyHash);
            LocalsMap dayLocals = composer.currentLocals();
            Modifier dayMaterialized = ModifierKit.materialize(composer, base);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdates.set(setPolicy, composer, dayPolicy);
            NodeUpdates.set(setLocals, composer, dayLocals);
            NodeUpdates.set(setKeyHash, composer, dayHash);
            NodeUpdates.reuseKeyHash(composer);
            NodeUpdates.set(setModifier, composer, dayMaterialized);
            composer.startReplaceGroup(-1304641500);
            // Each chip's click handler binds the view model to its DayChip. Handlers are matched
            // by position and rebuilt when the chip instance or the view model changes.
            for (DayChip day : (Iterable<DayChip>) days) {
                boolean modelBits = (dirty & 0x1c00) == 2048 || (dirty & 0x1000) != 0 && composer.changedInstance(viewModel);
                boolean dayChanged = composer.changedInstance(day) | modelBits;
                Object clickSlot = composer.rememberedValue();
                if (dayChanged || clickSlot == empty) {
                    clickSlot = new RowLambda(viewModel, day, (byte) 12);
                    composer.updateRememberedValue(clickSlot);
                }
                DayTab(day, (Callback0) clickSlot, composer, 0);
            }
            composer.end(false);
            composer.end(true);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate update = composer.endRestartGroup();
        if (update != null) {
            update.block = new FiveArgRestart(state, groupName, onOpenGroups, viewModel, focus, changed, (byte) 1);
        }
    }

    /**
     * Draws one programme block on the timeline. Its offset and width are the span's values
     * doubled into dp. It may carry up to two focus requesters and tracks its own focus state, and
     * it draws a border and accent through BlockBorderDraw. Click runs onClick and long-click runs
     * onLongClick. It shows the title and, for long enough entries, the start time.
     */
    public static final void ProgrammeBlock(
            ProgrammeEntry programme,
            Pair2 geometry,
            boolean isPast,
            FocusRequester currentFocus,
            FocusRequester selectionFocus,
            boolean isRecording,
            Callback0 onFocused,
            Callback0 onClick,
            Callback0 onLongClick,
            ComposeScope composer,
            int changed) {
        boolean current = programme.isCurrent;
        boolean gap = programme.isGap;
        Integer inset = 20;
        composer.startRestartGroup(-1466043314);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(programme) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(geometry) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedBoolean(isPast) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(currentFocus) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changed(selectionFocus) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.changedBoolean(isRecording) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= composer.changedInstance(onFocused) ? 1048576 : 524288;
        }
        if ((changed & 0xc00000) == 0) {
            dirty |= composer.changedInstance(onClick) ? 8388608 : 4194304;
        }
        if ((changed & 0x6000000) == 0) {
            dirty |= composer.changedInstance(onLongClick) ? 67108864 : 33554432;
        }
        // The mask keeps bit 0 and the same bits of all nine slots. The body is skipped only when
        // every argument reads unchanged.
        if (composer.shouldExecute(dirty & 1, (0x2492493 & dirty) != 38347922)) {
            Object remembered = composer.rememberedValue();
            Object empty = ComposerNull.EMPTY;
            if (remembered == empty) {
                remembered = ComposeBasics.mutableState(Boolean.FALSE);
                composer.updateRememberedValue(remembered);
            }
            StateBox focusedState = (StateBox) remembered;
            Shape shape = ComposeHelpers.roundedDp(6, composer);
            // The fill is chosen in priority order: focused, then gap, then past, then current,
            // then the normal surface. A focused past block therefore still shows the highlight
            // fill.
            long background;
            if ((Boolean) focusedState.getValue()) {
                int unit = Palette.unit;
                background = Palette.highlight;
            } else if (gap) {
                int unit = Palette.unit;
                background = Palette.dimmed;
            } else if (isPast) {
                int unit = Palette.unit;
                background = Palette.background;
            } else if (current) {
                int unit = Palette.unit;
                background = Palette.liveSurface;
            } else {
                int unit = Palette.unit;
                background = Palette.surface;
            }
            // Focus gives a highlight border. A live, non-past current block gets a highlight
            // border at alpha 40. Every other case uses the outline colour.
            long borderColor;
            if ((Boolean) focusedState.getValue()) {
                borderColor = Palette.highlight;
            } else if (!gap && !isPast) {
                if (current) {
                    borderColor = Palette.withAlpha(40, Palette.highlight);
                } else {
                    borderColor = Palette.outline;
                }
            } else {
                borderColor = Palette.outline;
            }
            // The accent is the highlight colour for live, non-past entries or whenever the block
            // is focused. Gaps and past entries otherwise get the outline colour.
            long accent = !gap && !isPast || ((Boolean) focusedState.getValue()).booleanValue() ? Palette.highlight
                    : Palette.outline;
            float stroke = dpToPx(2, composer);
            float radius = dpToPx(6, composer);
            float barWidth = dpToPx(8, composer);
            float inner = dpToPx(6, composer);
            // The span's units are doubled into dp, the same factor TimeRuler uses for its ticks.
            // A span of start 48 and width 40 becomes an 96 dp offset and an 80 dp width, with 8
            // dp of vertical padding.
            float start = Dimens.dpExact(((Number) geometry.first).doubleValue() * 2.0, composer);
            Modifier base = Modifier.Companion;
            Modifier block = Spacing.paddingSymmetric(Sizing.width(UiHelpers.offset(base, start, 0.0F, 2),
                    Dimens.dpExact(((Number) geometry.second).doubleValue() * 2.0, composer)).then(Sizing.FILL_HEIGHT), 0.0F,
                    Dimens.dp(8, composer), 1).then(currentFocus != null ? ModifierOps.focusHandle(base, currentFocus) : base)
                    .then(selectionFocus != null ? ModifierOps.focusHandle(base, selectionFocus) : base);
            // The focus notifier updates focusedState and calls onFocused. It is rebuilt only when
            // onFocused's slot (0x380000 equal to 1048576) reads changed.
            int focusCallbackChanged = (dirty & 0x380000) == 1048576 ? 1 : 0;
            Object focusSlot = composer.rememberedValue();
            if (focusCallbackChanged != 0 || focusSlot == empty) {
                focusSlot = new FocusNotifier(onFocused, focusedState, (byte) 0);
                composer.updateRememberedValue(focusSlot);
            }
            Modifier filled = UiHelpers.background(ModifierOps.clip(Spacing.onFocusChange(block, (Callback1) focusSlot), shape),
                    background, ModifierKit.RECTANGLE);
            // The drawing is rebuilt when the entry or any size or colour it draws changes.
            // focusedState is passed as the box itself, so focus changes alter the drawing without
            // rebuilding it.
            boolean drawChanged = composer.changedInstance(programme) | composer.changedFloat(barWidth)
                    | composer.changedLong(borderColor) | composer.changedFloat(stroke) | composer.changedFloat(radius)
                    | composer.changedLong(accent) | composer.changedFloat(inner);
            Object drawSlot = composer.rememberedValue();
            if (drawChanged || drawSlot == empty) {
                BlockBorderDraw draw = new BlockBorderDraw(programme, barWidth, borderColor, stroke, radius, accent, inner,
                        focusedState);
                composer.updateRememberedValue(draw);
                drawSlot = draw;
            }
            // The clickable is applied outside the 20 dp horizontal inset, so the whole block,
            // padding included, takes clicks and long-clicks.
            Modifier content = Spacing.padding(Clicks.clickable(ComposeUtils.testTag(
                    LayoutKit.drawBehind(filled, (Callback1) drawSlot), "at-block"), onClick, onLongClick, 12),
                    Dimens.dp(inset, composer), 0.0F, Dimens.dp(inset, composer), 0.0F, 10);
            Arrangement.Vertical stacked = LayoutKit.STACKED;
            // The direction override is used when one is provided, otherwise the ambient layout
            // direction. In a right-to-left layout the text column aligns to the end edge.
            LayoutDirection direction = (LayoutDirection) composer.consume(Providers.DIRECTION_OVERRIDE);
            if (direction == null) {
                composer.startReplaceGroup(1301742851);
                direction = (LayoutDirection) composer.consume(Locals.LAYOUT_DIRECTION);
            } else {
                composer.startReplaceGroup(1301741177);
            }
            composer.end(false);
            ColumnPolicy columnPolicy = ColumnKit.policy(stacked,
                    direction == LayoutDirection.Rtl ? NodeKeys.ALIGN_END : NodeKeys.ALIGN_START, composer, 6);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalsMap locals = composer.currentLocals();
            Modifier materialized = ModifierKit.materialize(composer, content);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }
            NodeUpdates.set(NodeKeys.SET_POLICY, composer, columnPolicy);
            NodeUpdates.set(NodeKeys.SET_LOCALS, composer, locals);
            Integer boxedHash = keyHash;
            NodeUpdates.set(NodeKeys.SET_KEY_HASH, composer, boxedHash);
            NodeUpdates.reuseKeyHash(composer);
            NodeUpdates.set(NodeKeys.SET_MODIFIER, composer, materialized);
            // A recording block's title starts with "● ". An entry that continues from earlier
            // gets "… " before the title, after any recording marker.
            String marker = isRecording ? "\u25cf " : "";
            boolean continues = programme.continues;
            String title = programme.title;
            ComposeBasics.text(ComposeHelpers.concat(marker, continues ? ComposeHelpers.concat("\u2026 ", title) : title),
                    GuideTextStyles.blockTitle,
                    ((Boolean) focusedState.getValue()).booleanValue() ? Palette.black
                            : !gap && !isPast ? Palette.muted : Palette.subtle,
                    null, 0, 1, 2, null, composer, 1769472, 408);
            // The start time is shown only when the entry's length, in the same units as its
            // offset, is at least 100. Narrower blocks show the title alone.
            if (programme.length >= 100.0) {
                composer.startReplaceGroup(1571625699);
                ZonedDateTime time = Instant.ofEpochMilli(programme.startMs).atZone(ZoneId.systemDefault());
                // The start time is drawn as two-digit hour and minute in the system zone, for
                // example 09:05.
                ComposeBasics.text(ComposeHelpers.concat3(TextKit.padZero(String.valueOf(time.getHour()), 2), ":",
                        TextKit.padZero(String.valueOf(time.getMinute()), 2)),
                        GuideTextStyles.blockTime,
                        ((Boolean) focusedState.getValue()).booleanValue() ? Palette.black
                                : isPast ? Palette.subtle : Palette.secondary,
                        null, 0, 1, 0, null, composer, 196608, 472);
                composer.end(false);
            } else {
                composer.startReplaceGroup(1571805406);
                composer.end(false);
            }
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate update = composer.endRestartGroup();
        if (update != null) {
            update.block = new ProgrammeBlockRestart(programme, geometry, isPast, currentFocus, selectionFocus, isRecording,
                    onFocused, onClick, onLongClick, changed);
        }
    }

    /** TimeRuler for a caller that holds the runtime's composer (the guide's body, PlayerScreenContent). */
    public static final void TimeRuler(TimeSpan visibleSpan, androidx.compose.runtime.Composer composer, int changed) {
        TimeRuler(visibleSpan, ComposeScope.of(composer), changed);
    }

    /**
     * Draws a 60 dp ruler whose start is indented 560 dp to clear the channel header. It is as
     * wide as a row's 2880 dp timeline and carries one text label per tick. Each tick's offset is
     * its distance from the span start at 240 units per hour, doubled into dp like the programme
     * blocks, which gives 480 dp per hour. The 2880 dp width therefore covers six hours.
     */
    public static final void TimeRuler(TimeSpan visibleSpan, ComposeScope composer, int changed) {
        composer.startRestartGroup(-1386098688);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(visibleSpan) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            // The ticks are remembered and rebuilt only when the span compares unequal.
            boolean spanChanged = composer.changed(visibleSpan);
            Object ticksSlot = composer.rememberedValue();
            if (spanChanged || ticksSlot == ComposerNull.EMPTY) {
                ZoneId zone = ZoneId.systemDefault();
                ArrayList built = new ArrayList<>();
                ticksSlot = built;
                long time;
                // Ticks count from the span's own start, not from a round half hour, and the end
                // is exclusive. A span starting at 10:15 gets ticks at 10:15 and 10:45, at offsets
                // 0 and 120 units, which is 0 and 240 dp.
                long start = time = visibleSpan.startMs;
                // One tick every half hour.
                for (; time < visibleSpan.endMs; time += 1800000L) {
                    ZonedDateTime zoned = Instant.ofEpochMilli(time).atZone(zone);
                    String minutes = TextKit.padZero(String.valueOf(zoned.getMinute()), 2);
                    // onHour marks ticks whose minute string is "00". Those are drawn in the
                    // brighter secondary colour.
                    built.add(new TimeTick(time, (time - start) / 3.6E06 * 240.0,
                            ComposeHelpers.concat3(TextKit.padZero(String.valueOf(zoned.getHour()), 2), ":", minutes),
                            Spacing.same(minutes, "00")));
                }
                composer.updateRememberedValue(ticksSlot);
            }
            Iterable ticks = (List) ticksSlot;
            float rulerStart = Dimens.dpExact(560.0, composer);
            Modifier base = Modifier.Companion;
            Modifier ruler = withGuidePadding(composer, Sizing.height(Sizing.width(
                    Spacing.padding(base, rulerStart, 0.0F, 0.0F, 0.0F, 14), Dimens.dpExact(2880.0, composer)),
                    Dimens.dp(60, composer)));
            BoxPolicy boxPolicy = BoxKit.policy(NodeKeys.ALIGN_TOP_START, false);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalsMap locals = composer.currentLocals();
            Modifier materialized = ModifierKit.materialize(composer, ruler);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }
            NodeUpdates.set(NodeKeys.SET_POLICY, composer, boxPolicy);
            NodeUpdates.set(NodeKeys.SET_LOCALS, composer, locals);
            Integer boxedHash = keyHash;
            NodeUpdates.set(NodeKeys.SET_KEY_HASH, composer, boxedHash);
            NodeUpdates.reuseKeyHash(composer);
            NodeUpdates.set(NodeKeys.SET_MODIFIER, composer, materialized);
            composer.startReplaceGroup(-1450934693);
            for (TimeTick tick : (Iterable<TimeTick>) ticks) {
                ComposeBasics.text(tick.label, GuideTextStyles.rulerTick, tick.onHour ? Palette.secondary : Palette.subtle,
                        UiHelpers.offsetExact(base, Dimens.dpExact(tick.offset * 2.0, composer), Dimens.dp(8, composer)), 0,
                        0, 0, null, composer, 0, 496);
            }
            composer.end(false);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate update = composer.endRestartGroup();
        if (update != null) {
            update.block = new OneArgRestart((byte) 2, changed, visibleSpan);
        }
    }

    /**
     * Draws a status box. Loading uses the subtle tone and any other kind the error tone, with
     * fill at alpha 10 and border at alpha 30. It shows the title, then a message and a detail
     * when present, and a retry button that runs onRetry when the status allows retry.
     */
    public static final void StatusMessage(GuideStatus status, Callback0 onRetry, ComposeScope composer, int changed) {
        Integer corner = 8;
        composer.startRestartGroup(67752566);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = changed | (composer.changedInstance(status) ? 4 : 2);
        } else {
            dirty = changed;
        }
        // onRetry's slot goes to bits 4 to 6 of a second variable. The skip check needs both
        // status and onRetry to read unchanged.
        int dirty2 = (changed & 0x30) == 0 ? dirty | (composer.changedInstance(onRetry) ? 32 : 16) : dirty;
        if (composer.shouldExecute(dirty2 & 1, (dirty2 & 0x13) != 18)) {
            long tone;
            if (status.kind() == GuideStatusKind.LOADING) {
                int unit = Palette.unit;
                tone = Palette.subtle;
            } else {
                int unit = Palette.unit;
                tone = Palette.error;
            }
            float top = Dimens.dp(corner, composer);
            float bottom = Dimens.dp(16, composer);
            Modifier box = ComposeHelpers.paddedBy(24, composer,
                    LayoutKit.border(UiHelpers.background(Sizing.fillWidth(
                            Spacing.padding(Modifier.Companion, 0.0F, top, 0.0F, bottom, 5), 1.0F), Palette.withAlpha(10, tone),
                            Corners.rounded(Dimens.dp(corner, composer))), Dimens.dp(2, composer), Palette.withAlpha(30, tone),
                            Corners.rounded(Dimens.dp(corner, composer))),
                    Dimens.dp(32, composer));
            float spacing = Dimens.dp(corner, composer);
            ColumnPolicy columnPolicy = ColumnKit.policy(new SpacedBy(spacing, new AlignLambda((byte) 1)),
                    NodeKeys.ALIGN_START, composer, 0);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalsMap locals = composer.currentLocals();
            Modifier materialized = ModifierKit.materialize(composer, box);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }
            NodeUpdates.set(NodeKeys.SET_POLICY, composer, columnPolicy);
            NodeUpdates.set(NodeKeys.SET_LOCALS, composer, locals);
            Integer boxedHash = keyHash;
            NodeUpdates.set(NodeKeys.SET_KEY_HASH, composer, boxedHash);
            NodeUpdates.reuseKeyHash(composer);
            NodeUpdates.set(NodeKeys.SET_MODIFIER, composer, materialized);
            ComposeBasics.text(status.title(), GuideTextStyles.statusTitle, Palette.muted, null, 0, 0, 0, null, composer, 0,
                    504);
            String message = status.message();
            // A missing message or detail opens an empty group with a different key, and the
            // shared end(false) after each branch closes either one.
            if (message == null) {
                composer.startReplaceGroup(1762528014);
            } else {
                composer.startReplaceGroup(1762528015);
                ComposeBasics.text(message, GuideTextStyles.hint, Palette.secondary, null, 0, 0, 0, null, composer, 0, 504);
            }
            composer.end(false);
            String detail = status.detail();
            if (detail == null) {
                composer.startReplaceGroup(1762622285);
            } else {
                composer.startReplaceGroup(1762622286);
                ComposeBasics.text(detail, GuideTextStyles.statusDetail, Palette.subtle, null, 0, 0, 0, null, composer, 0, 504);
            }
            composer.end(false);
            if (status.canRetry()) {
                composer.startReplaceGroup(749598631);
                // The retry button receives onRetry's change bits in its onClick slot, taken from
                // bits 4 to 6 of dirty2.
                Buttons.button(Strings.tr("Try again", null), onRetry, null, ButtonSize.SMALL, null, false, false,
                        ButtonDecoration.NONE, null, null, null, composer, dirty2 & 0x70 | 0xc00c00, 0, 1908);
            } else {
                composer.startReplaceGroup(1762808534);
            }
            composer.end(false);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate update = composer.endRestartGroup();
        if (update != null) {
            update.block = new PairRestart((byte) 6, changed, status, onRetry);
        }
    }

    /**
     * Adds no padding itself. It draws GuideLineDraw byte 0 behind the given modifier, rebuilt
     * when the 2 dp line width in pixels changes. It reads a remembered slot in the caller's
     * current group, so callers must reach it at the same point on every pass.
     */
    public static final Modifier withGuidePadding(ComposeScope composer, Modifier modifier) {
        float lineWidth = dpToPx(2, composer);
        boolean widthChanged = composer.changedFloat(lineWidth);
        Object remembered = composer.rememberedValue();
        if (widthChanged || remembered == ComposerNull.EMPTY) {
            remembered = new GuideLineDraw(lineWidth, (byte) 0);
            composer.updateRememberedValue(remembered);
        }
        return LayoutKit.drawBehind(modifier, (Callback1) remembered);
    }

    /**
     * Converts whole dp to pixels by multiplying the ambient density by Dimens.dp's value. If that
     * value is 2.0 and the density is 1.5, the result is 3.0 px. The replace group keeps the
     * density read in a group of its own at every call site.
     */
    public static final float dpToPx(int value, ComposeScope composer) {
        composer.startReplaceGroup(-1455035874);
        float px = ((Density) composer.consume(Locals.DENSITY)).getDensity() * Dimens.dp(value, composer);
        composer.end(false);
        return px;
    }
}
