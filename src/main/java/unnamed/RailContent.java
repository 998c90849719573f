/*
 * Draws one card rail as a restartable composable lambda. Each time it is invoked it either skips
 * or builds a LazyRow on the given listState. A single TileItemRenderer, built from the card list,
 * the click, focus and long-click handlers and focusIndex, draws every item. ChipMapper supplies
 * each item's content type and CardItem.key its identity. Cards are laid out wide exactly when
 * shape is CardShape.WIDE.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusRequester;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * The row of a CardComponents.Section: its cards in a LazyRow on listState, 120 grid units in from
 * the screen's sides and cardSpacing(shape) apart, each drawn by TileItemRenderer; the card at
 * focusIndex gets focusRequester.
 */
public final class RailContent implements Function2 {
    public final CardShape shape;
    public final LazyListState listState;
    public final Function2 onItemLongClick;
    public final List items;
    public final boolean preferWide;
    public final boolean compact;
    public final FocusRequester focusRequester;
    public final Integer focusIndex;
    public final Function2 onItemClick;
    public final Function1 onItemFocused;

    public RailContent(CardShape shape, LazyListState listState, Function2 onItemLongClick, List items, boolean preferWide,
            boolean compact, FocusRequester focusRequester, Integer focusIndex, Function2 onItemClick, Function1 onItemFocused) {
        this.shape = shape;
        this.listState = listState;
        this.onItemLongClick = onItemLongClick;
        this.items = items;
        this.preferWide = preferWide;
        this.compact = compact;
        this.focusRequester = focusRequester;
        this.focusIndex = focusIndex;
        this.onItemClick = onItemClick;
        this.onItemFocused = onItemFocused;
    }

    @Override
    public Object invoke(Object scope, Object changed) {
        Composer composer = (Composer) scope;
        int flags = (Integer) changed;
        // The body is skipped only when the changed flags let it skip; otherwise the row is
        // rebuilt.
        if (ComposerCompat.shouldExecute(composer, flags & 1, (flags & 3) != 2)) {
            // The spacing between cards depends on shape and is scaled for this composer. It is
            // then used by the SpacedArrangement below.
            float gap = Dimens.scaled(CardComponents.cardSpacing(shape), composer);
            float side = Dimens.scaled(120, composer);
            // The renderer is built once for this composition and is shared by all items of the
            // row.
            TileItemRenderer tile = new TileItemRenderer(items, shape == CardShape.WIDE, compact, focusRequester, onItemClick,
                    onItemFocused, onItemLongClick, focusIndex);
            // Items are keyed by CardItem.key, so keys must be unique within the row, since
            // LazyRow rejects duplicate keys. Keyed items also let listState keep its position
            // when the list changes.
            Function1 content = list -> {
                ((LazyListScope) list).items(items.size(), index -> ((CardItem) items.get((Integer) index)).key, new ChipMapper(items, shape == CardShape.WIDE, (byte) 2), tile);
                return Unit.INSTANCE;
            };
            // Bit 6 of the defaults leaves the fling behaviour at LazyRow's own.
            LazyDslKt.LazyRow(Modifier.Companion, listState, Paddings.horizontal(side), false,
                    new SpacedArrangement(gap, new SpacingAlignment((byte) 1)), Alignment.Companion.getTop(), null, true, content,
                    composer, 0, 64);
        } else {
            // Without work to do, the group's earlier output is kept as it was.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
