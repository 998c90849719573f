/*
 * Draws one row of a paged programme guide inside a lazy list. From the item index it finds the
 * page of twelve rows and the row within that page, starts loading the page, and passes the row
 * together with its focus and time state to GuideContent.ProgrammeRow. Handlers for focus, clicks
 * and recording are kept in composition slots and rebuilt only when their inputs change.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.MutableState;

import androidx.compose.ui.focus.FocusRequester;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;
import java.util.List;
import java.util.Set;

public final class ProgrammeRowContent implements Function4 {
    public final GuideViewModel channel;
    public final FocusRequester focusStyle;
    public final FocusRequester nowStyle;
    public final Set expanded;
    public final MutableState state;
    public final Function1 onClick;
    public final Function1 onLongClick;
    public final int selectedIndex;
    public final MutableState focusedItem;
    public final MutableState pinned;
    public final MutableState visible;
    public final MutableState trailing;

    public ProgrammeRowContent(int selectedIndex,
    FocusRequester focusStyle,
    FocusRequester nowStyle,
    Function1 onClick,
    Function1 onLongClick,
    GuideViewModel channel, MutableState state, MutableState focusedItem, MutableState pinned, MutableState visible, MutableState trailing, Set expanded) {
        this.channel = channel;
        this.focusStyle = focusStyle;
        this.nowStyle = nowStyle;
        this.expanded = expanded;
        this.state = state;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
        this.selectedIndex = selectedIndex;
        this.focusedItem = focusedItem;
        this.pinned = pinned;
        this.visible = visible;
        this.trailing = trailing;
    }

    @Override
    public Object invoke(Object o, Object o2, Object o3, Object o4) {
        final var scope = (LazyItemScope) o;
        final var index = (int) o2;
        final var composer = ComposeScope.of(o3);
        final var num = (int) o4;
        scope.getClass();
        var flags = num;
        // When the caller has not said whether index changed (bits 0x30 clear), the composer is
        // asked, and 32 (changed) or 16 (same) is set.
        if ((num & 0x30) == 0) flags |= composer.changedInt(index) ? 32 : 16;
        // If nothing relevant changed and skipping is allowed, the whole row is skipped and its
        // previous output is kept.
        if (!composer.shouldExecute(flags & 0x1, (flags & 0x91) != 144)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        // There are twelve rows per page: index 27 gives page 2, and 27 % 12 = 3 is the row within
        // it.
        final var page = index / 12;
        final var guideState = (GuideState) state.getValue();
        final Integer targetPage = guideState.focusToken;
        final var viewModel = channel;
        final var pageChanged = composer.changedInstance(viewModel) |
                composer.changedInt(page);
        // Each rememberedValue reads the next slot in turn, so the four remember steps below must
        // keep their order and count across compositions.
        var loadEffect = composer.rememberedValue();
        // The load effect is rebuilt when the view model or the page changes, and it is keyed to
        // run again when the page or focusToken changes.
        if (pageChanged || loadEffect == EmptySlot.INSTANCE) {
            loadEffect = new PageLoadEffect(viewModel, page, null, (byte) 0);
            composer.updateRememberedValue(loadEffect);
        }
        Delay.effectKeyed(page, targetPage, (Function2) loadEffect, composer);
        final var guideRows = (List) viewModel.pages.get(page);
        GuideRow programmeRow;
        // A page not yet loaded gives null, and elementAtOrNull gives null for a short page, so
        // programmeRow and visRow may both be passed as null.
        if (guideRows != null) {
            programmeRow = (GuideRow) CollectionUtils.elementAtOrNull(index % 12,
                    guideRows);
        } else {
            programmeRow = null;
        }
        final var visRow = (programmeRow != null) ?
                viewModel.channelNumber(programmeRow.channel, index) : null;
        final var selection = ((GuideState) state.getValue()).focused;
        // The row is marked focused only when the guide's focused cell lies on this row.
        final var flag = (selection != null) && (selection.row == index);
        // Each requester reaches at most one row: focusStyle goes to selectedIndex, and nowStyle
        // goes to the row named by focusedItem.first.
        final var focusStyleHere = index == selectedIndex ? focusStyle : null;
        final var focusedRow = (Pair2) focusedItem.getValue();
        final var nowStyleHere = (focusedRow != null && ((Number) focusedRow.first).intValue() == index) ?
                nowStyle : null;
        final var focusedRow1 = (Pair2) focusedItem.getValue();
        // The second part of focusedItem is passed to every row, not only the focused one.
        final var focusedIndex1 = (focusedRow1 != null) ?
        (Integer) focusedRow1.second : null;
        final var currentTime = ((GuideState) state.getValue()).nowMs;
        final var num3 = flags & 0x70;
        // num3 == 32 means index changed; the focus handler also depends on state, on the row and
        // on the view model.
        final var eventHandlers = (num3 == 32) | composer.changedValue(state) | composer.changedInstance(programmeRow) | composer.changedInstance(viewModel);
        var visHandler = composer.rememberedValue();
        if (eventHandlers || visHandler == EmptySlot.INSTANCE) {
            visHandler = new ProgrammeFocusHandler(index, programmeRow, viewModel, focusedItem, pinned, visible, state, trailing);
            composer.updateRememberedValue(visHandler);
        }
        final var clickWithBehind = composer.changedInstance(viewModel)
                | composer.changedValue(onClick) | composer.changedValue(onLongClick) | (num3 == 32);
        var clickHandler = composer.rememberedValue();
        if (clickWithBehind || clickHandler == EmptySlot.INSTANCE) {
            clickHandler = new ProgrammeClickHandler(index, viewModel, onClick, onLongClick);
            composer.updateRememberedValue(clickHandler);
        }
        final var recordChanged = composer.changedInstance(viewModel);
        var recordHandler = composer.rememberedValue();
        if (recordChanged || recordHandler == EmptySlot.INSTANCE) {
            // The record callback is a reference to viewModel.record, so it needs rebuilding only
            // when the view model changes.
            final var sx1 = new FunctionAdapter2(2, viewModel,
                    GuideViewModel.class, "record",
                    "record(Lapp/fenrivan/domain/model/Channel;Lapp/fenrivan/domain/guide/Programme;)V", 0, (byte) 2);
            composer.updateRememberedValue(sx1);
            recordHandler = sx1;
        }
        GuideContent.ProgrammeRow(programmeRow, index,
                visRow, flag, focusStyleHere, nowStyleHere, focusedIndex1,
                currentTime, expanded, (Callback2) visHandler, (Callback1) clickHandler,
                (Function2) (ReflectiveFunctionReference) recordHandler, composer, 8 | num3, 0);
        return Unit.INSTANCE;
    }
}
