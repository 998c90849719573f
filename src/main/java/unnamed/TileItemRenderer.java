/*
 * Renders one item of a lazy tile list: the list index picks a card, its content decides the tile
 * shape, and the card is drawn with cached select, focus and long-press handlers bound to that
 * card. Only the item at focusedIndex gets the shared focus requester, so one requester serves the
 * whole list.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.focus.FocusRequester;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;

public final class TileItemRenderer implements Function4 {
    public final List items;
    public final boolean wide;
    public final boolean showTitles;
    public final FocusRequester modifier;
    public final Function2 onSelect;
    public final Function1 onFocus;
    public final Function2 onLongPress;
    public final Integer focusedIndex;

    public TileItemRenderer(List items, boolean wide, boolean showTitles, FocusRequester focusedModifier,
                            Function2 onSelect, Function1 onFocus, Function2 onLongPress, Integer focusedIndex) {
        this.items = items;
        this.wide = wide;
        this.showTitles = showTitles;
        this.modifier = focusedModifier;
        this.onSelect = onSelect;
        this.onFocus = onFocus;
        this.onLongPress = onLongPress;
        this.focusedIndex = focusedIndex;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        LazyItemScope itemScope = (LazyItemScope) obj;
        int idx = (Integer) obj2;
        Composer composeScope = (Composer) obj3;
        int intValue = (Integer) obj4;
        itemScope.getClass();
        // When the caller gave no change info for the index (bits 16 and 32 both clear), it is
        // computed here: 32 if the index changed, 16 if not.
        if ((intValue & 48) == 0) {
            intValue |= composeScope.changed(idx) ? 32 : 16;
        }
        // Skips only when the masked bits equal 144, which includes 16 for an unchanged index, and
        // the forced bit is clear.
        if (ComposerCompat.shouldExecute(composeScope, intValue & 1, (intValue & 145) != 144)) {
            CardItem card = (CardItem) this.items.get(idx);
            Item state = card.content;
            CardShape tile;
            // Wide lists always use the wide shape; otherwise history entries are posters unless
            // their media kind is live, entries are posters only when they wrap a VOD item, and
            // anything else is a card.
            if (this.wide) {
                tile = CardShape.WIDE;
            } else {
                boolean poster;
                if (state instanceof HistoryItem) {
                    // Everything except live channels is shown as a poster
                    poster = !Equality.areEqual(((HistoryItem) state).media.kind, "live");
                } else if (state instanceof EntryItem) {
                    poster = ((EntryItem) state).entry instanceof VodItem;
                } else {
                    // Other content types go to WhenBranches.noMatch and no card is drawn for
                    // them.
                    WhenBranches.noMatch();
                    return null;
                }
                tile = poster ? CardShape.POSTER : CardShape.CARD;
            }
            Integer num = this.focusedIndex;
            // Example: with focusedIndex 3, item 3 gets the requester and all others get null; a
            // null focusedIndex attaches it to none.
            FocusRequester modifier = (num != null && idx == num.intValue()) ? this.modifier : null;
            Function2 function2 = this.onSelect;
            // The select handler also captures idx, so an index change (bit value 32 in mask 112)
            // rebuilds it along with a new callback or card.
            boolean changedSelect = composeScope.changed(function2) | composeScope.changedInstance(card)
                    | ((intValue & 112) == 32);
            Object nextSlotForCache = composeScope.rememberedValue();
            if (changedSelect || nextSlotForCache == ComposerNull.EMPTY) {
                Function0 function0 = new SelectHandler(function2, card, idx, (byte) 2);
                composeScope.updateRememberedValue(function0);
                nextSlotForCache = function0;
            }
            Function0 function02 = (Function0) nextSlotForCache;
            Function1 focusCallback = this.onFocus;
            boolean changed = composeScope.changed(focusCallback) | composeScope.changedInstance(card);
            Object rememberedValue = composeScope.rememberedValue();
            if (changed || rememberedValue == ComposerNull.EMPTY) {
                Function1 function1 = new FocusHandler(focusCallback, card, (byte) 27);
                composeScope.updateRememberedValue(function1);
                rememberedValue = function1;
            }
            Function1 function12 = (Function1) rememberedValue;
            Function2 function22 = this.onLongPress;
            boolean changed2 = composeScope.changed(function22) | composeScope.changedInstance(card);
            Object rememberedValue2 = composeScope.rememberedValue();
            if (changed2 || rememberedValue2 == ComposerNull.EMPTY) {
                rememberedValue2 = new LongPressHandler(function22, card, (byte) 27);
                composeScope.updateRememberedValue(rememberedValue2);
            }
            // Argument order matters: the select handler, then the long-press handler, then the
            // focus handler.
            CardComponents.Card(card, tile, this.showTitles, modifier, function02, (Function0) rememberedValue2, function12, composeScope, 0);
        } else {
            composeScope.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
