/*
 * Composes the favourites section of a search list as the body of a lazy-list item. On each run
 * that is not skipped, it turns the favourites' MediaItem entries into a remembered SectionState
 * and derives its rows. It also remembers the select, focus, click and long-press lambdas, then
 * passes everything to CardComponents.Section. Each slot is read with rememberedValue and replaced
 * with updateRememberedValue in a fixed order, which lets the composer match slots across
 * recompositions. Reordering or dropping one of these reads would hand a later slot the wrong
 * stored object.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyItemScope;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import java.util.ArrayList;
import java.util.List;

public final class FavouritesSearchTask implements Function3 {

    public final SearchSection favourites;
    public final long refreshInterval;
    public final pj1 keyMapper;
    public final pj1 labelMapper;
    public final pj1 imageMapper;
    public final pj1 sizeMapper;
    public final BooleanStateAction clickHandler;
    public final dk1 actionHandler;

    public FavouritesSearchTask(SearchSection favourites, long refreshInterval, pj1 keyMapper, pj1 labelMapper, pj1 imageMapper, pj1 sizeMapper, BooleanStateAction clickHandler, dk1 actionHandler) {
        this.favourites = favourites;
        this.refreshInterval = refreshInterval;
        this.keyMapper = keyMapper;
        this.labelMapper = labelMapper;
        this.imageMapper = imageMapper;
        this.sizeMapper = sizeMapper;
        this.clickHandler = clickHandler;
        this.actionHandler = actionHandler;
    }

    /**
     * The three arguments are the item scope, the composer and the changed-bit mask, and the
     * result is always Unit.
     */
    @Override
    public final Object invoke(final Object obj, final Object obj2, final Object marker) {
        LazyItemScope itemScope = (LazyItemScope) obj;
        ComposeScope composeScope = ComposeScope.of(obj2);
        int intValue = (Integer) marker;
        itemScope.getClass();
        // When the composer reports that the call can be skipped, the else branch calls
        // skipToGroupEnd and nothing below runs.
        if (composeScope.shouldUpdate(intValue & 1, (intValue & 17) != 16)) {
            boolean changed = composeScope.changed(favourites);
            Object rememberedSection = composeScope.rememberedValue();
            Object empty = ComposerNull.EMPTY;
            // The section is rebuilt only when favourites differs from the last composition or the
            // slot is still empty. With three entries it holds three EntryItem wrappers and a
            // count of 3.
            if (changed || rememberedSection == empty) {
                String string = favourites.title;
                List list = favourites.entries;
                ArrayList arrayList = new ArrayList(CollectionUtils2.collectionSizeOrDefault(list, 10));
                for (MediaItem favouriteItem : (List<MediaItem>) list) {
                    arrayList.add(new EntryItem(favouriteItem));
                }
                SectionState searchSection = new SectionState("search:favourites", SectionKind.FAVOURITE, string, arrayList, Integer.valueOf(list.size()), null, 32);
                composeScope.updateRememberedValue(searchSection);
                rememberedSection = searchSection;
            }
            SectionState section = (SectionState) rememberedSection;
            List collectLabels = ComposableHelpersKt.sectionRows(section, refreshInterval, true, composeScope);
            boolean changed2 = composeScope.changed(keyMapper) | composeScope.changedInstance(section) | composeScope.changed(labelMapper) | composeScope.changed(imageMapper);
            Object rememberedSelect = composeScope.rememberedValue();
            // The select lambda is recreated when any of its four inputs changes, so it cannot
            // keep an older section or mapper.
            if (changed2 || rememberedSelect == empty) {
                rememberedSelect = new SearchLambda(keyMapper, section, labelMapper, imageMapper, (byte) 1);
                composeScope.updateRememberedValue(rememberedSelect);
            }
            Function2 selectLambda = (Function2) rememberedSelect;
            Object rememberedAction = composeScope.rememberedValue();
            // Has no inputs, so it is created on the first composition and reused after that.
            if (rememberedAction == empty) {
                rememberedAction = new CardFocus((byte) 3);
                composeScope.updateRememberedValue(rememberedAction);
            }
            Function1 actionLambda = (Function1) rememberedAction;
            // Not remembered: the size mapper is applied to the section on every run.
            Integer num = (Integer) sizeMapper.a(section);
            boolean changed3 = composeScope.changed(clickHandler);
            Object rememberedTrigger = composeScope.rememberedValue();
            if (changed3 || rememberedTrigger == empty) {
                rememberedTrigger = new TriggerCallback(clickHandler, (byte) 1);
                composeScope.updateRememberedValue(rememberedTrigger);
            }
            Function1 triggerLambda = (Function1) rememberedTrigger;
            boolean changed4 = composeScope.changed(actionHandler);
            Object rememberedHandler = composeScope.rememberedValue();
            if (changed4 || rememberedHandler == empty) {
                rememberedHandler = new CardLongPress(actionHandler, (byte) 9);
                composeScope.updateRememberedValue(rememberedHandler);
            }
            CardComponents.Section(section, null, collectLabels, selectLambda, actionLambda, num, triggerLambda, false, null, (Function2) rememberedHandler, false, false, composeScope, 24624, 0, 3456);
        } else {
            composeScope.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
