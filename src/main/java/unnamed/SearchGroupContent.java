/*
 * Renders one row of a lazy search-results list. The index picks a ChannelSearchGroup, whose count
 * and items become a summary label and a remembered SectionState. CardComponents.Section then
 * draws that section with remembered click, key, focus-flag and long-press handlers. Each
 * remembered value is read and, when missing or stale, recreated and stored, always in the same
 * sequence: section, click handler, key provider, focus flag, long-press handler.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.MutableState;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;
import java.util.ArrayList;
import java.util.List;

public final class SearchGroupContent implements Function4 {
    /**
     * Indexed directly by the lazy item index, so every index passed in must lie within this
     * list's bounds.
     */
    public final List<ChannelSearchGroup> visibleGroups;
    public final long listPadding;
    public final SuspendFunction subtitleProvider;
    public final SearchViewModel sectionState;
    public final SuspendFunction titleProvider;
    public final SuspendFunction trailingIcon;
    public final SuspendFunction countProvider;
    public final Function2 onSelect;
    public final MutableState providers;

    public SearchGroupContent(List<ChannelSearchGroup> list, long listPadding, SuspendFunction subtitleProvider, SearchViewModel searchViewModel,
            SuspendFunction titleProvider, SuspendFunction trailingIcon, SuspendFunction countProvider, Function2 onSelect,
            MutableState mutableFlag) {
        this.visibleGroups = list;
        this.listPadding = listPadding;
        this.subtitleProvider = subtitleProvider;
        this.sectionState = searchViewModel;
        this.titleProvider = titleProvider;
        this.trailingIcon = trailingIcon;
        this.countProvider = countProvider;
        this.onSelect = onSelect;
        this.providers = mutableFlag;
    }

    @Override
    public final Object invoke(Object item, Object index, Object composer, Object changed) {
        LazyItemScope itemScope = (LazyItemScope) item;
        int intValue = ((Number) index).intValue();
        ComposeScope scope = ComposeScope.of(composer);
        int intValue2 = ((Number) changed).intValue();
        int i2;
        // When the caller's changed bits for the item scope are zero, the composer is asked and
        // either 4 or 2 is merged in. The index gets 32 or 16 in the same way.
        if ((intValue2 & 6) == 0) {
            i2 = (scope.changed(itemScope) ? 4 : 2) | intValue2;
        } else {
            i2 = intValue2;
        }
        if ((intValue2 & 48) == 0) {
            i2 |= scope.changedInt(intValue) ? 32 : 16;
        }
        if (scope.shouldExecute(i2 & 1, (i2 & 147) != 146)) {
            ChannelSearchGroup group = this.visibleGroups.get(intValue);
            scope.startReplaceGroup(-1828215696);
            int matchCount = group.resultCount;
            List results = group.items;
            String formatPlural;
            // When fewer items are loaded than matched, both numbers are shown; for example, 25
            // matches with 10 items passes n=25 and shown=10 to the two-number template. Otherwise
            // only the count is pluralised.
            if (matchCount > results.size()) {
                Pair[] pairs = new Pair[2];
                pairs[0] = new Pair("n", Integer.valueOf(matchCount));
                pairs[1] = new Pair("shown", Integer.valueOf(results.size()));
                formatPlural = PluralRules.format("{n} matches, showing {shown}", MapsKt.mapOf(pairs));
            } else {
                formatPlural = PluralRules.formatPlural(matchCount, "{n} match", "{n} matches", null);
            }
            boolean groupChanged = scope.changed(group);
            Object sectionValue = scope.rememberedValue();
            Object policyKind = ComposerNull.EMPTY;
            // The section is rebuilt only when the group object has changed or nothing is
            // remembered yet, so its id, label and entry list stay stable while the same group
            // recomposes.
            if (groupChanged || sectionValue == policyKind) {
                // The id is search: joined with the group type's enum name.
                String str = ValueHelpers.concat("search:", group.groupType.name());
                String label = group.categoryName;
                // The initial capacity comes from CollectionUtils2.sizeOrDefault, with 10 as its
                // second argument. Each MediaItem is then wrapped in an EntryItem, in list order.
                ArrayList arrayList = new ArrayList<>(CollectionUtils2.sizeOrDefault(results, 10));
                for (MediaItem result : (List<MediaItem>) results) {
                    arrayList.add(new EntryItem(result));
                }
                sectionValue = new SectionState(str, SectionKind.GROUP, label, arrayList, Integer.valueOf(matchCount), null, 32);
                scope.updateRememberedValue(sectionValue);
            }
            SectionState section = (SectionState) sectionValue;
            List rows = ComposableHelpersKt.sectionRows(section, this.listPadding, false, scope);
            // The click handler is recreated when the view model, the section or any of the three
            // providers it captures changes.
            boolean handlerChanged = scope.changedInstance(this.sectionState) | scope.changed(this.subtitleProvider)
                    | scope.changedInstance(section) | scope.changed(this.titleProvider) | scope.changed(this.trailingIcon);
            Object handlerValue = scope.rememberedValue();
            if (handlerChanged || handlerValue == policyKind) {
                handlerValue = new SectionClickHandler(this.sectionState, this.subtitleProvider, section, this.titleProvider,
                        this.trailingIcon);
                scope.updateRememberedValue(handlerValue);
            }
            Function2 clickHandler = (Function2) handlerValue;
            Object keyValue = scope.rememberedValue();
            // The key provider and the focus flag are created only when nothing is remembered yet.
            // A later change to providers does not replace the focus flag.
            if (keyValue == policyKind) {
                keyValue = DefaultLambdas.keyProvider;
                scope.updateRememberedValue(keyValue);
            }
            Function1 keyProvider = (Function1) keyValue;
            // The count is recomputed from countProvider on every composition rather than
            // remembered.
            Integer count = (Integer) this.countProvider.invoke(section);
            Object flagValue = scope.rememberedValue();
            if (flagValue == policyKind) {
                flagValue = new FocusFlag(this.providers, (byte) 1);
                scope.updateRememberedValue(flagValue);
            }
            Function1 flagLambda = (Function1) flagValue;
            boolean selectChanged = scope.changed(this.onSelect);
            Object selectValue = scope.rememberedValue();
            if (selectChanged || selectValue == policyKind) {
                selectValue = new CardLongPress(this.onSelect, (byte) 1);
                scope.updateRememberedValue(selectValue);
            }
            CardComponents.Section(section, formatPlural, rows, clickHandler, keyProvider, count, flagLambda, false, null,
                    (Function2) selectValue, false, false, scope, 1597440, 0, 3456);
            scope.endGroup(false);
        } else {
            scope.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
