/*
 * Draws the browse screen as one composable body: an outer box that fills the screen and, when the
 * rail is shown, carries the navigator's callbacks, holding an inner box and then the header. The
 * inner box shows either the banner overlay or the browse body under a width-chosen layout spec,
 * plus the detail overlay on wide screens. A titles panel follows the outer box only when the rail
 * is shown and a title row exists. Callbacks passed to children are cached in composer slots keyed
 * on what they capture, so their order of creation must stay the same on every recomposition.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.State;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusChangedModifierKt;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.focus.FocusRequesterModifierKt;
import androidx.compose.ui.layout.MeasurePolicy;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReference;
import kotlinx.coroutines.CoroutineScope;

/**
 * Holds, as immutable fields, every value the screen body reads; the two-argument invoke receives
 * the composer and its changed flags.
 */
public final class BrowseContent implements Callback2 {
    public final boolean showRail;
    public final ToggleHost navigator;
    public final BrowseViewModel viewModel;
    public final ProfileSwitcher profiles;
    public final CoroutineScope library;
    public final State focusState;
    public final MutableState cardFocus;
    public final boolean isWide;
    /**
     * Focus target for the browse area: attached to the inner box on wide screens and also handed
     * to the banner overlay, the browse body and the header.
     */
    public final FocusRequester modifier;
    public final ValueSupplier3 onBack;
    /**
     * Raw status string; the three recognised values become localized header text in invoke, and
     * any other non-empty value is passed on unchanged.
     */
    public final String licenseStatus;
    /**
     * Trial end as epoch milliseconds; null or 0 means no countdown is shown.
     */
    public final Long trialEndMillis;
    public final MediaRepository sectionList;
    public final PlayerState licenseRepo;
    public final State detailState;
    public final FocusRequester cardModifier;
    public final FocusRequester headerModifier;
    public final FocusRequester contentModifier;
    public final FocusRequester footerModifier;
    public final FocusRequester sectionModifier;
    /**
     * Only together with a non-null banner does the banner path replace the browse body.
     */
    public final boolean hasBanner;
    public final ForecastRepository banner;
    /**
     * In the banner path a compact layout draws nothing in the inner box; it is also passed on to
     * the body, detail and header callbacks.
     */
    public final boolean compact;
    public final String bannerSubtitle;
    public final Callback1 onBannerClick;
    public final SpacingValues wideLayout;
    public final SizeSet narrowLayout;
    public final LazyListState itemSelector;
    public final State selectedTab;
    public final ValueSupplier3 onRetry;
    public final ActiveJob placeholder;
    public final FocusRequester rowModifier;
    public final FocusRequester tileModifier;
    /**
     * When true, the header is told to show loading, but only on narrow layouts.
     */
    public final State isLoadingState;
    /**
     * Only its null or non-null value is read, as a flag for the header.
     */
    public final State detailFlag;

    public BrowseContent(boolean showRail, ToggleHost navigator, BrowseViewModel viewModel, ProfileSwitcher profiles,
                         CoroutineScope library, State focusState, MutableState cardFocus, boolean isWide,
                         FocusRequester modifier, ValueSupplier3 onBack, String licenseStatus, Long trialEndMillis,
                         MediaRepository sectionList, PlayerState licenseRepo, State detailState,
                         FocusRequester cardModifier, FocusRequester headerModifier, FocusRequester contentModifier,
                         FocusRequester footerModifier, FocusRequester sectionModifier, boolean hasBanner,
                         ForecastRepository banner, boolean compact, String bannerSubtitle, Callback1 onBannerClick,
                         SpacingValues wideLayout, SizeSet narrowLayout, LazyListState itemSelector,
                         State selectedTab, ValueSupplier3 onRetry, ActiveJob placeholder,
                         FocusRequester rowModifier, FocusRequester tileModifier, State isLoadingState,
                         State detailFlag) {
        this.showRail = showRail;
        this.navigator = navigator;
        this.viewModel = viewModel;
        this.profiles = profiles;
        this.library = library;
        this.focusState = focusState;
        this.cardFocus = cardFocus;
        this.isWide = isWide;
        this.modifier = modifier;
        this.onBack = onBack;
        this.licenseStatus = licenseStatus;
        this.trialEndMillis = trialEndMillis;
        this.sectionList = sectionList;
        this.licenseRepo = licenseRepo;
        this.detailState = detailState;
        this.cardModifier = cardModifier;
        this.headerModifier = headerModifier;
        this.contentModifier = contentModifier;
        this.footerModifier = footerModifier;
        this.sectionModifier = sectionModifier;
        this.hasBanner = hasBanner;
        this.banner = banner;
        this.compact = compact;
        this.bannerSubtitle = bannerSubtitle;
        this.onBannerClick = onBannerClick;
        this.wideLayout = wideLayout;
        this.narrowLayout = narrowLayout;
        this.itemSelector = itemSelector;
        this.selectedTab = selectedTab;
        this.onRetry = onRetry;
        this.placeholder = placeholder;
        this.rowModifier = rowModifier;
        this.tileModifier = tileModifier;
        this.isLoadingState = isLoadingState;
        this.detailFlag = detailFlag;
    }

