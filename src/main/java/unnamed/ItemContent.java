/*
 * Renders one row of a lazy list as a four-argument composable lambda taking item scope, index,
 * composer and change flags. Kind 0 draws a GroupEntry, marked selected when its name equals the
 * String key. Kind 1 draws a SeasonCount with a translated "Season {n}" label and a count, marked
 * selected when its season equals the Integer key. Both kinds attach the focus tracker only to the
 * selected row. Both keep the click action in the composer's remembered slot and rebuild it only
 * when the provider or the item changes.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public final class ItemContent implements Function4 {
    public final Object key;
    public final InteractionTracker modifier;
    public final List items;
    public final Function1 provider;
    /**
     * Set to 0 by the String-key constructor and to 1 by the Integer-key constructor; invoke sends
     * every value other than 0 to the season branch.
     */
    public final byte kind;

    public ItemContent(List list, Integer num, InteractionTracker focusRequester, Function1 suspendFunction) {
        this.kind = 1;
        this.items = list;
        this.key = num;
        this.modifier = focusRequester;
        this.provider = suspendFunction;
    }

    public ItemContent(List list, String str, Function1 suspendFunction, InteractionTracker focusRequester) {
        this.kind = 0;
        this.items = list;
        this.key = str;
        this.provider = suspendFunction;
        this.modifier = focusRequester;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        switch (this.kind) {
            case 0:
                LazyItemScope itemScope = (LazyItemScope) obj;
                int intValue = ((Integer) obj2).intValue();
                xk1 composeScope = xk1.of(obj3);
                int intValue2 = ((Integer) obj4).intValue();
                itemScope.getClass();
                // If the caller gave no change information for the index (bits 16 and 32 clear),
                // it is worked out here: 32 if the index changed, otherwise 16.
                if ((intValue2 & 48) == 0) {
                    intValue2 |= composeScope.changedInt(intValue) ? 32 : 16;
                }
                int i = intValue2 & 1;
                // Execution is forced unless the flags masked with 145 equal 144; with 16 set for
                // an unchanged index, skipping also needs bit 128 set and bit 1 clear.
                if (composeScope.shouldExecute(i, (intValue2 & 145) != 144)) {
                    // The index must lie inside items; the list's get rejects any other index.
                    GroupEntry entry = (GroupEntry) this.items.get(intValue);
                    String str = (String) this.key;
                    boolean selected = Equality.areEqual(entry.name, str);
                    // A new GroupSelectAction is built only when the provider instance or the
                    // entry changed, or when nothing has been remembered yet; otherwise the
                    // remembered one is reused.
                    boolean z = composeScope.changedInstance(this.provider) | composeScope.changed(entry);
                    Object remembered = composeScope.rememberedValue();
                    if (z || remembered == ComposerNull.EMPTY) {
                        remembered = new GroupSelectAction(this.provider, entry, (byte) 14);
                        composeScope.updateRememberedValue(remembered);
                    }
                    // Only the entry whose name equals the key gets the focus modifier, so focus
                    // can land on the current selection.
                    ComposableHelpersKt.GroupItem(entry, selected, (Function0) remembered, Equality.areEqual(entry.name, str) ? NodeTraversal.withFocus(Modifier.Companion, this.modifier) : Modifier.Companion, false, null, 0, composeScope, 24576, 96);
                    return Unit.INSTANCE;
                }
                composeScope.skipToGroupEnd();
                return Unit.INSTANCE;
            default:
                LazyItemScope itemScope2 = (LazyItemScope) obj;
                int intValue3 = ((Integer) obj2).intValue();
                xk1 composeScope2 = xk1.of(obj3);
                int intValue4 = ((Integer) obj4).intValue();
                itemScope2.getClass();
                if ((intValue4 & 48) == 0) {
                    intValue4 |= composeScope2.changedInt(intValue3) ? 32 : 16;
                }
                if (composeScope2.shouldExecute(intValue4 & 1, (intValue4 & 145) != 144)) {
                    SeasonCount season = (SeasonCount) this.items.get(intValue3);
                    String str2 = "Season {n}";
                    Map singletonMap = Collections.singletonMap("n", Integer.valueOf(season.season));
                    singletonMap.getClass();
                    // The season number is put into the "n" placeholder of the template before
                    // translation.
                    String title = Translations.translate(str2, singletonMap);
                    int i2 = season.count;
                    Integer num = (Integer) this.key;
                    // A null key means no season is selected, so every row shows unselected and
                    // gets no focus tracker.
                    boolean z3 = num != null && num.intValue() == season.season;
                    InteractionTracker focusRequester = (num == null || num.intValue() != season.season) ? null : this.modifier;
                    boolean z4 = composeScope2.changedInstance(this.provider) | composeScope2.changed(season);
                    Object remembered2 = composeScope2.rememberedValue();
                    if (z4 || remembered2 == ComposerNull.EMPTY) {
                        // Rebuilt under the same condition as the group action, here keyed on the
                        // provider and the season.
                        remembered2 = new SeasonSelectAction(this.provider, season, (byte) 6);
                        composeScope2.updateRememberedValue(remembered2);
                    }
                    DetailComponents.renderLabelCount(title, i2, z3, focusRequester, (Function0) remembered2, composeScope2, 0);
                    return Unit.INSTANCE;
                }
                composeScope2.skipToGroupEnd();
                return Unit.INSTANCE;
        }
    }
}
