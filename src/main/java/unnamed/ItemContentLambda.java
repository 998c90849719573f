/*
 * One composable content lambda shared by five screen pieces, with the byte arity choosing which
 * body invoke runs and f0–f2 holding that body's captured values. Each body casts the captured
 * values to its own types and asks the composer whether it must run; if not, it skips to the group
 * end so the earlier output stays. A body that runs lays out a channel info card, a category
 * header, a playlist status line, or a pattern or title row with a Remove chip. Callbacks it
 * creates are kept in composer slots and rebuilt only when the instances they capture change.
 */
package unnamed;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusRequester;
import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.functions.Function3;

public final class ItemContentLambda implements Function3 {
    /**
     * Selects the branch in invoke: 0 card, 1 header, 2 status, 3 pattern row, and any other value
     * the title row.
     */
    public final byte arity;
    /**
     * Captured values whose types depend on arity; each branch casts them, so a mismatched arity
     * and value set fails with a ClassCastException.
     */
    public final Object f0;
    public final Object f1;
    public final Object f2;

    public ItemContentLambda(Object obj, Object obj2, Object obj3, byte b) {
        this.arity = b;
        this.f0 = obj;
        this.f1 = obj2;
        this.f2 = obj3;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        // Compose hands in its own composer; the kinds read it as the screens' ComposeScope.
        composerArg = ComposeScope.of(composerArg);
        switch (this.arity) {
            case 0: {
                BannerGroup listState = (BannerGroup) this.f0;
                xj2 shown = (xj2) this.f1;
                MutableState playerState = (MutableState) this.f2;
                ComposeScope composer = (ComposeScope) composerArg;
                int changed = (Integer) changedArg;
                // The body runs only when shouldExecute allows it, given the low bit and whether
                // the bits under 0x11 differ from 16; otherwise skipToGroupEnd reuses what the
                // previous run emitted.
                if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                    // The slot holds a one-element list made on first composition, detected by the
                    // empty-slot marker; it starts as null, so nothing is shown until a group
                    // arrives.
                    Object remembered = composer.rememberedValue();
                    if (remembered == ComposerNullKeys.INSTANCE) {
                        remembered = ArrayUtils.mutableListOf(new BannerGroup[]{null});
                        composer.updateValue(remembered);
                    }
                    // Keeps the last non-null state so the card stays visible while it is cleared.
                    List groups = (List) remembered;
                    if (listState != null) {
                        groups.set(0, listState);
                    }
                    BannerGroup group = (BannerGroup) groups.get(0);
                    // Distinct group keys for the empty and filled branches let the composer tell
                    // the two shapes apart when the stored group switches between null and
                    // non-null.
                    if (group == null) {
                        composer.startReplaceableGroup(-1617020116);
                        composer.endGroup(false);
                    } else {
                        ArrayList items = group.items;
                        composer.startReplaceableGroup(-1617020115);
                        Modifier fillModifier = ModifierFactory.fillBoth;
                        LayoutPolicy measurePolicy = ImageResources.boxPolicy(ThemeTokens.TopStart, false);
                        int compositeKey = Long.hashCode(composer.compositionId);
                        CompositionLocalMap locals = composer.locals();
                        Modifier current = ModifierUtils.materialize(composer, fillModifier);
                        // Emits a layout node: createNode while the composer is inserting, useNode
                        // to reuse the existing one otherwise, then sets the measure policy,
                        // composition locals, composite key and materialized modifier on it.
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(ComposeColor.CONSTRUCTOR);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(ThemeTokens.painterLocal, composer, measurePolicy);
                        NodeUpdater.set(ThemeTokens.localsLocal, composer, locals);
                        Integer keyValue = compositeKey;
                        NodeUpdater.set(ThemeTokens.hashLocal, composer, keyValue);
                        NodeUpdater.endProviders(composer);
                        NodeUpdater.set(ThemeTokens.modifierLocal, composer, current);
                        // The player index is clamped to the last item: index 5 with 3 items
                        // passes 2.
                        AppUtils.ChannelInfoCard(group.info, items, shown.d, Math.min(((PlayerUiState) playerState.getValue()).index, items.size() - 1), group.expanded, composer, 6);
                        // endGroup(true) closes the node started above, then endGroup(false)
                        // closes the replaceable group, in reverse of their start order.
                        composer.endGroup(true);
                        composer.endGroup(false);
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return UnitResult.INSTANCE;
            }
            case 1: {
                BrowseViewModel viewModel = (BrowseViewModel) this.f0;
                FocusRequester search = (FocusRequester) this.f1;
                MutableState playlistState = (MutableState) this.f2;
                ComposeScope composer = (ComposeScope) composerArg;
                int changed = (Integer) changedArg;
                if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                    PlaylistUiState value = (PlaylistUiState) playlistState.getValue();
                    boolean viewModelChanged = composer.changedInstance(viewModel);
                    Object remembered = composer.rememberedValue();
                    // The openIndex action is rebuilt when the view model instance changes or the
                    // slot is still empty, so the header always calls the current view model.
                    if (viewModelChanged || remembered == ComposerNullKeys.INSTANCE) {
                        ScreenActionFunction action = new ScreenActionFunction(0, viewModel, BrowseViewModel.class, "openIndex", "openIndex()V", 0, (byte) 3);
                        composer.updateValue(action);
                        remembered = action;
                    }
                    PlaylistScreensKt.CategoryHeader(value, (ValueSupplier3) remembered, search, composer, 392);
                } else {
                    composer.skipToGroupEnd();
                }
                return UnitResult.INSTANCE;
            }
            case 2: {
                BrowseViewModel viewModel = (BrowseViewModel) this.f0;
                PlaylistViewModel settingsHost = (PlaylistViewModel) this.f1;
                MutableState playlistState = (MutableState) this.f2;
                ComposeScope composer = (ComposeScope) composerArg;
                int changed = (Integer) changedArg;
                if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                    PlaylistUiState value = (PlaylistUiState) playlistState.getValue();
                    // Two remembered slots are read in a fixed order, retry first and settings
                    // second; changing that order would hand each callback the other's stored
                    // value.
                    boolean viewModelChanged = composer.changedInstance(viewModel);
                    Object remembered = composer.rememberedValue();
                    if (viewModelChanged || remembered == ComposerNullKeys.INSTANCE) {
                        ScreenActionFunction action = new ScreenActionFunction(0, viewModel, BrowseViewModel.class, "retrySource", "retrySource()V", 0, (byte) 4);
                        composer.updateValue(action);
                        remembered = action;
                    }
                    ValueSupplier3 onRetry = (ValueSupplier3) remembered;
                    // The settings action follows the PlaylistViewModel instance, independent of
                    // the BrowseViewModel that drives retry.
                    boolean settingsChanged = composer.changedInstance(settingsHost);
                    Object rememberedSettings = composer.rememberedValue();
                    if (settingsChanged || rememberedSettings == ComposerNullKeys.INSTANCE) {
                        ScreenActionFunction screenActionFunction = new ScreenActionFunction(0, settingsHost, PlaylistViewModel.class, "openSettings", "openSettings()V", 0, (byte) 5);
                        composer.updateValue(screenActionFunction);
                        rememberedSettings = screenActionFunction;
                    }
                    PlaylistScreensKt.PlaylistStatus(value, onRetry, (ValueSupplier3) rememberedSettings, composer, 8);
                } else {
                    composer.skipToGroupEnd();
                }
                return UnitResult.INSTANCE;
            }
            case 3: {
                PatternRow row = (PatternRow) this.f0;
                pj1 onRemove = (pj1) this.f1;
                ChannelPrefs vm = (ChannelPrefs) this.f2;
                RowScope rowScope = (RowScope) scope;
                ComposeScope composer = (ComposeScope) composerArg;
                int changed = (Integer) changedArg;
                // When the caller passed no state for rowScope in bits 1–2, it is compared here: 4
                // marks it changed, 2 unchanged. With changed = 16 and an unchanged scope the
                // value becomes 18, 18 & 0x13 equals 18, and the body may be skipped; a changed
                // scope gives 20, whose masked value 16 forces a run.
                if ((changed & 6) == 0) {
                    changed |= composer.changed(rowScope) ? 4 : 2;
                }
                if (composer.shouldExecute(changed & 1, (changed & 0x13) != 18)) {
                    // The {q} placeholder is replaced with the row's pattern, and changed & 0xe
                    // forwards the row scope bits to showText.
                    MediaUtils.showText(rowScope, ResourceUtils.substituteSingle("q", row.pattern, "Groups containing \u201c{q}\u201d \u2014 kept automatically"), FontSizeToken.BODY, composer, changed & 0xe);
                    String removeLabel = Localizer.translate("Remove", null);
                    // Non-short-circuit | makes all three change checks run on every pass, since
                    // each one reads and updates its own slot; skipping one would shift the slots
                    // that follow.
                    boolean invalid = composer.changed(onRemove) | composer.changedInstance(vm) | composer.changedInstance(row);
                    Object remembered = composer.rememberedValue();
                    if (invalid || remembered == ComposerNullKeys.INSTANCE) {
                        remembered = new PendingAction(onRemove, vm, row, (byte) 5);
                        composer.updateValue(remembered);
                    }
                    ChipComponents.ChipWithOptions(removeLabel, (Callback) remembered, null, ButtonSize.SMALL, null, false, false, ChipPalette.NONE, null, null, null, composer, 12585984, 0, 1908);
                } else {
                    composer.skipToGroupEnd();
                }
                return UnitResult.INSTANCE;
            }
            // Default covers every arity other than 0–3 and mirrors case 3, showing the row title
            // directly instead of a substituted pattern string.
            default: {
                TitleRow row = (TitleRow) this.f0;
                pj1 onRemove = (pj1) this.f1;
                ChannelPrefs vm = (ChannelPrefs) this.f2;
                RowScope rowScope = (RowScope) scope;
                ComposeScope composer = (ComposeScope) composerArg;
                int changed = (Integer) changedArg;
                if ((changed & 6) == 0) {
                    changed |= composer.changed(rowScope) ? 4 : 2;
                }
                if (composer.shouldExecute(changed & 1, (changed & 0x13) != 18)) {
                    MediaUtils.showText(rowScope, row.title, FontSizeToken.BODY, composer, changed & 0xe);
                    String removeLabel = Localizer.translate("Remove", null);
                    boolean invalid = composer.changed(onRemove) | composer.changedInstance(vm) | composer.changedInstance(row);
                    Object remembered = composer.rememberedValue();
                    if (invalid || remembered == ComposerNullKeys.INSTANCE) {
                        remembered = new PendingAction(onRemove, vm, row, (byte) 4);
                        composer.updateValue(remembered);
                    }
                    ChipComponents.ChipWithOptions(removeLabel, (Callback) remembered, null, ButtonSize.SMALL, null, false, false, ChipPalette.NONE, null, null, null, composer, 12585984, 0, 1908);
                } else {
                    composer.skipToGroupEnd();
                }
                return UnitResult.INSTANCE;
            }
        }
    }
}