    /**
     * Runs the body once per composition; obj is wrapped as the compose scope and obj2 carries the
     * changed bits, and the result is always the unit value.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        ComposeScope composeScope = ComposeScope.of(obj);
        int iIntValue2 = (Integer) obj2;
        // Skips everything when bit 0 is clear and the low two bits are 2, meaning nothing
        // changed; skipToGroupEnd at the end then keeps the previous output.
        if (composeScope.shouldExecute(iIntValue2 & 1, (iIntValue2 & 3) != 2)) {
            Modifier inset = ModifierFactory.fillBoth;
            boolean z = this.showRail;
            ToggleHost navigator = this.navigator;
            Modifier inset2 = Modifier.Companion;
            // navigator.getClass() fails fast with a NullPointerException when the navigator is
            // null; the two FunctionAdapter2 wrappers differ only by their tag byte, 0 for the
            // callback and 1 for the preview callback.
            if (z) {
                navigator.getClass();
                inset2 = ChannelFactory.attachPreviewCallback(ComposableHelpersKt.attachCallback(inset2, new FunctionAdapter2(navigator, (byte) 0)), new FunctionAdapter2(navigator, (byte) 1));
            }
            // The fill modifier comes first, so the rail callbacks apply to the full-size box.
            Modifier inset3 = inset.then(inset2);
            Alignment alignment = ThemeTokens.topStart;
            MeasurePolicy painterC = BoxLayout.rememberBoxPolicy(alignment, false);
            // The compound key hash and the current composition locals are stored on the node so
            // it can resolve locals and saved state for this position.
            int iHashCode = Long.hashCode(composeScope.compoundKey);
            CompositionLocalMap localMap = composeScope.composition();
            Modifier inset4 = ModifierUtils.materialize(composeScope, inset3);
            UiNode.Companion.getClass();
            composeScope.startNode();
            // On the first composition a new layout node is created; on later ones the existing
            // node at this slot is reused and only the setters below update it.
            if (composeScope.inserting) {
                composeScope.createNode(NodeConstructors.constructor);
            } else {
                composeScope.useNode();
            }
            NodeUpdater.set(ThemeTokens.setMeasurePolicy, composeScope, painterC);
            NodeUpdater.set(ThemeTokens.setLocalMap, composeScope, localMap);
            NodeUpdater.set(ThemeTokens.setCompositeKeyHash, composeScope, iHashCode);
            NodeUpdater.updateKeyHash(composeScope);
            NodeUpdater.set(ThemeTokens.setModifier, composeScope, inset4);
            BrowseViewModel browseViewModel = this.viewModel;
            boolean z2 = this.isWide;
            FocusRequester focusRequester = this.modifier;
            ValueSupplier3 function0 = this.onBack;
            FocusRequester sectionModifier = this.sectionModifier;
            // The EMPTY sentinel marks a slot never written; each rememberedValue call reads the
            // next slot in order, so a callback is rebuilt when its captured object changed or the
            // slot is fresh.
            Object policyKind = ComposerNull.EMPTY;
            Modifier inset5 = inset;
            // On wide screens the inner box takes focus through the focus requester, reports focus
            // changes to the view model and handles key events with ScrollAction built from onBack
            // and the section focus requester.
            if (z2) {
                composeScope.startReplaceableGroup(-1967248709);
                Modifier inset6 = FocusRequesterModifierKt.focusRequester(inset5, focusRequester);
                boolean zChanged = composeScope.changedInstance(browseViewModel);
                Object rememberedValue = composeScope.rememberedValue();
                if (zChanged || rememberedValue == policyKind) {
                    rememberedValue = new ActionHandler(browseViewModel, (byte) 3);
                    composeScope.updateRememberedValue(rememberedValue);
                }
                Modifier inset7 = FocusChangedModifierKt.onFocusChanged(inset6, (Function1) rememberedValue);
                boolean zChanged2 = composeScope.changed(function0);
                Object rememberedValue2 = composeScope.rememberedValue();
                // Only a change of onBack rebuilds the key handler; sectionModifier is captured
                // from the first build.
                if (zChanged2 || rememberedValue2 == policyKind) {
                    rememberedValue2 = new ScrollAction(function0, sectionModifier, (byte) 1);
                    composeScope.updateRememberedValue(rememberedValue2);
                }
                inset5 = ChannelFactory.decorate(ModifierUtils.onKeyEvent(inset7, (Callback1) rememberedValue2));
                composeScope.endGroup(false);
            } else {
                // The empty group keeps the slot layout the same size in both branches so the
                // remembered slots that follow stay aligned.
                composeScope.startReplaceableGroup(-1966885513);
                composeScope.endGroup(false);
            }
            MeasurePolicy painterC2 = BoxLayout.rememberBoxPolicy(alignment, false);
            int iHashCode2 = Long.hashCode(composeScope.compoundKey);
            CompositionLocalMap localMap2 = composeScope.composition();
            Modifier inset8 = ModifierUtils.materialize(composeScope, inset5);
            // Second, nested box node using the same top-start policy but the focus-decorated
            // modifier; it is closed by endGroup(true) after the detail overlay.
            composeScope.startNode();
            if (composeScope.inserting) {
                composeScope.createNode(NodeConstructors.constructor);
            } else {
                composeScope.useNode();
            }
            NodeUpdater.set(ThemeTokens.setMeasurePolicy, composeScope, painterC2);
            NodeUpdater.set(ThemeTokens.setLocalMap, composeScope, localMap2);
            NodeUpdater.setKeyHash(iHashCode2, composeScope, ThemeTokens.setCompositeKeyHash, composeScope);
            NodeUpdater.set(ThemeTokens.setModifier, composeScope, inset8);
            ProfileSwitcher profileSwitcher = this.profiles;
            State mutableFlag = this.focusState;
            MutableState mutableFlag2 = this.cardFocus;
            MediaRepository mediaRepository = this.sectionList;
            State mutableFlag3 = this.detailState;
            FocusRequester focusRequester2 = this.cardModifier;
            FocusRequester focusRequester3 = this.footerModifier;
            boolean z4 = this.compact;
            LazyListState itemSelector = this.itemSelector;
            ValueSupplier3 function02 = this.onRetry;
            FocusRequester focusRequester4 = this.rowModifier;
            ForecastRepository forecastRepository;
            // The assignment inside the condition only runs when hasBanner is true, so a null
            // banner with hasBanner set still falls through to the browse body.
            if (this.hasBanner && (forecastRepository = this.banner) != null) {
                composeScope.startReplaceableGroup(-511275624);
                if (z4) {
                    composeScope.startReplaceableGroup(-510367789);
                    composeScope.endGroup(false);
                } else {
                    composeScope.startReplaceableGroup(-511017425);
                    // The label prefers the section map's label and falls back to the current
                    // state's source name when either the map or its label is null.
                    ForecastRepository forecastRepository2 = browseViewModel.container.state.sectionMap;
                    String str;
                    if (forecastRepository2 == null || (str = forecastRepository2.label) == null) {
                        str = browseViewModel.getState().getValue().getSourceName();
                    }
                    boolean zChanged3 = composeScope.changedInstance(browseViewModel);
                    Object rememberedValue3 = composeScope.rememberedValue();
                    if (zChanged3 || rememberedValue3 == policyKind) {
                        rememberedValue3 = new ActionHandler(browseViewModel, (byte) 4);
                        composeScope.updateRememberedValue(rememberedValue3);
                    }
                    Callback1 function03 = (Callback1) rememberedValue3;
                    boolean zChanged4 = composeScope.changedInstance(browseViewModel) | composeScope.changedInstance(profileSwitcher);
                    Object rememberedValue4 = composeScope.rememberedValue();
                    if (zChanged4 || rememberedValue4 == policyKind) {
                        rememberedValue4 = new DispatchLambda(browseViewModel, profileSwitcher, (byte) 4);
                        composeScope.updateRememberedValue(rememberedValue4);
                    }
                    // Adapts the remembered suspend dispatcher to a Callback1 by method reference;
                    // the adapter is recreated each time, but the underlying cached DispatchLambda
                    // is what is keyed.
                    Callback1 dispatchCallback = ((SuspendFunction) rememberedValue4)::invoke;
                    // True only while the card focus job is a KindFlag; the overlay receives it as
                    // a flag.
                    boolean z5 = ((ActiveJob) mutableFlag2.getValue()) instanceof KindFlag;
                    boolean zChanged5 = composeScope.changed(mutableFlag2);
                    Object rememberedValue5 = composeScope.rememberedValue();
                    if (zChanged5 || rememberedValue5 == policyKind) {
                        rememberedValue5 = new ValueAction(mutableFlag2, (byte) 6);
                        composeScope.updateRememberedValue(rememberedValue5);
                    }
                    ValueSupplier3 function2 = (ValueSupplier3) rememberedValue5;
                    boolean zChanged6 = composeScope.changedInstance(forecastRepository);
                    Object rememberedValue6 = composeScope.rememberedValue();
                    if (zChanged6 || rememberedValue6 == policyKind) {
                        rememberedValue6 = new FooterAction(forecastRepository, (byte) 4);
                        composeScope.updateRememberedValue(rememberedValue6);
                    }
                    ValueSupplier3 function04 = (ValueSupplier3) rememberedValue6;
                    // The trailing 100663296 is the changed-bits mask passed to the overlay
                    // composable along with the composer.
                    PlayerOverlayCheck.run(forecastRepository, str, this.bannerSubtitle, this.onBannerClick, function03, dispatchCallback, z5, function2, focusRequester, function04, composeScope, 100663296);
                    composeScope.endGroup(false);
                }
                composeScope.endGroup(false);
            } else {
                composeScope.startReplaceableGroup(122091138);
                // Provides the wide or narrow layout spec to everything inside BrowseBody, which
                // receives the remaining fields as captured state; the final 56 is the changed
                // mask for provideLocals.
                ComposeRuntime.provideLocals(new ProvidedValue[]{LayoutLocals.spec.provides(z2 ? this.wideLayout : this.narrowLayout)}, ComposableHelpersKt.composableLambda(-1500243253, new BrowseBody(z2, function0, focusRequester, browseViewModel, itemSelector, mutableFlag3, this.selectedTab, mediaRepository, profileSwitcher, function02, z4, this.placeholder, mutableFlag2, mutableFlag, sectionModifier, focusRequester3, focusRequester4, this.tileModifier, focusRequester2), composeScope), composeScope, 56);
                composeScope.endGroup(false);
            }
            // The detail overlay exists only on wide screens and is driven by the view model's
            // details-visible state and the currently selected card.
            if (z2) {
                composeScope.startReplaceableGroup(-503478070);
                DetailOverlay.show(browseViewModel.getDetailsVisible(), ((BrowseState) mutableFlag3.getValue()).selectedCard, ComposableHelpersKt.composableLambda(1314348579, new DetailBody(browseViewModel, mediaRepository, profileSwitcher, sectionModifier, function02, z4, mutableFlag3), composeScope), composeScope, 384);
                composeScope.endGroup(false);
            } else {
                composeScope.startReplaceableGroup(-502454605);
                composeScope.endGroup(false);
            }
            // Closes the inner box node; the header that follows is therefore a sibling of the
            // inner box inside the outer box.
            composeScope.endGroup(true);
            ContentCategory contentCategory = ((BrowseState) mutableFlag3.getValue()).category;
            LoadState loadState = ((BrowseState) mutableFlag3.getValue()).loadState;
            // Read on every composition, so the trial countdown only updates when this body
            // recomposes.
            long jCurrentTimeMillis = System.currentTimeMillis();
            String str2 = this.licenseStatus;
            // Null or empty status means the header gets no status text at all.
            if (str2 == null || str2.length() == 0) {
                str2 = null;
            } else {
                // A hash match is confirmed with equals; a status whose hash matches but whose
                // text differs keeps its raw value, as does any unlisted status via default.
                switch (str2.hashCode()) {
                    case -1309235419:
                        if (str2.equals("expired")) {
                            str2 = Translations.formatPattern("Trial ended", null);
                            break;
                        }
                        break;
                    case 110628630:
                        if (str2.equals("trial")) {
                            Long l = this.trialEndMillis;
                            Integer numValueOf = null;
                            if (l != null) {
                                long jLongValue = l.longValue();
                                // Example: an end 1.5 days ahead gives 1.5 days, rounded up to 2,
                                // shown as the plural text with n = 2; an end in the past gives a
                                // negative value clamped to 0, shown as the last-day text.
                                if (jLongValue != 0) {
                                    // Whole days left, rounded up (8.64E7 ms per day)
                                    numValueOf = Integer.valueOf((int) Math.max(0.0d, Math.ceil((jLongValue - jCurrentTimeMillis) / 8.64E7d)));
                                }
                            }
                            // A null count means no usable end time, so the plain trial label is
                            // used.
                            if (numValueOf == null) {
                                str2 = Translations.formatPattern("Trial", null);
                                break;
                            } else {
                                int iIntValue3 = numValueOf.intValue();
                                if (iIntValue3 == 0) {
                                    str2 = Translations.formatPattern("Trial \u00b7 last day", null);
                                    break;
                                } else {
                                    str2 = Translations.formatPlural(numValueOf, "Trial \u00b7 {n} day left", "Trial \u00b7 {n} days left", null);
                                    break;
                                }
                            }
                        }
                        break;
                    case 874513475:
                        if (str2.equals("licensed")) {
                            str2 = Translations.formatPattern("Licensed", null);
                            break;
                        }
                        break;
                    default:
                        break;
                }
            }
            // Separately tells the header whether the status is exactly the trial value,
            // independent of the translated text.
            boolean zAreEqual = Equality.areEqual(this.licenseStatus, "trial");
            boolean z6 = ((BrowseState) mutableFlag3.getValue()).selectedCard != null;
            // Loading is reported only on narrow layouts; wide layouts pass false regardless of
            // the state.
            boolean z7 = ((Boolean) this.isLoadingState.getValue()).booleanValue() && !z2;
            boolean zChanged7 = composeScope.changedInstance(browseViewModel);
            Object rememberedValue7 = composeScope.rememberedValue();
            if (zChanged7 || rememberedValue7 == policyKind) {
                // Wraps a reference to the view model's openSection method; the header receives it
                // as a Function1.
                rememberedValue7 = new CallbackAdapter(1, browseViewModel, BrowseViewModel.class, "openSection", "openSection(Lapp/fenrivan/domain/browse/Section;)V", 0, (byte) 7);
                composeScope.updateRememberedValue(rememberedValue7);
            }
            FunctionReference function7 = (FunctionReference) rememberedValue7;
            boolean zChanged8 = composeScope.changedInstance(profileSwitcher);
            Object rememberedValue8 = composeScope.rememberedValue();
            if (zChanged8 || rememberedValue8 == policyKind) {
                rememberedValue8 = new CallbackAdapter(1, profileSwitcher, ProfileSwitcher.class, "switchProfile", "switchProfile(Ljava/lang/String;)V", 0, (byte) 8);
                composeScope.updateRememberedValue(rememberedValue8);
            }
            FunctionReference function8 = (FunctionReference) rememberedValue8;
            boolean z8 = this.detailFlag.getValue() != null;
            Function1 openSection = (Function1) function7;
            // Rebuilt when the view model, the profile switcher or the detail state object
            // changes, since the action captures all three.
            boolean zChanged9 = composeScope.changedInstance(browseViewModel) | composeScope.changedInstance(profileSwitcher) | composeScope.changed(mutableFlag3);
            Object rememberedValue9 = composeScope.rememberedValue();
            if (zChanged9 || rememberedValue9 == policyKind) {
                rememberedValue9 = new PendingAction(browseViewModel, profileSwitcher, mutableFlag3, (byte) 3);
                composeScope.updateRememberedValue(rememberedValue9);
            }
            ValueSupplier3 pendingAction = (ValueSupplier3) rememberedValue9;
            boolean zChanged10 = composeScope.changedInstance(browseViewModel) | composeScope.changedInstance(profileSwitcher);
            Object rememberedValue10 = composeScope.rememberedValue();
            if (zChanged10 || rememberedValue10 == policyKind) {
                // The two ToggleAction instances differ only in their tag byte, 1 for on and 0 for
                // off, and each has its own slot.
                rememberedValue10 = new ToggleAction(browseViewModel, profileSwitcher, (byte) 1);
                composeScope.updateRememberedValue(rememberedValue10);
            }
            ValueSupplier3 toggleOn = (ValueSupplier3) rememberedValue10;
            boolean zChanged11 = composeScope.changedInstance(browseViewModel) | composeScope.changedInstance(profileSwitcher);
            Object rememberedValue11 = composeScope.rememberedValue();
            if (zChanged11 || rememberedValue11 == policyKind) {
                rememberedValue11 = new ToggleAction(browseViewModel, profileSwitcher, (byte) 0);
                composeScope.updateRememberedValue(rememberedValue11);
            }
            ValueSupplier3 toggleOff = (ValueSupplier3) rememberedValue11;
            Function1 switchProfile = (Function1) function8;
            // The library action scrolls through the list state with the coroutine scope; only the
            // view model and the scope key it, not the list state.
            boolean zChanged12 = composeScope.changedInstance(browseViewModel) | composeScope.changedInstance(this.library);
            Object rememberedValue12 = composeScope.rememberedValue();
            if (zChanged12 || rememberedValue12 == policyKind) {
                rememberedValue12 = new PendingAction(browseViewModel, itemSelector, this.library, (byte) 2);
                composeScope.updateRememberedValue(rememberedValue12);
            }
            ValueSupplier3 libraryAction = (ValueSupplier3) rememberedValue12;
            // Header receives category, load state, the status text and flags plus the cached
            // callbacks and five focus requesters; 0 and 1797504 are its changed masks.
            BrowseHeader.render(contentCategory, loadState, str2, zAreEqual, this.licenseRepo, z6, z7, openSection, pendingAction, toggleOn, toggleOff, switchProfile, focusRequester2, focusRequester, this.headerModifier, this.contentModifier, focusRequester3, libraryAction, z8, composeScope, 0, 1797504);
            // Closes the outer box node; the titles panel below is composed after it, not inside
            // it.
            composeScope.endGroup(true);
            TitleRow titleRow = ((BrowseState) mutableFlag3.getValue()).titleRow;
            // Shown only when the rail is enabled and the state has a title row.
            if (this.showRail && titleRow != null) {
                composeScope.startReplaceableGroup(655844721);
                ContentCardData contentCardData = ((BrowseState) mutableFlag3.getValue()).selectedCard;
                KidsJoinable kidsJoinable;
                String str;
                // Title preference: the selected card's joinable title, else its VOD title, else
                // null when there is no card or neither source has a title.
                if (contentCardData == null || (kidsJoinable = contentCardData.joinable) == null || (str = kidsJoinable.title) == null) {
                    ContentCardData contentCardData2 = ((BrowseState) mutableFlag3.getValue()).selectedCard;
                    if (contentCardData2 != null) {
                        VodItem vodItem = contentCardData2.vod;
                        if (vodItem != null) {
                            str = vodItem.title;
                        } else {
                            str = null;
                        }
                    } else {
                        str = null;
                    }
                }
                boolean zChanged13 = composeScope.changedInstance(browseViewModel);
                Object rememberedValue13 = composeScope.rememberedValue();
                if (zChanged13 || rememberedValue13 == policyKind) {
                    rememberedValue13 = new CallbackAdapter(1, browseViewModel, BrowseViewModel.class, "titlesOf", "titlesOf(Ljava/lang/String;)Lkotlinx/coroutines/flow/Flow;", 0, (byte) 9);
                    composeScope.updateRememberedValue(rememberedValue13);
                }
                Function1 function1 = (Function1) (FunctionReference) rememberedValue13;
                boolean zChanged14 = composeScope.changedInstance(browseViewModel) | composeScope.changedInstance(profileSwitcher);
                Object rememberedValue14 = composeScope.rememberedValue();
                if (zChanged14 || rememberedValue14 == policyKind) {
                    rememberedValue14 = new SwitchAction(browseViewModel, profileSwitcher, (byte) 1);
                    composeScope.updateRememberedValue(rememberedValue14);
                }
                Callback2 function2 = (Callback2) rememberedValue14;
                // Rebuilt when the view model, the scope or the focus state changes; the row focus
                // requester is captured but not part of the key.
                boolean zChanged15 = composeScope.changedInstance(browseViewModel) | composeScope.changedInstance(this.library) | composeScope.changed(mutableFlag);
                Object rememberedValue15 = composeScope.rememberedValue();
                if (zChanged15 || rememberedValue15 == policyKind) {
                    rememberedValue15 = new FocusAction(browseViewModel, this.library, mutableFlag, focusRequester4, (byte) 1);
                    composeScope.updateRememberedValue(rememberedValue15);
                }
                ValueSupplier3 function9 = (ValueSupplier3) rememberedValue15;
                boolean zChanged16 = composeScope.changedInstance(browseViewModel);
                Object rememberedValue16 = composeScope.rememberedValue();
                if (zChanged16 || rememberedValue16 == policyKind) {
                    rememberedValue16 = new ReferenceAdapter2(2, browseViewModel, BrowseViewModel.class, "cardFocusChanged", "cardFocusChanged(Lapp/fenrivan/domain/model/Entry;Z)V", 0, (byte) 0);
                    composeScope.updateRememberedValue(rememberedValue16);
                }
                Function2 function22 = (Function2) (FunctionReference) rememberedValue16;
                ActiveJob kindState = (ActiveJob) mutableFlag2.getValue();
                // Passes the card focus job only when it is a KindMatch, otherwise null.
                KindMatch kindMatch = kindState instanceof KindMatch ? (KindMatch) kindState : null;
                boolean zChanged17 = composeScope.changed(mutableFlag2);
                Object rememberedValue17 = composeScope.rememberedValue();
                if (zChanged17 || rememberedValue17 == policyKind) {
                    rememberedValue17 = new ValueAction(mutableFlag2, (byte) 5);
                    composeScope.updateRememberedValue(rememberedValue17);
                }
                // The navigator is passed last so the panel can use the rail toggles; 100663304 is
                // the panel's changed mask.
                ComposableHelpersKt.titlesPanel(titleRow, str, function1, function2, function9, function22, kindMatch, (ValueSupplier3) rememberedValue17, navigator, composeScope, 100663304);
                composeScope.endGroup(false);
            } else {
                composeScope.startReplaceableGroup(657249703);
                composeScope.endGroup(false);
            }
        } else {
            // Nothing changed, so the previous composition output is kept as is.
            composeScope.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }
}
