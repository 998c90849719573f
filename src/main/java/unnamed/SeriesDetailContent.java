/*
 * Draws the detail screen for a show or a film as one vertically scrolling column. The header row
 * holds the title, item title, metadata, description, season lines and a wrapping row of actions.
 * For shows only, an episodes section follows with stats, loading and error text, a retry button,
 * a season picker and the episode list. A "More like this" card row comes last when similar items
 * exist. The constructor only captures state holders, focus requesters and callbacks, and render
 * reads UiState from uiState again each time it needs it. Lambdas and derived lists are cached in
 * composer slots and rebuilt only when their inputs change.
 */
package unnamed;

import androidx.compose.foundation.ScrollState;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusRequester;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class SeriesDetailContent implements ComposableBody {
    public final ScrollState showRef;
    public final ValueProvider provider;
    public final float scale;
    public final boolean isShow;
    public final ShowInfo show;
    public final SeasonInfo seasonInfo;
    public final MutableState uiState;
    public final ActionSet actions;
    public final String heading;
    public final MutableState watchedFlag;
    public final FocusRequester focusRequester;
    public final RetryAction retry;
    public final FocusRequester episodeFocus;
    public final ValueSupplier3 clock;
    public final SuspendFunction onSelect;
    public final SuspendFunction onEpisode;
    public final FocusRequester seasonFocus;
    public final MutableState selectedFlag;
    public final Integer seasonNumber;
    public final List episodes;
    public final Map episodeMap;
    public final boolean hasRetry;
    public final FocusRequester retryFocus;
    public final List seasons;
    public final String seriesTitle;
    public final MutableState searchFlag;
    public final SuspendFunction onSimilarClick;

    /**
     * Stores the references as given, with no copying or validation; the MutableState fields are
     * read during render rather than here.
     */
    public SeriesDetailContent(ScrollState showRef, ValueProvider provider, float scale, boolean isShow, ShowInfo show,
            SeasonInfo seasonInfo, MutableState uiState, ActionSet actions, String heading, MutableState watchedFlag,
            FocusRequester focusRequester, RetryAction retry, FocusRequester episodeFocus, ValueSupplier3 clock,
            SuspendFunction onSelect, SuspendFunction onEpisode, FocusRequester seasonFocus, MutableState selectedFlag,
            Integer seasonNumber, List episodes, Map episodeMap, boolean hasRetry, FocusRequester retryFocus, List seasons,
            String seriesTitle, MutableState searchFlag, SuspendFunction onSimilarClick) {
        this.showRef = showRef;
        this.provider = provider;
        this.scale = scale;
        this.isShow = isShow;
        this.show = show;
        this.seasonInfo = seasonInfo;
        this.uiState = uiState;
        this.actions = actions;
        this.heading = heading;
        this.watchedFlag = watchedFlag;
        this.focusRequester = focusRequester;
        this.retry = retry;
        this.episodeFocus = episodeFocus;
        this.clock = clock;
        this.onSelect = onSelect;
        this.onEpisode = onEpisode;
        this.seasonFocus = seasonFocus;
        this.selectedFlag = selectedFlag;
        this.seasonNumber = seasonNumber;
        this.episodes = episodes;
        this.episodeMap = episodeMap;
        this.hasRetry = hasRetry;
        this.retryFocus = retryFocus;
        this.seasons = seasons;
        this.seriesTitle = seriesTitle;
        this.searchFlag = searchFlag;
        this.onSimilarClick = onSimilarClick;
    }

    @Override
    public final Object render(Object arg, Object changedArg) {
        NodeSetter setModifier = LayoutDefaults.setModifier;
        NodeSetter setKeyHash = LayoutDefaults.setKeyHash;
        NodeSetter setLocals = LayoutDefaults.setLocals;
        NodeSetter setPolicy = LayoutDefaults.setPolicy;
        ComposeScope composer = ComposeScope.of(arg);
        int changed = (Integer) changedArg;
        Integer dp32 = 32;
        Integer dp48 = 48;
        Integer dp220 = 220;
        HorizontalAlign start = LayoutDefaults.start;
        VerticalArrangement top = ChannelFactory.top;
        Integer dp120 = 120;
        Integer dp24 = 24;
        Integer dp200 = 200;
        // shouldCompose receives bit 0 of the mask and whether the low two bits differ from 2, so
        // changed = 2 passes false as the second argument. When it returns false, the whole body
        // is skipped through skipGroup at the end.
        if (composer.shouldCompose(changed & 1, (changed & 3) != 2)) {
            Modifier fillMax = Sizing.fillMax;
            ScrollState showRef = this.showRef;
            // The root column scrolls with showRef, and only one padding value is non-zero: 120
            // scaled units. The other three padding arguments are zero.
            Modifier scrolled = Equality.paddingWithDefaults(ScrollModifiers.scroll(fillMax, showRef, true, true), 0.0F,
                    0.0F, 0.0F, Dimens.scaled(dp120, composer), 7);
            // nextSlot returns EMPTY when nothing has been stored at this position yet, so this
            // lambda is built once and then reused on later passes.
            Object rootLambda = composer.nextSlot();
            Object empty = ComposerNull.EMPTY;
            if (rootLambda == empty) {
                rootLambda = new ByteTransform((byte) 5);
                composer.updateSlot(rootLambda);
            }
            Modifier rootModifier = ChannelFactory.decorate(ModifierChain.then(scrolled, (SuspendFunction) rootLambda));
            ColumnPolicy rootPolicy = ColumnLayout.policy(top, start, composer, 0);
            // The hash of the composer's compound key is written into the node through setKeyHash
            // below, alongside the policy, locals and modifier.
            int rootKey = Long.hashCode(composer.compoundKey);
            LocalsMap rootLocals = composer.currentLocals();
            Modifier rootNodeModifier = ModifierChain.materialize(composer, rootModifier);
            UiNodeDefaults.companion.getClass();
            // This is the node pattern used for every layout in this method: startNode, then
            // create when inserting or reuse otherwise, then push the policy, locals, key hash and
            // modifier. The node is closed by a matching end(true); this one is closed by the
            // final end(true) before the method returns.
            composer.startNode();
            boolean inserting = composer.inserting;
            NodeConstructor layoutNode = NodeFactories.layoutNode;
            if (inserting) {
                composer.createNode(layoutNode);
            } else {
                composer.reuseNode();
            }
            NodeUpdater.update(setPolicy, composer, rootPolicy);
            NodeUpdater.update(setLocals, composer, rootLocals);
            ValueHelpers.updateKeyHash(rootKey, composer, setKeyHash, composer);
            NodeUpdater.update(setModifier, composer, rootNodeModifier);
            Modifier base = ModifierRoot.base;
            Modifier fullWidth = Sizing.fillWidth(base, 1.0F);
            float startPad = Dimens.scaled(dp200, composer);
            float endPad = Dimens.scaled(dp220, composer);
            // The header takes the full width and is padded with the scaled values 200, 220, 220
            // and 72, in the order paddingAll takes them.
            Modifier headerPadded = Equality.paddingAll(fullWidth, startPad, Dimens.scaled(dp220, composer), endPad,
                    Dimens.scaled(72, composer));
            ValueProvider provider = this.provider;
            // The bitwise | rather than || makes every changed call run on every pass, so each one
            // consumes and records its own slot. Short-circuiting would shift the slot positions.
            boolean headerChanged = composer.changedInstance(provider) | composer.changed(showRef);
            float scale = this.scale;
            boolean placementChanged = headerChanged | composer.changedFloat(scale);
            Object placement = composer.nextSlot();
            // The placement lambda is rebuilt when the provider instance, the scroll state or the
            // scale changes, and reused otherwise.
            if (placementChanged || placement == empty) {
                placement = new AnimationAction(provider, showRef, scale);
                composer.updateSlot(placement);
            }
            Modifier headerModifier = Equality.withPlacement(headerPadded, (SuspendFunction) placement);
            float rowGap = Dimens.scaled(dp120, composer);
            // The header is a row with 120 scaled units of spacing between children, centred
            // vertically.
            RowPolicy rowPolicy = RowLayout.policy(new Spacing(rowGap, new SpacingAlign((byte) 1)),
                    LayoutDefaults.centerVertically, composer, 0);
            int rowKey = Long.hashCode(composer.compoundKey);
            LocalsMap rowLocals = composer.currentLocals();
            Modifier rowNodeModifier = ModifierChain.materialize(composer, headerModifier);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(layoutNode);
            } else {
                composer.reuseNode();
            }
            NodeUpdater.update(setPolicy, composer, rowPolicy);
            NodeUpdater.update(setLocals, composer, rowLocals);
            ValueHelpers.updateKeyHash(rowKey, composer, setKeyHash, composer);
            NodeUpdater.update(setModifier, composer, rowNodeModifier);
            // The info column takes weight 1 of the row's remaining width and is capped at 2000
            // scaled units.
            Modifier infoModifier = Sizing.limitWidth(new WeightModifier(1.0F, true), 0.0F, Dimens.scaled(2000, composer), 1);
            ColumnPolicy infoPolicy = ColumnLayout.policy(top, start, composer, 0);
            int infoKey = Long.hashCode(composer.compoundKey);
            LocalsMap infoLocals = composer.currentLocals();
            Modifier infoNodeModifier = ModifierChain.materialize(composer, infoModifier);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(layoutNode);
            } else {
                composer.reuseNode();
            }
            NodeUpdater.update(setPolicy, composer, infoPolicy);
            NodeUpdater.update(setLocals, composer, infoLocals);
            ValueHelpers.updateKeyHash(infoKey, composer, setKeyHash, composer);
            NodeUpdater.update(setModifier, composer, infoNodeModifier);
            ShowInfo show = this.show;
            String title = show.title;
            TypeStyle display = TextStyles.display;
            int level = FontSizeToken.level;
            LayoutText.text(title, display, FontSizeToken.titleColor,
                    Equality.paddingWithDefaults(base, 0.0F, 0.0F, 0.0F, Dimens.scaled(dp24, composer), 7), 0, 1, 0, null,
                    composer, 196608, 464);
            MutableState uiState = this.uiState;
            // Reads the current UiState; a change to uiState triggers recomposition, so this text
            // follows the loaded item.
            String itemTitle = ((UiState) uiState.getValue()).item.title;
            TypeStyle headline = TextStyles.headline;
            long secondary = FontSizeToken.secondaryColor;
            LayoutText.text(itemTitle, headline, secondary,
                    Equality.paddingWithDefaults(base, 0.0F, 0.0F, 0.0F, Dimens.scaled(28, composer), 7), 0, 2, 2, null,
                    composer, 1769472, 400);
            SeriesDetailSections.showMeta(show, composer, 0);
            String description = ((UiState) uiState.getValue()).item.description;
            // A missing or blank description falls back to a translated placeholder worded for a
            // show or a film and drawn in the muted colour. A real description is drawn in the
            // secondary colour with alpha 86.
            if (description == null || TextOps.isBlank(description)) {
                description = null;
            }
            boolean isShow = this.isShow;
            LayoutText.text(description == null
                    ? Translations.translate(isShow ? "This provider sends no description for this show."
                    : "This provider sends no description for this film.", null) : description, TextStyles.body,
                    description != null ? FontSizeToken.withAlpha(86, secondary) : FontSizeToken.mutedColor,
                    Equality.paddingWithDefaults(Sizing.limitWidth(base, 0.0F, Dimens.scaled(1800, composer), 1), 0.0F, 0.0F,
                            0.0F, Dimens.scaled(20, composer), 7),
                    0, isShow ? 4 : 6, 2, null, composer, 1572864, 400);
            SeasonInfo seasonInfo = this.seasonInfo;
            // A null seasonInfo still opens and closes an empty group under its own key. This
            // keeps the slot table the same shape whichever branch runs; the other conditional
            // branches below follow the same rule.
            if (seasonInfo == null) {
                composer.startGroup(-1765223061);
                composer.end(false);
            } else {
                composer.startGroup(-1765223060);
                composer.startGroup(1467080211);
                // Draws one caption line for each entry in the list built from the primary and
                // secondary lines.
                ArrayList lines = ArrayOps.nonNullList(new String[]{seasonInfo.primaryLine(), seasonInfo.secondaryLine()});
                int lineCount = lines.size();
                for (int index = 0; index < lineCount; index++) {
                    LayoutText.text((String) lines.get(index), TextStyles.caption, FontSizeToken.faintColor, null, 0, 1, 2,
                            null, composer, 1769472, 408);
                }
                composer.end(false);
                composer.end(false);
            }
            // The actions area is tagged "at-sheet-actions" and spaced 32 scaled units apart both
            // horizontally and vertically between wrapped items.
            Modifier actionsModifier = ScrollModifiers.tagged(
                    Equality.paddingWithDefaults(base, 0.0F, Dimens.scaled(dp48, composer), 0.0F, 0.0F, 13),
                    "at-sheet-actions");
            float horizontalGap = Dimens.scaled(dp32, composer);
            Spacing horizontalSpacing = new Spacing(horizontalGap, new SpacingAlign((byte) 1));
            float verticalGap = Dimens.scaled(dp32, composer);
            RetryAction retry;
            SuspendFunction onEpisode;
            // retry and onEpisode are captured into locals while this row is built, because the
            // episodes section below uses the same values.
            WrapRow.layout(actionsModifier, horizontalSpacing, new Spacing(verticalGap, new SpacingAlign((byte) 1)), null, 0,
                    0,
                    ComposableHelpersKt.lambda(985065570,
                            new ActionRowContent(this.actions, this.heading, this.watchedFlag, this.focusRequester,
                                    retry = this.retry, this.episodeFocus, this.clock, this.onSelect, uiState, isShow,
                                    onEpisode = this.onEpisode, this.seasonFocus),
                            composer),
                    composer, 1572864, 56);
            // Closes the info column. The footer is then drawn in the header row, which the next
            // end(true) closes.
            composer.end(true);
            SeriesDetailSections.itemFooter(((UiState) uiState.getValue()).item, composer, 0);
            composer.end(true);
            // These three locals are set in both branches of the isShow check, so the similar
            // section always sees the current provider, scroll state and scale.
            ValueProvider providerRef;
            ScrollState scrollRef;
            float scaleRef;
            // Everything from here to the matching end is drawn only for shows; films get an empty
            // group instead.
            if (isShow) {
                composer.startGroup(-41342603);
                Modifier episodesWidth = Sizing.fillWidth(base, 1.0F);
                Object trackLambda = composer.nextSlot();
                MutableState selectedFlag = this.selectedFlag;
                if (trackLambda == empty) {
                    // Built only when the slot is EMPTY, so the lambda keeps the selectedFlag it
                    // was first given.
                    trackLambda = new FlagCallback(selectedFlag, (byte) 15);
                    composer.updateSlot(trackLambda);
                }
                Modifier episodesTracked = ComposableHelpersKt.observe(episodesWidth, (SuspendFunction) trackLambda);
                // The same non-short-circuit | as in the header, for the same slot-alignment
                // reason.
                boolean scrollChanged = composer.changedInstance(provider) | composer.changed(showRef)
                        | composer.changedFloat(scale);
                Object scrollLambda = composer.nextSlot();
                // On either path providerRef, scrollRef and scaleRef end up holding the current
                // provider, scroll state and scale.
                if (!scrollChanged && scrollLambda != empty) {
                    providerRef = provider;
                    scrollRef = showRef;
                    scaleRef = scale;
                } else {
                    scrollLambda = new ColoredCircleDrawer(selectedFlag, providerRef = provider, scrollRef = showRef,
                            scaleRef = scale, (byte) 0);
                    composer.updateSlot(scrollLambda);
                }
                Modifier episodesModifier = Equality.withPlacement(episodesTracked, (SuspendFunction) scrollLambda);
                ColumnPolicy episodesPolicy = ColumnLayout.policy(top, start, composer, 0);
                int episodesKey = Long.hashCode(composer.compoundKey);
                LocalsMap episodesLocals = composer.currentLocals();
                Modifier episodesNodeModifier = ModifierChain.materialize(composer, episodesModifier);
                UiNodeDefaults.companion.getClass();
                composer.startNode();
                if (composer.inserting) {
                    composer.createNode(layoutNode);
                } else {
                    composer.reuseNode();
                }
                NodeUpdater.update(setPolicy, composer, episodesPolicy);
                NodeUpdater.update(setLocals, composer, episodesLocals);
                ValueHelpers.updateKeyHash(episodesKey, composer, setKeyHash, composer);
                NodeUpdater.update(setModifier, composer, episodesNodeModifier);
                String episodesTitle = Translations.translate("Episodes", null);
                List episodes = this.episodes;
                // episodes and episodeMap must be non-null; getClass throws a NullPointerException
                // here otherwise.
                episodes.getClass();
                Map episodeMap = this.episodeMap;
                episodeMap.getClass();
                // Builds the section subtitle from up to three parts joined by " · ": the season,
                // the episode count, and the watched count. For example, season 2 with 10
                // episodes, 3 of them watched, reads "Season 2 · 10 episodes · 3 episodes watched"
                // in English. A part is left out when its condition fails.
                ArrayList stats = new ArrayList<>();
                Integer seasonNumber = this.seasonNumber;
                if (seasonNumber != null) {
                    Map vars = Collections.singletonMap("n", seasonNumber.intValue());
                    vars.getClass();
                    stats.add(Translations.translate("Season {n}", vars));
                }
                if (!episodes.isEmpty()) {
                    stats.add(Translations.plural(Integer.valueOf(episodes.size()), "{n} episode", "{n} episodes", null));
                }
                int watched;
                if (episodes.isEmpty()) {
                    watched = 0;
                } else {
                    Iterator iterator = episodes.iterator();
                    watched = 0;
                    while (iterator.hasNext()) {
                        EpisodeProgress episodeState = PolicyKind.progressFor(episodeMap, (Episode) iterator.next());
                        // An episode counts as watched only when its progress entry exists and
                        // reports watched. The counter is checked for wrapping below zero, in
                        // which case countOverflow is called.
                        if (episodeState != null && episodeState.isWatched() && ++watched < 0) {
                            OverflowChecks.countOverflow();
                            throw null;
                        }
                    }
                }
                // The watched part is added only when at least one episode is watched; zero adds
                // nothing.
                if (watched > 0) {
                    stats.add(Translations.plural(Integer.valueOf(watched), "{n} episode watched", "{n} episodes watched",
                            null));
                }
                SeriesDetailSections.sectionHeader(episodesTitle, ListOps.joinToString(stats, " \u00b7 ", null, null, null, 62),
                        composer, 0);
                // Shows the loading text while episodes load; the other branch opens an empty
                // group with a different key, and both are closed by the shared end below.
                if (((UiState) uiState.getValue()).loadingEpisodes) {
                    composer.startGroup(2135982306);
                    LayoutText.text(Translations.translate("Loading episodes\u2026", null), TextStyles.label,
                            FontSizeToken.faintColor,
                            Equality.paddingSymmetric(base, Dimens.scaled(dp200, composer), Dimens.scaled(dp48, composer)), 0,
                            0, 0, null, composer, 0, 496);
                } else {
                    composer.startGroup(1791078510);
                }
                composer.end(false);
                String error = ((UiState) uiState.getValue()).episodesError;
                if (error == null) {
                    composer.startGroup(1791118034);
                    composer.end(false);
                } else {
                    composer.startGroup(1791118035);
                    ErrorPattern pattern = ErrorMessages.pattern;
                    String message;
                    // The raw error is mapped to a message in this order. First, a trimmed error
                    // equal to "xtream_get_series_info_empty" gives the "no episodes" text. Next,
                    // a status code found in serverErrors gives the server-error text. Then a
                    // parsed failure supplies its own message when it has one. Anything else,
                    // including a parsed failure whose message is null, gives the generic
                    // load-failure text.
                    if (Equality.equal(TextOps.trim(error).toString(), "xtream_get_series_info_empty")) {
                        message = Translations.translate("This provider lists the show but no episodes.", null);
                    } else {
                        Integer status = ErrorMessages.statusCode(error);
                        if (status != null && FetchConfig.serverErrors.contains(status)) {
                            message = Translations.translate(
                                    "The provider\u2019s server answered with an error. Nothing is wrong with this television or its network \u2014 try again in a moment.",
                                    null);
                        } else {
                            FailureInfo info = ErrorMessages.parse(error, null);
                            if (info != null) {
                                message = info.message();
                                if (message == null) {
                                    message = Translations.translate("The episodes could not be loaded.", null);
                                }
                            } else {
                                message = Translations.translate("The episodes could not be loaded.", null);
                            }
                        }
                    }
                    // The chosen message is prefixed with a warning sign and drawn in the warning
                    // colour.
                    LayoutText.text(ValueHelpers.concat("\u26a0 ", message), TextStyles.label, FontSizeToken.warningColor,
                            Equality.paddingSymmetric(base, Dimens.scaled(dp200, composer), Dimens.scaled(dp24, composer)), 0,
                            0, 0, null, composer, 0, 496);
                    composer.end(false);
                }
                // A retry that is still loading stays visible but faded
                int fadedRetry;
                if (((UiState) uiState.getValue()).retried && ((UiState) uiState.getValue()).loadingEpisodes) {
                    fadedRetry = 1;
                } else {
                    fadedRetry = 0;
                }
                // The button is shown when a retry is available or a retry is still loading. For
                // example, hasRetry false with retried and loadingEpisodes both true still shows
                // the button, at alpha 0.28 instead of 1.0.
                if (!this.hasRetry && fadedRetry == 0) {
                    composer.startGroup(1791861198);
                    composer.end(false);
                } else {
                    composer.startGroup(1791394152);
                    String retryLabel = Translations.translate("Try again", null);
                    boolean retryChanged = composer.changedInstance(retry);
                    Object retryLambda = composer.nextSlot();
                    // The click lambda is rebuilt only when the retry instance changes.
                    if (retryChanged || retryLambda == empty) {
                        retryLambda = new RetryCallback(retry, (byte) 21);
                        composer.updateSlot(retryLambda);
                    }
                    // The button is tagged "at-episodes-retry" and takes retryFocus as its focus
                    // requester.
                    ActionButton.render(retryLabel, (ValueSupplier3) (CallbackBase) retryLambda,
                            ComposableHelpersKt.alpha(ScrollModifiers.tagged(Equality.paddingWithDefaults(base,
                                    Dimens.scaled(dp200, composer), Dimens.scaled(dp24, composer), 0.0F, 0.0F, 12),
                                    "at-episodes-retry"), fadedRetry != 0 ? 0.28F : 1.0F),
                            null, null, false, false, IconKind.NONE, this.retryFocus, null, null, composer, 113246208, 0,
                            1656);
                    composer.end(false);
                }
                List seasons = this.seasons;
                // The season picker appears only when there is more than one season; with zero or
                // one season an empty group is emitted.
                if (seasons.size() > 1) {
                    composer.startGroup(1791922082);
                    List allEpisodes = ((UiState) uiState.getValue()).allEpisodes;
                    allEpisodes.getClass();
                    // Collects the season number of every loaded episode so the next line can
                    // count the distinct seasons. For example, 15 episodes across seasons 1 and 2
                    // make showAll true, while 25 episodes would make it false.
                    ArrayList seasonNumbers = new ArrayList<>(IterableOps.collectionSize(allEpisodes, 10));
                    Iterator iterator = allEpisodes.iterator();
                    while (iterator.hasNext()) {
                        seasonNumbers.add(Integer.valueOf(((Episode) iterator.next()).season()));
                    }
                    // All seasons can be shown together when they span several seasons and the list is short
                    boolean showAll = ListOps.asSet(ListOps.withoutNulls(seasonNumbers)).size() > 1 && allEpisodes.size() <= 20;
                    int episodeTotal = ((UiState) uiState.getValue()).allEpisodes.size();
                    boolean retryChanged = composer.changedInstance(retry);
                    Object seasonLambda = composer.nextSlot();
                    // The picker's callback is built from retry and rebuilt only when that
                    // instance changes.
                    if (retryChanged || seasonLambda == empty) {
                        seasonLambda = new SeasonSelectFunction(retry, (byte) 4);
                        composer.updateSlot(seasonLambda);
                    }
                    SeriesDetailSections.seasonPicker(seasons, showAll, episodeTotal, seasonNumber,
                            (SuspendFunction) (CallbackBase) seasonLambda, composer, 0);
                    composer.end(false);
                } else {
                    composer.startGroup(1792302638);
                    composer.end(false);
                }
                // The episode list is drawn only for a non-empty list. Its click handler is
                // rebuilt when either uiState or onEpisode changes.
                if (!episodes.isEmpty()) {
                    composer.startGroup(1792364669);
                    VodItem item = ((UiState) uiState.getValue()).item;
                    boolean clickChanged = composer.changed(uiState) | composer.changed(onEpisode);
                    Object clickLambda = composer.nextSlot();
                    if (clickChanged || clickLambda == empty) {
                        clickLambda = new EpisodeFocusHandler(uiState, onEpisode);
                        composer.updateSlot(clickLambda);
                    }
                    SuspendFunction onEpisodeClick = (SuspendFunction) clickLambda;
                    SeriesDetailSections.episodeList(episodes, item, episodeMap, this.seriesTitle, onEpisodeClick, composer, 0);
                    composer.end(false);
                } else {
                    composer.startGroup(1792780782);
                    composer.end(false);
                }
                // The "no episodes" text requires a finished load with no error and an empty list.
                // Loading text needs loadingEpisodes and the error line needs an error, so this
                // text never appears together with either of them.
                if (((UiState) uiState.getValue()).episodesLoaded && !((UiState) uiState.getValue()).loadingEpisodes
                        && ((UiState) uiState.getValue()).episodesError == null && episodes.isEmpty()) {
                    composer.startGroup(1792885903);
                    LayoutText.text(Translations.translate("This provider lists the show but no episodes.", null),
                            TextStyles.label, FontSizeToken.faintColor,
                            Equality.paddingSymmetric(base, Dimens.scaled(dp200, composer), Dimens.scaled(dp24, composer)), 0,
                            0, 0, null, composer, 0, 496);
                    composer.end(false);
                } else {
                    composer.startGroup(1793100206);
                    composer.end(false);
                }
                // The first end closes the episodes column node and the second closes the isShow
                // group.
                composer.end(true);
                composer.end(false);
            } else {
                scrollRef = showRef;
                providerRef = provider;
                scaleRef = scale;
                composer.startGroup(-38780577);
                composer.end(false);
            }
            // The similar section is drawn only when the current UiState has similar items.
            if (!((UiState) uiState.getValue()).similar.isEmpty()) {
                composer.startGroup(-38667055);
                // The section state is rebuilt only when changed reports a different similar list.
                // Each item is wrapped as an entry under the section id "similar".
                boolean similarChanged = composer.changed(((UiState) uiState.getValue()).similar);
                Object sectionSlot = composer.nextSlot();
                if (similarChanged || sectionSlot == empty) {
                    String sectionTitle = Translations.translate("More like this", null);
                    Iterable similarItems = ((UiState) uiState.getValue()).similar;
                    ArrayList entries = new ArrayList<>(IterableOps.collectionSize(similarItems, 10));
                    for (VodItem similarItem : (Iterable<VodItem>) similarItems) {
                        entries.add(new EntryItem(similarItem));
                    }
                    SectionState created = new SectionState("similar", SectionKind.CATALOGUE, sectionTitle, entries, null, null, 48);
                    composer.updateSlot(created);
                    sectionSlot = created;
                }
                SectionState section = (SectionState) sectionSlot;
                Modifier similarWidth = Sizing.fillWidth(base, 1.0F);
                Object trackLambda = composer.nextSlot();
                MutableState searchFlag = this.searchFlag;
                if (trackLambda == empty) {
                    trackLambda = new FlagCallback(searchFlag, (byte) 16);
                    composer.updateSlot(trackLambda);
                }
                // As in the episodes section, the tracking lambda is built once, and the placement
                // lambda depends on providerRef, scrollRef and scaleRef, which were set in either
                // branch above.
                Modifier similarTracked = ComposableHelpersKt.observe(similarWidth, (SuspendFunction) trackLambda);
                boolean scrollChanged = composer.changedInstance(providerRef) | composer.changed(scrollRef)
                        | composer.changedFloat(scaleRef);
                Object scrollLambda = composer.nextSlot();
                if (scrollChanged || scrollLambda == empty) {
                    scrollLambda = new ColoredCircleDrawer(searchFlag, providerRef, scrollRef, scaleRef, (byte) 1);
                    composer.updateSlot(scrollLambda);
                }
                Modifier similarModifier = Equality.withPlacement(similarTracked, (SuspendFunction) scrollLambda);
                // The cards sit in a box aligned top-start.
                BoxPolicy boxPolicy = StackLayout.policy(LayoutDefaults.topStart, false);
                int similarKey = Long.hashCode(composer.compoundKey);
                LocalsMap similarLocals = composer.currentLocals();
                Modifier similarNodeModifier = ModifierChain.materialize(composer, similarModifier);
                UiNodeDefaults.companion.getClass();
                composer.startNode();
                if (composer.inserting) {
                    composer.createNode(layoutNode);
                } else {
                    composer.reuseNode();
                }
                NodeUpdater.update(setPolicy, composer, boxPolicy);
                NodeUpdater.update(setLocals, composer, similarLocals);
                ValueHelpers.updateKeyHash(similarKey, composer, setKeyHash, composer);
                NodeUpdater.update(setModifier, composer, similarNodeModifier);
                boolean sectionChanged = composer.changed(section);
                Object cardsSlot = composer.nextSlot();
                // The card list is cached in a slot and rebuilt only when the section changes.
                if (sectionChanged || cardsSlot == empty) {
                    ArrayList sectionEntries = section.entries;
                    ArrayList cards = new ArrayList<>(IterableOps.collectionSize(sectionEntries, 10));
                    cardsSlot = cards;
                    int entryCount = sectionEntries.size();
                    int position = 0;
                    int cursor = 0;
                    while (cursor < entryCount) {
                        Object next = sectionEntries.get(cursor);
                        cursor++;
                        int nextPosition = position + 1;
                        // position counts up from zero; if it wraps negative, indexOverflow is
                        // called.
                        if (position < 0) {
                            OverflowChecks.indexOverflow();
                            throw null;
                        }
                        Item entry = (Item) next;
                        entry.getClass();
                        MediaItem value = ((EntryItem) entry).entry;
                        value.getClass();
                        VodItem vodItem = (VodItem) value;
                        String sectionId = section.id;
                        // A card key is the section id, a colon and the position, so the third
                        // similar item gets the key "similar:2".
                        String key = new StringBuilder(sectionId).append(":").append(position).toString();
                        // The card detail is marked as a series when the item kind is SERIES.
                        CardDetail meta = PolicyKind.create(vodItem.title, vodItem.subtitle, null, 0L, true, null, false,
                                vodItem.kind == ItemKind.SERIES, 80);
                        String imageUrl = vodItem.imageUrl;
                        // An empty image URL is stored as null, so cards see one "no image" value
                        // whether the URL was null or "".
                        if (imageUrl != null) {
                            if (imageUrl.length() == 0) {
                                imageUrl = null;
                            }
                        } else {
                            imageUrl = null;
                        }
                        cards.add(new CardItem(key, entry, vodItem, meta, imageUrl, false, false));
                        position = nextPosition;
                    }
                    composer.updateSlot(cardsSlot);
                }
                List cardList = (List) cardsSlot;
                SuspendFunction onSimilarClick = this.onSimilarClick;
                boolean clickChanged = composer.changed(onSimilarClick);
                Object clickSlot = composer.nextSlot();
                if (clickChanged || clickSlot == empty) {
                    clickSlot = new SelectHandler(onSimilarClick, (byte) 13);
                    composer.updateSlot(clickSlot);
                }
                ComposableBody onCardClick = (ComposableBody) clickSlot;
                // The focus lambda is built once and never depends on inputs.
                Object focusSlot = composer.nextSlot();
                if (focusSlot == empty) {
                    focusSlot = new ByteTransform((byte) 6);
                    composer.updateSlot(focusSlot);
                }
                CardComponents.row(section, null, cardList, onCardClick, (SuspendFunction) focusSlot, null, null, false, null,
                        null, false, false, composer, 24624, 0, 4064);
                // The first end closes the box node and the second closes the similar group.
                composer.end(true);
                composer.end(false);
            } else {
                composer.startGroup(-37823297);
                composer.end(false);
            }
            // Closes the root column node opened at the start.
            composer.end(true);
        } else {
            composer.skipGroup();
        }
        return UnitValue.instance;
    }
}
