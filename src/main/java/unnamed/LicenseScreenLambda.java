/*
 * Bundles several Compose content lambdas into one Function3. The constructor sets kind, and
 * invoke casts the four captured objects and the scope argument to the types that kind's branch
 * needs. Kind 0 draws pin, up and down buttons for a channel, kind 1 renders a labelled lazy item,
 * kind 2 lays out the licence activation column and kind 3 draws a titled section with a row of
 * entries. Any other kind shows an address correction hint. The branches that check the changed
 * flags skip their group when nothing needs recomposing, and click lambdas are memoised through
 * the composer's remembered slots.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.focus.FocusRequesterModifierKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class LicenseScreenLambda implements Function3 {
    public final byte kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    /**
     * The second argument, a String, is stored in third and the Function0 in second, which is how
     * the kind 2 branch reads them.
     */
    public LicenseScreenLambda(LicenseState first, String third, Function0 second, FocusRequester fourth) {
        kind = 2;
        this.first = first;
        this.third = third;
        this.second = second;
        this.fourth = fourth;
    }

    /**
     * Kind 1 takes the label function, a holder that is only null-checked, the item content and
     * the click handler.
     */
    public LicenseScreenLambda(Function2 first, ComposableContentHolder second, Function3 third, Function0 fourth) {
        kind = 1;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    /**
     * Used for kinds 0 and 3 and for the address hint, which any kind outside 0 to 3 selects;
     * argument order equals field order.
     */
    public LicenseScreenLambda(Object first, Object second, Object third, Object fourth, byte b) {
        kind = b;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object flagsArg) {
        byte kind = this.kind;
        Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
        Object empty = Composer.Companion.getEmpty();
        Unit unit = Unit.INSTANCE;
        Object fourth = this.fourth;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        switch (kind) {
            case 0:
                {
                    // Kind 0 reads a callback, channel prefs, the channel name and the ordered
                    // channel list.
                    pj1 callback = (pj1) first;
                    ChannelPrefs prefs = (ChannelPrefs) second;
                    String channel = (String) third;
                    List list = (List) fourth;
                    RowScope scope = (RowScope) scopeArg;
                    Composer composer = (Composer) composerArg;
                    int flags = (Integer) flagsArg;
                    // getClass throws NullPointerException at once if the scope is null.
                    scope.getClass();
                    // Passes the force bit and whether the flags differ from the unchanged
                    // pattern; when shouldExecute says no, the whole group is skipped and the
                    // earlier output is kept.
                    if (ComposerCompat.shouldExecute(composer, flags & 1, (flags & 0x11) != 16)) {
                        String pinLabel = Localizer.localize("Pin to top", null);
                        // Each action is rebuilt only when the callback, prefs, channel or list
                        // changed, or when the slot was never written; otherwise the cached lambda
                        // is reused, so the button sees the same instance. The three remember
                        // slots are read in a fixed order, which must not change between
                        // compositions.
                        boolean pinChanged = composer.changed(callback) | composer.changedInstance(prefs)
                                | composer.changed(channel) | composer.changedInstance(list);
                        Object pinAction = composer.rememberedValue();
                        if (pinChanged || pinAction == empty) {
                            // Byte 0 is the pin action; bytes 1 and 2 back the up and down arrow
                            // buttons below.
                            PinActionLambda lambda = new PinActionLambda(callback, prefs, channel, list, (byte) 0);
                            composer.updateRememberedValue(lambda);
                            pinAction = lambda;
                        }
                        Function0 onPin = (Function0) pinAction;
                        // pinning is only offered when the channel is not already first
                        boolean notFirst = !Intrinsics.areEqual(CollectionsKt.firstOrNull(list), channel);
                        ButtonSize size = ButtonSize.SMALL;
                        ButtonDecoration decoration = ButtonDecoration.NONE;
                        Buttons.button(pinLabel, onPin, null, size, null, false, notFirst, decoration, null, null, null,
                                composer, 12585984, 0, 1844);
                        boolean upChanged = composer.changed(callback) | composer.changedInstance(prefs)
                                | composer.changed(channel) | composer.changedInstance(list);
                        Object upAction = composer.rememberedValue();
                        if (upChanged || upAction == empty) {
                            PinActionLambda lambda = new PinActionLambda(callback, prefs, channel, list, (byte) 1);
                            composer.updateRememberedValue(lambda);
                            upAction = lambda;
                        }
                        // The arrow buttons use the same size and decoration as the pin button.
                        Buttons.button("\u2191", (Function0) upAction, null, size, null, false, false, decoration, null,
                                null, null, composer, 12585990, 0, 1908);
                        boolean downChanged = composer.changed(callback) | composer.changedInstance(prefs)
                                | composer.changed(channel) | composer.changedInstance(list);
                        Object downAction = composer.rememberedValue();
                        if (downChanged || downAction == empty) {
                            PinActionLambda lambda = new PinActionLambda(callback, prefs, channel, list, (byte) 2);
                            composer.updateRememberedValue(lambda);
                            downAction = lambda;
                        }
                        Buttons.button("\u2193", (Function0) downAction, null, size, null, false, false, decoration, null,
                                null, null, composer, 12585990, 0, 1908);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 1:
                {
                    Function2 labelFunction = (Function2) first;
                    ComposableContentHolder holder = (ComposableContentHolder) second;
                    Function3 content = (Function3) third;
                    Function0 onClick = (Function0) fourth;
                    LazyItemScope contentScope = (LazyItemScope) scopeArg;
                    Composer composer = (Composer) composerArg;
                    int flags = (Integer) flagsArg;
                    // When the caller left the scope's change bits uncertain (both zero), they are
                    // filled in here: 4 if composer.changed reports a different scope, 2 if it is
                    // the same.
                    if ((flags & 6) == 0) {
                        flags |= composer.changed(contentScope) ? 4 : 2;
                    }
                    // 0x13 keeps the force bit and the low bit of the first two parameter slots;
                    // 18 means both slots reported unchanged and nothing forced.
                    if (ComposerCompat.shouldExecute(composer, flags & 1, (flags & 0x13) != 18)) {
                        // The label is itself a composable call, evaluated with this composer
                        // before anything is shown.
                        String label = (String) labelFunction.invoke(composer, 0);
                        // A label that is empty or only whitespace is rejected through
                        // Requirements.fail.
                        if (StringsKt.isBlank(label)) {
                            Requirements.fail("Label must not be blank");
                        }
                        holder.getClass();
                        // Shifting left by 9 and masking with 0x1c00 moves the scope's three
                        // change bits from bits 1–3 to bits 10–12, so flags 4 becomes 2048.
                        CharClasses.labeled.show(label, Boolean.TRUE, contentScope, content, onClick, composer,
                                flags << 9 & 0x1c00);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 2:
                {
                    Function2 setModifier = UiConstants.setModifier;
                    Function2 setKeyHash = UiConstants.setCompositeKeyHash;
                    Function2 setLocalMap = UiConstants.setLocalMap;
                    Function2 setPolicy = UiConstants.setMeasurePolicy;
                    // Kind 2 takes the licence state, the refresh action, the reason key, and the
                    // focus requester for the refresh button.
                    LicenseState state = (LicenseState) first;
                    String reason = (String) third;
                    Function0 onRefresh = (Function0) second;
                    FocusRequester focus = (FocusRequester) fourth;
                    ColumnScope column = (ColumnScope) scopeArg;
                    Composer composer = (Composer) composerArg;
                    int flags = (Integer) flagsArg;
                    Alignment boxAlignment = UiConstants.boxAlignment;
                    Integer small = 24;
                    Integer large = 56;
                    Integer medium = 28;
                    column.getClass();
                    // Same scope-bit fill-in as the lazy item branch.
                    if ((flags & 6) == 0) {
                        flags |= composer.changed(column) ? 4 : 2;
                    }
                    if (ComposerCompat.shouldExecute(composer, flags & 1, (flags & 0x13) != 18)) {
                        // A null headline still opens and closes an empty replace group, and each
                        // arm of every such choice uses its own group key. This lets the composer
                        // tell which arm ran last time and keeps the slot table aligned.
                        String headline = LicenseScreen.headline(state.catalog);
                        Modifier root = Modifier.Companion;
                        if (headline == null) {
                            composer.startReplaceGroup(1994546183);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(1994546184);
                            Widgets.text(headline, TextStyles.headlineStyle, Palette.textAccent,
                                    UiHelpers.paddingTop(root, Dimens.scaled(medium, composer)), 0, 0, 0, null,
                                    composer, 0, 496);
                            composer.endReplaceGroup();
                        }
                        // Titles and subtitles are looked up by reason; a missing entry falls back
                        // to the default English text, which is then localised like the rest.
                        String customTitle = (String) LicenseScreen.titles.get(reason);
                        String title = Localizer.localize(customTitle == null ? "Activate Lumen\u00b7TV" : customTitle,
                                null);
                        TypeStyle titleStyle = TextStyles.titleStyle;
                        long titleColor = Palette.textPrimary;
                        titleStyle.getClass();
                        // The first padding passed to paddingVertical is 0.67 of the title font
                        // size and the second a fixed 36, both scaled.
                        float titleLine = Dimens.scaled(titleStyle.fontSize * 0.67F, composer);
                        float titleGap = Dimens.scaled(36, composer);
                        Widgets.text(title, titleStyle, titleColor, UiHelpers.paddingVertical(root, titleLine, titleGap), 0, 0, 0,
                                null, composer, 0, 496);
                        String customSubtitle = (String) LicenseScreen.subtitles.get(reason);
                        String subtitle = Localizer.localize(
                                customSubtitle == null ? "Pick a licence and start watching." : customSubtitle, null);
                        TypeStyle subtitleStyle = TextStyles.subtitleStyle;
                        long subtitleColor = Palette.textSecondary;
                        subtitleStyle.getClass();
                        float subtitleLine = Dimens.scaled(subtitleStyle.fontSize * 1.0F, composer);
                        float subtitleGap = Dimens.scaled(large, composer);
                        Widgets.text(subtitle, subtitleStyle, subtitleColor,
                                UiHelpers.paddingVertical(root, subtitleLine, subtitleGap), 0, 0, 0, null, composer, 0, 496);
                        LicenseCatalog catalog = state.catalog;
                        Iterable offers;
                        // A missing catalog and a missing offer list both end up as an empty list,
                        // so the loop and the empty check below need no null handling.
                        if (catalog != null) {
                            offers = catalog.offers;
                        } else {
                            offers = null;
                        }
                        if (offers == null) {
                            offers = Collections.emptyList();
                        }
                        // Capacity is the offer count when offers is a collection, otherwise 10.
                        ArrayList list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(offers, 10));
                        for (LicenseOffer offer : (Iterable<LicenseOffer>) offers) {
                            String id = offer.id;
                            String price = offer.price;
                            String period = offer.period;
                            String priceText;
                            // When both price and period are non-empty, the text is the price, a
                            // slash and the localised period, so 4.99 and month give 4.99/
                            // followed by the localised month. Otherwise the offer's own price
                            // label is used as is, even if it is null.
                            if (period != null && period.length() != 0 && price != null && price.length() != 0) {
                                priceText = price + "/" + Localizer.localize(period, null);
                            } else {
                                priceText = offer.priceLabel;
                            }
                            String rawTitle = offer.title;
                            String localizedTitle;
                            if (rawTitle != null) {
                                localizedTitle = Localizer.localize(rawTitle, null);
                            } else {
                                localizedTitle = null;
                            }
                            // A missing title or description becomes an empty string rather than
                            // null.
                            String titleText = localizedTitle == null ? "" : localizedTitle;
                            String rawDescription = offer.description;
                            String localizedDescription;
                            if (rawDescription != null) {
                                localizedDescription = Localizer.localize(rawDescription, null);
                            } else {
                                localizedDescription = null;
                            }
                            String descriptionText = localizedDescription == null ? "" : localizedDescription;
                            int order = offer.order;
                            // The last flag records only whether a period exists, so an empty
                            // period still gives true.
                            list.add(new OfferItem(id, priceText, titleText, descriptionText, order, period != null));
                        }
                        // Both arms start a replace group, and the single endReplaceGroup after
                        // them closes whichever one opened.
                        if (!list.isEmpty()) {
                            composer.startReplaceGroup(-1459654089);
                            // The offer list is padded by 24 scaled units above and 28 below.
                            float listTop = Dimens.scaled(small, composer);
                            float listBottom = Dimens.scaled(medium, composer);
                            LicenseScreen.offerList(list, UiHelpers.paddingVertical(root, listTop, listBottom), composer, 0);
                        } else {
                            composer.startReplaceGroup(1995423081);
                        }
                        composer.endReplaceGroup();
                        String error = state.error;
                        // With an error, a Box holding a width-limited Column shows a fixed
                        // network message and the raw error text; without one, a loading indicator
                        // takes its place.
                        if (error != null) {
                            composer.startReplaceGroup(1995611096);
                            Modifier boxModifier = UiHelpers.paddingTop(root, Dimens.scaled(small, composer));
                            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(boxAlignment, false);
                            int keyHash = composer.getCompoundKeyHash();
                            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                            Modifier materialized = ComposedModifierKt.materializeModifier(composer, boxModifier);
                            ComposeUiNode.Companion.getClass();
                            // Layout-node expansion: the node is created only while inserting and
                            // reused otherwise, then its measure policy, locals, key hash and
                            // modifier are set. Every startReusableNode here is matched by one
                            // endNode.
                            composer.startReusableNode();
                            if (composer.getInserting()) {
                                composer.createNode(nodeFactory);
                            } else {
                                composer.useNode();
                            }
                            NodeUpdater.set(setPolicy, composer, boxPolicy);
                            NodeUpdater.set(setLocalMap, composer, localMap);
                            NodeUpdater.set(setKeyHash, composer, keyHash);
                            NodeUpdater.set(setModifier, composer, materialized);
                            TypeStyle noticeStyle = TextStyles.noticeStyle;
                            // Caps the message column at the width of 60 characters in the notice
                            // style.
                            Modifier noticeModifier = SizeModifiers.widthIn(root, 0.0F,
                                    TypeUnits.charsWidth(60, composer, noticeStyle), 1);
                            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(),
                                    UiConstants.columnAlignment, composer, 0);
                            int columnKeyHash = composer.getCompoundKeyHash();
                            CompositionLocalMap columnLocalMap = composer.getCurrentCompositionLocalMap();
                            Modifier columnModifier = ComposedModifierKt.materializeModifier(composer, noticeModifier);
                            composer.startReusableNode();
                            if (composer.getInserting()) {
                                composer.createNode(nodeFactory);
                            } else {
                                composer.useNode();
                            }
                            NodeUpdater.set(setPolicy, composer, columnPolicy);
                            NodeUpdater.set(setLocalMap, composer, columnLocalMap);
                            NodeUpdater.set(setKeyHash, composer, columnKeyHash);
                            NodeUpdater.set(setModifier, composer, columnModifier);
                            Widgets.text(Localizer.localize("Lumen\u00b7TV could not reach its licence server. Check the television\u2019s network connection, then try again.",
                                    null), noticeStyle, Palette.textWarning, null, 0, 0, 0, null, composer, 0, 504);
                            Widgets.text(error, TextStyles.detailStyle, Palette.textMuted,
                                    UiHelpers.padding(root, 0.0F, Dimens.scaled(12, composer), 0.0F, 0.0F, 13), 0, 0,
                                    0, null, composer, 0, 496);
                            // The first endNode closes the Column and the second the Box, in
                            // reverse order of opening.
                            composer.endNode();
                            composer.endNode();
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(1996066114);
                            // The loading indicator gets 56 scaled units of top padding.
                            LicenseScreen.loadingIndicator(UiHelpers.paddingTop(root, Dimens.scaled(large, composer)),
                                    composer, 0);
                            composer.endReplaceGroup();
                        }
                        // The refresh button sits in its own Box below, drawn in both the error
                        // case and the loading case.
                        Modifier buttonBoxModifier = UiHelpers.paddingTop(root, Dimens.scaled(medium, composer));
                        MeasurePolicy buttonBoxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(boxAlignment, false);
                        int buttonKeyHash = composer.getCompoundKeyHash();
                        CompositionLocalMap buttonLocalMap = composer.getCurrentCompositionLocalMap();
                        Modifier buttonMaterialized = ComposedModifierKt.materializeModifier(composer, buttonBoxModifier);
                        ComposeUiNode.Companion.getClass();
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(setPolicy, composer, buttonBoxPolicy);
                        NodeUpdater.set(setLocalMap, composer, buttonLocalMap);
                        NodeUpdater.set(setKeyHash, composer, buttonKeyHash);
                        NodeUpdater.set(setModifier, composer, buttonMaterialized);
                        // The label switches to a progress text while state.checking is set, and
                        // the focus requester is handed to this button.
                        Buttons.button(Localizer.localize(state.checking ? "Checking\u2026" : "Already paid? Refresh license", null),
                                onRefresh, null, null, null, false, false, null, focus, null, null, composer, 0, 0, 1788);
                        composer.endNode();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 3:
                {
                    // Kind 3 takes a section with a title and string entries, a focus requester
                    // for the first entry, and the select and secondary callbacks.
                    SectionState section = (SectionState) first;
                    FocusRequester focus = (FocusRequester) second;
                    EntryAction onSelect = (EntryAction) third;
                    EntryLongAction onSecondary = (EntryLongAction) fourth;
                    LazyItemScope itemScope = (LazyItemScope) scopeArg;
                    Composer composer = (Composer) composerArg;
                    int flags = (Integer) flagsArg;
                    // Sections are inset by 120 scaled units on both sides and 56 at the bottom.
                    Integer sidePadding = 120;
                    itemScope.getClass();
                    if (ComposerCompat.shouldExecute(composer, flags & 1, (flags & 0x11) != 16)) {
                        float start = Dimens.scaled(sidePadding, composer);
                        float end = Dimens.scaled(sidePadding, composer);
                        float bottom = Dimens.scaled(56, composer);
                        Modifier root = Modifier.Companion;
                        Modifier sectionModifier = UiHelpers.padding(root, start, 0.0F, end, bottom, 2);
                        MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), UiConstants.columnAlignment,
                                composer, 0);
                        int keyHash = composer.getCompoundKeyHash();
                        CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                        Modifier materialized = ComposedModifierKt.materializeModifier(composer, sectionModifier);
                        ComposeUiNode.Companion.getClass();
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        Function2 setPolicy = UiConstants.setMeasurePolicy;
                        NodeUpdater.set(setPolicy, composer, columnPolicy);
                        Function2 setLocalMap = UiConstants.setLocalMap;
                        NodeUpdater.set(setLocalMap, composer, localMap);
                        Integer boxedKeyHash = keyHash;
                        Function2 setKeyHash = UiConstants.setCompositeKeyHash;
                        NodeUpdater.set(setKeyHash, composer, boxedKeyHash);
                        NodeUpdater.updateKeyHash(composer);
                        Function2 setModifier = UiConstants.setModifier;
                        NodeUpdater.set(setModifier, composer, materialized);
                        Widgets.text(section.title, TextStyles.sectionStyle, Palette.textPrimary,
                                UiHelpers.padding(root, 0.0F, 0.0F, 0.0F, Dimens.scaled(24, composer), 7), 0, 0, 0,
                                null, composer, 0, 496);
                        float spacing = Dimens.scaled(16, composer);
                        // Entries are laid out in a Row with 16 scaled units between them.
                        MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(
                                new SpacedArrangement(spacing, new SpacingAlignment((byte) 1)), UiConstants.rowAlignment,
                                composer, 0);
                        int rowKeyHash = composer.getCompoundKeyHash();
                        CompositionLocalMap rowLocalMap = composer.getCurrentCompositionLocalMap();
                        Modifier rowModifier = ComposedModifierKt.materializeModifier(composer, root);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(setPolicy, composer, rowPolicy);
                        NodeUpdater.set(setLocalMap, composer, rowLocalMap);
                        NodeUpdater.set(setKeyHash, composer, rowKeyHash);
                        NodeUpdater.set(setModifier, composer, rowModifier);
                        composer.startReplaceGroup(-467790117);
                        Iterator iterator = section.entries.iterator();
                        int index = 0;
                        while (iterator.hasNext()) {
                            Object next = iterator.next();
                            int nextIndex = index + 1;
                            // Follows Kotlin's indexed iteration: if the int index ever wraps
                            // negative, throwIndexOverflow is raised instead of handing out a bad
                            // index.
                            if (index < 0) {
                                CollectionsKt.throwIndexOverflow();
                                throw null;
                            }
                            String entry = (String) next;
                            // the first entry receives the initial focus
                            Modifier entryModifier = index == 0 ? FocusRequesterModifierKt.focusRequester(root, focus) : root;
                            // The select and secondary lambdas are keyed on the callback and the
                            // entry string, so each entry keeps its own cached pair across
                            // recompositions.
                            boolean selectChanged = composer.changed(onSelect) | composer.changed(entry);
                            Object selectAction = composer.rememberedValue();
                            if (selectChanged || selectAction == empty) {
                                selectAction = new EntryCallbackLambda(onSelect, entry, (byte) 1);
                                composer.updateRememberedValue(selectAction);
                            }
                            Function0 onEntrySelect = (Function0) selectAction;
                            boolean secondaryChanged = composer.changed(onSecondary) | composer.changed(entry);
                            Object secondaryAction = composer.rememberedValue();
                            if (secondaryChanged || secondaryAction == empty) {
                                secondaryAction = new EntryCallbackLambda(onSecondary, entry, (byte) 2);
                                composer.updateRememberedValue(secondaryAction);
                            }
                            EntryRow.render(entry, entryModifier, onEntrySelect, (Function0) secondaryAction, composer, 0);
                            index = nextIndex;
                        }
                        composer.endReplaceGroup();
                        composer.endNode();
                        composer.endNode();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            default:
                {
                    // The default branch receives the suggestion, which may be null, a sheet
                    // controller and two mutable states.
                    AddressFix suggestion = (AddressFix) first;
                    SheetController wrapper = (SheetController) second;
                    MutableState addressState = (MutableState) third;
                    MutableState otherState = (MutableState) fourth;
                    Modifier modifier = (Modifier) scopeArg;
                    Composer composer = (Composer) composerArg;
                    int flags = (Integer) flagsArg;
                    modifier.getClass();
                    // Here the change bits belong to the modifier passed in, and flags & 0xe later
                    // forwards those same bits to HintBanner.show.
                    if ((flags & 6) == 0) {
                        flags |= composer.changed(modifier) ? 4 : 2;
                    }
                    if (ComposerCompat.shouldExecute(composer, flags & 1, (flags & 0x13) != 18)) {
                        // With no suggestion, only an empty group is recorded and nothing is
                        // drawn.
                        if (suggestion == null) {
                            composer.startReplaceGroup(142513717);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(142513718);
                            Localizer config = Localizer.INSTANCE;
                            String fixed = suggestion.fixed;
                            int ordinal = suggestion.kind.ordinal();
                            String template;
                            // Ordinal 0 gets the missing-port-colon message and ordinal 1 the
                            // commas-instead-of-dots message; any other ordinal goes to
                            // WhenBranches.noMatch.
                            if (ordinal != 0) {
                                if (ordinal != 1) {
                                    WhenBranches.noMatch();
                                    return null;
                                }
                                template = "Did you mean {fixed}? An address has dots between its parts, not commas.";
                            } else {
                                template = "Did you mean {fixed}? The \u201c:\u201d before the port number seems to be missing.";
                            }
                            String message = Localizer.fill("fixed", fixed, template);
                            String actionLabel = Localizer.localize("Correct the address", null);
                            // The fix lambda is rebuilt when the address state or the suggestion
                            // changes, and it captures both mutable states.
                            boolean changed = composer.changed(addressState) | composer.changedInstance(suggestion);
                            Object fixAction = composer.rememberedValue();
                            if (changed || fixAction == empty) {
                                fixAction = new AddressFixLambda(suggestion, addressState, otherState, (byte) 12);
                                composer.updateRememberedValue(fixAction);
                            }
                            HintBanner.show(modifier, message, actionLabel, wrapper.wrap((Function0) fixAction), composer,
                                    flags & 0xe);
                            composer.endReplaceGroup();
                        }
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
        }
    }
}
