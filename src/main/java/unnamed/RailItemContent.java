/*
 * Composes one browse-screen rail, given a lazy item scope, a row index, the composer and change
 * flags. It reads the row at that index from the browse state and builds or reuses the row's card
 * list. It then works out a footer count label, a starting scroll index and focus targets, and
 * passes everything to CardComponents.RailRow. Favourite, click, focus and long-click callbacks
 * each live in the composer's remembered slots and are rebuilt only when the inputs they hold
 * change. The constructor values stay fixed for every invocation.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.focus.FocusRequester;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.FunctionReference;
import java.util.List;

public final class RailItemContent implements Function4 {
    public final boolean resumeEnabled;
    public final BrowseViewModel viewModel;
    public final RailHint railHint;
    public final boolean limitToHintedRail;
    /**
     * Handed to RailRow only for the rail whose id matches railHint.
     */
    public final FocusRequester hintedRailLayout;
    public final ProfileSwitcher itemHandler;
    public final MutableState focusState;
    public final MutableState menuState;
    public final State browseState;
    public final FocusRequester itemLayout;

    public RailItemContent(
            boolean resumeEnabled, BrowseViewModel viewModel, RailHint railHint, boolean limitToHintedRail,
            FocusRequester hintedRailLayout, ProfileSwitcher itemHandler, MutableState focusState, MutableState menuState,
            State browseState, Object settings, FocusRequester itemLayout) {
        this.resumeEnabled = resumeEnabled;
        this.viewModel = viewModel;
        this.railHint = railHint;
        this.limitToHintedRail = limitToHintedRail;
        this.hintedRailLayout = hintedRailLayout;
        this.itemHandler = itemHandler;
        this.focusState = focusState;
        this.menuState = menuState;
        this.browseState = browseState;
        this.itemLayout = itemLayout;
    }

    @Override
    public final Object invoke(Object object, Object object2, Object object3, Object object4) {
        // The arguments are, in order: the item scope, the row index, the composer and the
        // caller's change bits.
        LazyItemScope listItems = (LazyItemScope) object;
        int listener = (Integer) object2;
        ComposeScope player = ComposeScope.of(object3);
        int cardLayout = (Integer) object4;
        int clicked;
        // The mask 6 bits report whether the scope changed. When the caller leaves them at 0, the
        // composer checks and sets 4 for changed or 2 for unchanged.
        if ((cardLayout & 6) == 0) {
            clicked = (player.changed(listItems) ? 4 : 2) | cardLayout;
        } else {
            clicked = cardLayout;
        }
        // Same scheme for the index under mask 0x30: 32 for changed, 16 for unchanged.
        if ((cardLayout & 0x30) == 0) {
            clicked |= player.changedInt(listener) ? 32 : 16;
        }
        // The second argument is false only when the masked bits equal 146 (2 | 16 | 128), meaning
        // scope and index were both reported unchanged.
        if (player.shouldExecute(clicked & 1, (clicked & 0x93) != 146)) {
            State playerSettings = this.browseState;
            // The row is looked up by the index, so an index beyond rows throws.
            ContentRow railItem = (ContentRow) ((BrowseState) playerSettings.getValue()).rows.get(listener);
            Favorites favorites = ((BrowseState) playerSettings.getValue()).favourites;
            ItemResolver listOptions = ((BrowseState) playerSettings.getValue()).listOptions;
            boolean railChanged = player.changed(railItem);
            // The non-short-circuit | makes every changed call run on each pass, so the composer
            // records all three inputs.
            boolean itemsChanged = player.changed(favorites) | railChanged | player.changed(listOptions);
            Object obj = player.rememberedValue();
            BrowseViewModel viewModel = this.viewModel;
            Object privacySettings = ComposerNull.EMPTY;
            // The card list is rebuilt when the row, favourites or list options changed, or when
            // the slot still holds ComposerNull.EMPTY on first composition. Otherwise the
            // remembered list is reused.
            if (itemsChanged || obj == privacySettings) {
                // The time is read only when the list is rebuilt, and the list keeps it until the
                // next rebuild.
                long now = System.currentTimeMillis();
                CallbackAdapter isFavourite = new CallbackAdapter(1, viewModel, BrowseViewModel.class, "isFavourite",
                        "isFavourite(Lapp/fenrivan/domain/browse/RailItem;)Z", 0, (byte) 4);
                CallbackAdapter isLocked = new CallbackAdapter(1, viewModel, BrowseViewModel.class, "isLocked",
                        "isLocked(Lapp/fenrivan/domain/browse/RailItem;)Z", 0, (byte) 5);
                obj = PlaylistScreensKt.buildListItems(railItem, now, isFavourite, isLocked,
                        ((BrowseState) playerSettings.getValue()).listOptions);
                player.updateRememberedValue(obj);
            }
            List listItems5 = (List) obj;
            boolean resumeEnabled = this.resumeEnabled;
            // isLive is true only for RESUME rows while resume is enabled.
            boolean isLive = resumeEnabled && railItem.kind == RowKind.RESUME;
            PlaylistUiState selectedCategory = ((BrowseState) playerSettings.getValue()).selectedCategory;
            ContentCategory category = selectedCategory != null ? selectedCategory.category : null;
            Integer totalCount = railItem.total;
            String railId = railItem.id;
            int foundIndex = -1;
            String footerText = null;
            if (totalCount != null) {
                int selectedCategory2 = totalCount;
                // A footer appears only when the total exceeds the loaded cards. For example, a
                // total of 120 with 40 cards gives "120 " plus a localized label.
                if (selectedCategory2 > railItem.items.size()) {
                    // A null category maps to -1 and so falls to "All titles".
                    int i = category == null ? -1 : RailItemContents.$EnumSwitchMapping$0[category.ordinal()];
                    footerText = String.valueOf(selectedCategory2) + " " + switch (i) {
                        case 1 -> Localizer.localize("Channels", null);
                        case 2 -> Localizer.localize("Films", null);
                        case 3 -> Localizer.localize("Series", null);
                        default -> Localizer.localize("All titles", null);
                    };
                }
            }
            // The favourite toggle is rebuilt only when the view model instance changes.
            boolean vmChanged = player.changedInstance(viewModel);
            Object toggle = player.rememberedValue();
            if (vmChanged || toggle == privacySettings) {
                toggle = new CallbackAdapter(
                    1, viewModel, BrowseViewModel.class, "toggleFavourite", "toggleFavourite(Lapp/fenrivan/domain/browse/RailItem;)V", 0, (byte) 3);
                player.updateRememberedValue(toggle);
            }
            FunctionReference toggleFavourite = (FunctionReference) toggle;
            RailHint dv = this.railHint;
            Integer scrollIndex;
            // For the hinted rail, scrolling targets the first card whose title equals the hint's
            // title. For example, titles [A, B, C] with hint title B give 1. Other rails get null.
            if (dv != null) {
                RailHint retryPostedId;
                if (dv.railId.equals(railId)) {
                    retryPostedId = dv;
                } else {
                    retryPostedId = null;
                }
                if (retryPostedId != null) {
                    String itemTitle = retryPostedId.title;
                    int index = 0;

                    for (CardItem left : (List<CardItem>) listItems5) {
                        if (BrowseViewModel.titleOf(left.content).equals(itemTitle)) {
                            foundIndex = index;
                            break;
                        }
                        index += 1;
                    }
                    Integer indexOrNull = foundIndex;
                    if (foundIndex < 0) {
                        indexOrNull = null;
                    }
                    // When no title matches, the hint's stored index is used instead.
                    scrollIndex = indexOrNull != null ? indexOrNull.intValue() : retryPostedId.index;
                } else {
                    scrollIndex = null;
                }
            } else {
                scrollIndex = null;
            }
            // hdr is false only when limitToHintedRail is set and this rail is the hinted one.
            boolean hdr = !this.limitToHintedRail || !Equality.areEqual(dv != null ? dv.railId : null, railId);
            FocusRequester hintedLayout = Equality.areEqual(dv != null ? dv.railId : null, railId) ? hintedRailLayout : null;
            boolean railAndVmChanged = player.changedInstance(viewModel) | player.changedInstance(railItem);
            ProfileSwitcher itemHandler = this.itemHandler;
            boolean clickChanged = railAndVmChanged | player.changedInstance(itemHandler);
            Object onClick = player.rememberedValue();
            // The click handler holds the view model, the row and the item handler, and is rebuilt
            // when any of them changes.
            if (clickChanged || onClick == privacySettings) {
                onClick = new ItemFunction(viewModel, railItem, itemHandler, (byte) 1);
                player.updateRememberedValue(onClick);
            }
            Function2 clickAction = (Function2) onClick;
            Function1 favouriteAction = (Function1) toggleFavourite;
            MutableState focusState = this.focusState;
            // (clicked & 0xE) == 4 means the scope was reported changed. That forces a new focus
            // handler, because the handler holds the scope.
            boolean focusChanged = player.changed(focusState) | (clicked & 0xE) == 4;
            Object onFocus = player.rememberedValue();
            if (focusChanged || onFocus == privacySettings) {
                onFocus = new PermissionResultHandler(listItems, focusState, this.itemLayout);
                player.updateRememberedValue(onFocus);
            }
            Function1 focusAction = (Function1) onFocus;
            boolean longClickInputsChanged = player.changedInstance(viewModel) | player.changedBoolean(resumeEnabled)
                    | player.changedInstance(railItem);
            MutableState menuState = this.menuState;
            boolean longClickChanged = longClickInputsChanged | player.changed(menuState);
            Object onLongClick = player.rememberedValue();
            // The long-click handler is rebuilt when the view model, the resume flag, the row or
            // the menu state changes.
            if (longClickChanged || onLongClick == privacySettings) {
                onLongClick = new ItemLongClickFunction(viewModel, resumeEnabled, railItem, menuState);
                player.updateRememberedValue(onLongClick);
            }
            CardComponents.RailRow(
                railItem,
                footerText,
                listItems5,
                clickAction,
                favouriteAction,
                scrollIndex,
                focusAction,
                hdr,
                hintedLayout,
                (Function2) onLongClick,
                isLive,
                resumeEnabled,
                player,
                0,
                0,
                0
            );
        } else {
            // When the body is not run, the previous output of this group is kept as is.
            player.skipToGroupEnd();
        }

        return Unit.INSTANCE;
    }
}
