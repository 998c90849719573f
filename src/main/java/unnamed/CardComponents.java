/*
 * Compose UI for browse cards and the rails that hold them. Section lays out a SectionHeader and a
 * rail area for a list of CardItem, picks one CardShape for the whole list and keeps a
 * LazyListState for each rail id. Card draws one card: a Column holding an artwork Box
 * (CardArtwork or WideCardArtwork, CardBadges, ActiveIndicator, TimeLeftLabel, ProgressBar) above
 * CardDetails. Card shares its artworkLoaded state with the artwork composable. Every composable
 * folds its changed mask into a dirty mask, skips its body when no argument moved, and registers a
 * restart lambda. cardSpacing and the size constants feed both Card's sizing and Section's
 * prefetch count.
 */
package unnamed;

import androidx.compose.animation.core.AnimateAsStateKt;
import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.animation.core.EasingKt;
import androidx.compose.animation.core.InfiniteTransition;
import androidx.compose.animation.core.InfiniteTransitionKt;
import androidx.compose.animation.core.RepeatMode;
import androidx.compose.animation.core.SnapSpec;
import androidx.compose.animation.core.TweenSpec;
import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.gestures.BringIntoViewSpec_androidKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.lazy.LazyListPrefetchStrategy;
import androidx.compose.foundation.lazy.LazyListPrefetchStrategyKt;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.AlphaKt;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.draw.DrawModifierKt;
import androidx.compose.ui.focus.FocusChangedModifierKt;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.focus.FocusRequesterModifierKt;
import androidx.compose.ui.graphics.GraphicsLayerModifierKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.platform.TestTagKt;
import androidx.compose.ui.unit.Density;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.ranges.RangesKt;

/**
 * Holds only static members. Card and Section both read the size constants below, so one shape
 * always gets the same width in a card and in the rail's prefetch estimate.
 */
public abstract class CardComponents {
    /**
     * These sizes are in the units that Dimens.scaled takes, not in pixels. They are copied once
     * from CardDimens when the class loads. The shape ordinal picks among them: 0 takes the
     * POSTER_ pair and 1 the CARD_ pair.
     */
    public static final int CARD_WIDTH;
    public static final int CARD_HEIGHT;
    public static final int POSTER_WIDTH;
    public static final int POSTER_HEIGHT;
    /**
     * The vertical bias of -0.64 sits between centre (0) and top (-1), so a cropped image keeps (1
     * - 0.64) / 2 = 18% of its overflow above the box. For example, an image 200 px taller than
     * the box loses 36 px at the top and 164 px at the bottom.
     */
    public static final Alignment POSTER_IMAGE_ALIGNMENT;

    static {
        int initWidth = CardDimens.CARD_WIDTH;
        CARD_WIDTH = CardDimens.CARD_WIDTH;
        CARD_HEIGHT = CardDimens.CARD_HEIGHT;
        POSTER_WIDTH = CardDimens.POSTER_WIDTH;
        POSTER_HEIGHT = CardDimens.POSTER_HEIGHT;
        POSTER_IMAGE_ALIGNMENT = new BiasAlignment(0.0F, -0.64F);
    }

    /**
     * Draws the artwork of a non-wide card inside the caller's Box. The image is laid out at alpha
     * 0 until its state callback marks it visible, and the item's name shows in the centre until
     * then. artworkLoaded belongs to Card; here it is only handed to the image callback.
     */
    public static final void CardArtwork(CardItem item, boolean poster, MutableState artworkLoaded, Composer composer, int changed) {
        String imageUrl = item.imageUrl;
        composer.startRestartGroup(-767510293);
        BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
        int dirty;
        // Each argument owns three bits of changed, from bit 1 upward (slot n uses bits 3n+1 to
        // 3n+3), and slot 0 is the BoxScope receiver. When the caller leaves a slot at zero, the
        // value is compared here and the slot gets 2 for same or 4 for different, shifted into
        // place. So item gives 16 or 32, and poster gives 128 or 256.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(boxScope) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(item) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(poster) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(artworkLoaded) ? 2048 : 1024;
        }
        // 0x493 keeps bit 0 and the low bit of each of the four slots. It equals 1170 (2 + 16 +
        // 128 + 1024) only when bit 0 is clear and every slot reads same, and only then may the
        // body be skipped. A changed item puts 32 in its slot, clears bit 4 and so forces the body
        // to run.
        if (ComposerCompat.shouldExecute(composer, dirty & 1, (dirty & 0x493) != 1170)) {
            // imageVisible is keyed on the URL, so a new URL starts hidden again until its own
            // callback fires. An unchanged URL keeps the flag across recompositions.
            boolean urlChanged = composer.changed(imageUrl);
            Object remembered = composer.rememberedValue();
            // ComposerNull.EMPTY marks a slot that has never been filled, which means this is the
            // group's first composition. Each remember step below builds its value in that case or
            // when its key changed.
            Object empty = ComposerNull.EMPTY;
            if (urlChanged || remembered == empty) {
                remembered = StateFactory.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(remembered);
            }
            State imageVisible = (MutableState) remembered;
            Modifier modifier = Modifier.Companion;
            // With a null URL no image is composed, so imageVisible stays false and only the
            // fallback name appears.
            if (imageUrl != null) {
                composer.startReplaceGroup(1506949092);
                String url = item.imageUrl;
                // Posters crop to fill the box. Other cards fit the whole image and get an inset
                // of 40 scaled units on each axis.
                ContentScale contentScale = poster ? ContentScale.Companion.getCrop() : ContentScale.Companion.getFit();
                Modifier fillMaxSize = SizeModifiers.fillMaxSize(Modifier.Companion);
                Modifier padding;
                if (poster) {
                    // Each branch opens its own replace group with a distinct key, so values
                    // remembered under one branch are never handed to the other when poster flips.
                    composer.startReplaceGroup(1157006067);
                    composer.endReplaceGroup();
                    padding = modifier;
                } else {
                    composer.startReplaceGroup(1157006816);
                    padding = UiHelpers.paddingSymmetric(modifier, Dimens.scaled(40, composer), Dimens.scaled(40, composer));
                    composer.endReplaceGroup();
                }
                // The padding is chained after fillMaxSize, so it insets the image inside the full
                // box instead of shrinking the box. Alpha 0 keeps the image measured and loading
                // while it is invisible.
                Modifier imageModifier = AlphaKt.alpha(fillMaxSize.then(padding), ((Boolean) imageVisible.getValue()).booleanValue() ? 1.0F : 0.0F);
                // The callback is rebuilt when the artworkLoaded slot reads different (the 0x1c00
                // bits equal 2048), when the imageVisible state object changes, or when the poster
                // slot reads different (256). Otherwise the same remembered instance is passed
                // again.
                boolean invalid = (dirty & 0x1c00) == 2048 | composer.changed(imageVisible) | (dirty & 0x380) == 256;
                Object onState = composer.rememberedValue();
                if (invalid || onState == empty) {
                    onState = new TitleLambda(artworkLoaded, poster, imageVisible, (byte) 2);
                    composer.updateRememberedValue(onState);
                }
                zg1.b(url, imageModifier, (Function1) onState, null, contentScale, composer, 48);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1507557591);
                composer.endReplaceGroup();
            }
            // Fallback name while the artwork is not shown
            if (!(Boolean) imageVisible.getValue()) {
                composer.startReplaceGroup(1507582360);
                String name = item.detail.name;
                TypeStyle style = TextStyles.primary152LightTight020;
                int stable = Palette.scheme;
                // The name is centred through boxScope.align, so this composable only lays out
                // correctly inside a Box, as Card calls it.
                Widgets.text(name, style, Palette.withAlpha(92, Palette.primary), boxScope.align(modifier, Alignment.Companion.getCenter()), 0, 0, 0, null, composer, 0, 496);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1507796663);
                composer.endReplaceGroup();
            }
        } else {
            // A skip leaves the output of the previous pass in place, and the remembered slots are
            // not read.
            composer.skipToGroupEnd();
        }
        // endRestartGroup gives null when nothing read in this pass can trigger recomposition.
        // Otherwise the scope stores a lambda that calls CardArtwork again with the same arguments
        // and the caller's original changed mask.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new CardStateRestart(item, poster, artworkLoaded, changed));
        }
    }

    /**
     * Emits a Column layout node by hand, with the card's title and an optional subtitle under the
     * artwork. The default column policy is remembered once. The node is created on first
     * composition and reused after that, and its policy, locals, key hash and modifier are set
     * before the children are emitted.
     */
    public static final void CardDetails(CardDetail detail, boolean focused, int maxLines, Composer composer, int changed) {
        // subtitle is read before anything else, so detail.subtitle has to be non-null. An empty
        // string only leaves out the second line.
        String subtitle = detail.subtitle;
        Integer horizontalPadding = 30;
        composer.startRestartGroup(688416668);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(detail) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(focused) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(maxLines) ? 256 : 128;
        }
        // 0x93 checks bit 0 and the low bits of the three slots. 146 = 2 + 16 + 128, which means
        // detail, focused and maxLines all read same.
        if (ComposerCompat.shouldExecute(composer, dirty & 1, (dirty & 0x93) != 146)) {
            Modifier modifier = Modifier.Companion;
            Modifier fillWidth = SizeModifiers.fillMaxWidth(modifier, 1.0F);
            float start = Dimens.scaled(horizontalPadding, composer);
            float end = Dimens.scaled(horizontalPadding, composer);
            // The insets are 30 scaled units at each side, 14 above and 22 below. They come after
            // fillMaxWidth, so the text area is the card width minus 60 units.
            Modifier padded = UiHelpers.paddingEach(fillWidth, start, Dimens.scaled(14, composer), end, Dimens.scaled(22, composer));
            Object remembered = composer.rememberedValue();
            // The default column policy is a fixed value, so it is remembered with no key and
            // built only on the first pass.
            if (remembered == ComposerNull.EMPTY) {
                remembered = ColumnKt.getDefaultColumnMeasurePolicy();
                composer.updateRememberedValue(remembered);
            }
            MeasurePolicy measurePolicy = (MeasurePolicy) remembered;
            int compositeKey = composer.getCompoundKeyHash();
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, padded);
            // The node has to be started before its properties are set, and endNode closes it
            // after the children. The order startReusableNode, createNode or useNode, the setters,
            // the children and then endNode is what ties the children to this Column.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }
            NodeUpdater.set(UiConstants.setMeasurePolicy, composer, measurePolicy);
            NodeUpdater.set(UiConstants.setLocalMap, composer, locals);
            Integer boxedKey = compositeKey;
            NodeUpdater.set(UiConstants.setCompositeKeyHash, composer, boxedKey);
            NodeUpdater.updateKeyHash(composer);
            NodeUpdater.set(UiConstants.setModifier, composer, materialized);
            // The title is white-ish `Palette.primary` when focused and `Palette.secondary` otherwise. `dirty << 9 &
            // 0x70000` moves the `maxLines` slot up; for example 0x100 << 9 gives 0x20000.
            Widgets.text(detail.title, TextStyles.secondary34DemiLh130, focused ? Palette.primary : Palette.secondary, null, 0, maxLines, 2, null, composer,
                    0x180000 | dirty << 9 & 0x70000, 408);
            // Programme cards show the subtitle in secondary34Lh130; every other kind uses
            // tertiary32Spaced14Alt. The subtitle is limited to one line and sits 6 scaled units
            // below the title.
            if (subtitle.length() > 0) {
                composer.startReplaceGroup(373174780);
                Widgets.text(subtitle, detail.kind == CardKind.PROGRAMME ? TextStyles.secondary34Lh130 : TextStyles.tertiary32Spaced14Alt, Palette.muted,
                        UiHelpers.padding(modifier, 0.0F, Dimens.scaled(6, composer), 0.0F, 0.0F, 13),
                        0, 1, 2, null, composer, 1769472, 400);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(373545199);
                composer.endReplaceGroup();
            }
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new SectionRestart(detail, focused, maxLines, changed));
        }
    }

    /**
     * Draws up to three markers in a Row at the top end of the caller's Box: a glyph for an
     * unavailable item, a glyph for a favourite, and one shape badge chosen from
     * item.detail.badge. They appear in that order from the row's start.
     */
    public static final void CardBadges(CardItem item, Composer composer, int changed) {
        composer.startRestartGroup(-2057497395);
        BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(boxScope) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(item) ? 32 : 16;
        }
        if (ComposerCompat.shouldExecute(composer, dirty & 1, (dirty & 0x13) != 18)) {
            // The row is inset 20 scaled units on each axis from the top-end corner, with 14 units
            // between markers.
            Modifier modifier = UiHelpers.paddingSymmetric(boxScope.align(Modifier.Companion, Alignment.Companion.getTopEnd()), Dimens.scaled(20, composer), Dimens.scaled(20, composer));
            float spacing = Dimens.scaled(14, composer);
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(new SpacedArrangement(spacing, new SpacingAlignment((byte) 1)), Alignment.Companion.getCenterVertically(), composer, 48);
            int compositeKey = composer.getCompoundKeyHash();
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, modifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }
            NodeUpdater.set(UiConstants.setMeasurePolicy, composer, rowPolicy);
            NodeUpdater.set(UiConstants.setLocalMap, composer, locals);
            Integer boxedKey = compositeKey;
            NodeUpdater.set(UiConstants.setCompositeKeyHash, composer, boxedKey);
            NodeUpdater.updateKeyHash(composer);
            NodeUpdater.set(UiConstants.setModifier, composer, materialized);
            // An unavailable item gets the first glyph, drawn in Palette.warning.
            if (item.unavailable) {
                composer.startReplaceGroup(-840478651);
                Widgets.text("\u2298", TextStyles.secondary52Alt, Palette.warning, null, 0, 0, 0, null, composer, 6, 504);
            } else {
                composer.startReplaceGroup(-284976743);
            }
            composer.endReplaceGroup();
            // A favourite item gets the second glyph in Palette.primary, placed after the
            // unavailable glyph when both apply.
            if (item.favourite) {
                composer.startReplaceGroup(-840475864);
                Widgets.text("\u2605", TextStyles.secondary52Alt, Palette.primary, null, 0, 0, 0, null, composer, 6, 504);
            } else {
                composer.startReplaceGroup(-284887463);
            }
            composer.endReplaceGroup();
            // shapeIndex maps the badge's ordinal to a branch number. 1 draws LiveBadge, 2 draws
            // PageBadge, and a null badge becomes -1 and draws nothing. Any other number calls
            // WhenBranches.noMatch and returns.
            CardBadge badge = item.detail.badge;
            int badgeIndex;
            if (badge == null) {
                badgeIndex = -1;
            } else {
                badgeIndex = CardSwitchMaps.shapeIndex[badge.ordinal()];
            }
            if (badgeIndex != -1) {
                if (badgeIndex != 1) {
                    if (badgeIndex != 2) {
                        composer.startReplaceGroup(-840473479);
                        composer.endReplaceGroup();
                        WhenBranches.noMatch();
                        return;
                    }
                    composer.startReplaceGroup(-840470476);
                    // LiveBadge and PageBadge take no data, so passing 0 lets them skip whenever
                    // their group allows.
                    PageBadge(0, composer);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(-840471820);
                    LiveBadge(0, composer);
                    composer.endReplaceGroup();
                }
            } else {
                composer.startReplaceGroup(-840469459);
                composer.endReplaceGroup();
            }
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ItemRestart((byte) 7, changed, item));
        }
    }

    /**
     * Draws a thin track along the bottom of the caller's Box, filled from the start by the
     * fraction progress. For example, 0.25 fills a quarter of the track width.
     */
    public static final void ProgressBar(double progress, Composer composer, int changed) {
        composer.startRestartGroup(3281971);
        BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(boxScope) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            Object previous = composer.rememberedValue();
            int progressBits;
            // The double is compared against a remembered boxed copy. An equal value marks the
            // slot same (16); any other value is stored for the next pass and marks it different
            // (32). NaN never equals itself, so a NaN progress always counts as changed.
            if (previous instanceof Double && progress == ((Number) previous).doubleValue()) {
                progressBits = 16;
            } else {
                composer.updateRememberedValue(progress);
                progressBits = 32;
            }
            dirty |= progressBits;
        }
        if (ComposerCompat.shouldExecute(composer, dirty & 1, (dirty & 0x13) != 18)) {
            Alignment bottom = Alignment.Companion.getBottomStart();
            Modifier modifier = Modifier.Companion;
            // The track is full width, 6 scaled units tall and aligned to the bottom start through
            // boxScope.
            Modifier track = SizeModifiers.height(SizeModifiers.fillMaxWidth(boxScope.align(modifier, bottom), 1.0F), Dimens.scaled(6, composer));
            int stable = Palette.scheme;
            long trackColor = Palette.withAlpha(8, Palette.primary);
            Shape rectangle = RectangleShapeKt.getRectangleShape();
            Modifier background = Borders.background(track, trackColor, rectangle);
            MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(UiConstants.boxAlignment, false);
            int compositeKey = composer.getCompoundKeyHash();
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, background);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }
            NodeUpdater.set(UiConstants.setMeasurePolicy, composer, measurePolicy);
            NodeUpdater.set(UiConstants.setLocalMap, composer, locals);
            Integer boxedKey = compositeKey;
            NodeUpdater.set(UiConstants.setCompositeKeyHash, composer, boxedKey);
            NodeUpdater.updateKeyHash(composer);
            NodeUpdater.set(UiConstants.setModifier, composer, materialized);
            
            // The fill is a child Box of the track. fillMaxWidth(progress) sets its width as a
            // fraction of the track, and fillMaxHeight(1) makes it as tall as the track.
            BoxKt.Box(Borders.background(SizeModifiers.fillMaxWidth(modifier, (float) progress).then(SizeKt.fillMaxHeight(Modifier.Companion, 1.0F)), Palette.primary, rectangle), composer, 0);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new DoubleWriter(progress, changed));
        }
    }

    /**
     * Composes one focusable card: a Column sized by shape that holds an artwork Box and
     * CardDetails. The Column is wrapped in focus and click handlers and scaled by a layer while
     * focused. Focus lives in a MutableState remembered here, and it drives the scale target,
     * glow, shadow, border colour and the title colour passed to CardDetails.
     */
    public static final void Card(CardItem item, CardShape shape, boolean compact, FocusRequester focusRequester, Function0 onClick, Function0 onLongClick,
            Function1 onFocusChanged, Composer composer, int changed) {
        Integer cornerRadius = 12;
        Item content = item.content;
        CardDetail detail = item.detail;
        composer.startRestartGroup(-1985983639);
        int dirty;
        // The seven slots are item, shape, compact, focusRequester, onClick, onLongClick and
        // onFocusChanged. shape is compared by its ordinal.
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(item) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(shape.ordinal()) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(compact) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(focusRequester) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changedInstance(onClick) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.changedInstance(onLongClick) ? 131072 : 65536;
        }
        // The seventh slot (bits 19 to 21) is folded in on its own line. 0x92493 checks bit 0 and
        // each slot's low bit, and 599186 is that sum without bit 0, so the body is skipped only
        // when all seven slots read same.
        int dirtyAll = (0x180000 & changed) == 0 ? dirty | (composer.changedInstance(onFocusChanged) ? 1048576 : 524288) : dirty;
        if (ComposerCompat.shouldExecute(composer, dirtyAll & 1, (dirtyAll & 0x92493) != 599186)) {
            // focused has no key, so it lasts as long as this card stays in the composition. The
            // focus handler, glow, shadow and scale all capture the same state object.
            Object rememberedFocused = composer.rememberedValue();
            Object empty = ComposerNull.EMPTY;
            if (rememberedFocused == empty) {
                rememberedFocused = StateFactory.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(rememberedFocused);
            }
            MutableState focused = (MutableState) rememberedFocused;
            // sharedFocus comes from the CompositionLocal
            // CardComponents_Detail.detailLocalProvider. It is passed to the focus handler, and a
            // change of this state object rebuilds that handler.
            State sharedFocus = (State) composer.consume(CardComponents_Detail.detailLocalProvider);
            // snapScale is a second unkeyed flag. While it is true, the scale jumps to its target
            // with SnapSpec instead of animating. It is also handed to the focus handler and to
            // the derived scale.
            Object rememberedSnap = composer.rememberedValue();
            if (rememberedSnap == empty) {
                rememberedSnap = StateFactory.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(rememberedSnap);
            }
            State snapScale = (MutableState) rememberedSnap;
            // Scale target is 1.08 while focused and 1.0 otherwise. `snapScale` picks `SnapSpec` in
            // place of the `tween(180)` spec.
            State scale = AnimateAsStateKt.animateFloatAsState(((Boolean) focused.getValue()).booleanValue() ? 1.08F : 1.0F,
                    ((Boolean) snapScale.getValue()).booleanValue() ? new SnapSpec(0) : AnimationSpecKt.tween(180, 0, EasingKt.getFastOutSlowInEasing()), 0.0F, "card", null, composer,
                    3072, 20);
            // derive runs once with no key, so the derived state keeps reading the same scale,
            // snapScale and focused objects for as long as the group lives.
            Object rememberedScale = composer.rememberedValue();
            if (rememberedScale == empty) {
                rememberedScale = StateFactory.derive(new SampleTask(scale, snapScale, focused, (byte) 10));
                composer.updateRememberedValue(rememberedScale);
            }
            State effectiveScale = (State) rememberedScale;
            String imageUrl = item.imageUrl;
            boolean contentChanged = composer.changed(content);
            boolean keysChanged = composer.changed(imageUrl) | contentChanged;
            Object rememberedLoaded = composer.rememberedValue();
            // artworkLoaded resets to false whenever the image URL or the content changes, so a
            // new item starts without the category tint until its artwork reports in.
            if (keysChanged || rememberedLoaded == empty) {
                rememberedLoaded = StateFactory.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(rememberedLoaded);
            }
            MutableState artworkLoaded = (MutableState) rememberedLoaded;
            // Reading artworkLoaded here makes Card recompose when it flips. That recomposition
            // rebuilds styleVisible below with the new boolean.
            boolean loaded = (Boolean) artworkLoaded.getValue();
            Object rememberedScaledUp = composer.rememberedValue();
            if (rememberedScaledUp == empty) {
                // scaledUp is derived once from effectiveScale. It reaches the category tint only
                // through the styleVisible lambda.
                rememberedScaledUp = StateFactory.derive(new FlagLambda(effectiveScale, (byte) 1));
                composer.updateRememberedValue(rememberedScaledUp);
            }
            State scaledUp = (State) rememberedScaledUp;
            Shape cornerShape = Borders.roundedCorners(Dimens.scaled(cornerRadius, composer));
            boolean poster = shape == CardShape.POSTER;
            int ordinal = shape.ordinal();
            int widthDp;
            // Ordinal 0 uses POSTER_WIDTH, ordinal 1 uses CARD_WIDTH and ordinal 2 a fixed 460.
            // Any other ordinal calls WhenBranches.noMatch and returns. The height switch below
            // follows the same pattern, with 259 for ordinal 2.
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        WhenBranches.noMatch();
                        return;
                    }
                    widthDp = 460;
                } else {
                    widthDp = CardComponents.CARD_WIDTH;
                }
            } else {
                widthDp = CardComponents.POSTER_WIDTH;
            }
            int heightOrdinal = shape.ordinal();
            int heightDp;
            if (heightOrdinal != 0) {
                if (heightOrdinal != 1) {
                    if (heightOrdinal != 2) {
                        WhenBranches.noMatch();
                        return;
                    }
                    heightDp = 259;
                } else {
                    heightDp = CardComponents.CARD_HEIGHT;
                }
            } else {
                heightDp = CardComponents.POSTER_HEIGHT;
            }
            // Only the width is fixed on the Column. Its height is the artwork box height plus
            // whatever CardDetails measures.
            float width = Dimens.scaled(widthDp, composer);
            Modifier modifier = Modifier.Companion;
            // The focusRequester modifier is added only when a requester is given; otherwise the
            // plain Modifier leaves the chain as it is.
            Modifier sized = SizeModifiers.width(modifier, width).then(focusRequester != null ? FocusRequesterModifierKt.focusRequester(modifier, focusRequester) : modifier);
            // The handler is rebuilt when the onFocusChanged slot reads different (the 0x380000
            // bits equal 1048576) or when sharedFocus changes. focused and snapScale keep their
            // identity, so they need no key.
            boolean focusInvalid = (dirtyAll & 0x380000) == 1048576 | composer.changed(sharedFocus);
            Object rememberedFocusHandler = composer.rememberedValue();
            if (focusInvalid || rememberedFocusHandler == empty) {
                rememberedFocusHandler = new ValueLambda(onFocusChanged, sharedFocus, focused, snapScale, (byte) 5);
                composer.updateRememberedValue(rememberedFocusHandler);
            }
            // Focus events, the "at-card" test tag and the click handlers wrap the whole Column,
            // so focus and clicks on any part of the card reach them. onClick and onLongClick are
            // passed through as given.
            Modifier clickable = Clicks.combined(TestTagKt.testTag(FocusChangedModifierKt.onFocusChanged(sized, (Function1) rememberedFocusHandler), "at-card"), onClick, onLongClick);
            Object rememberedLayer = composer.rememberedValue();
            if (rememberedLayer == empty) {
                rememberedLayer = new UrlLambda(effectiveScale, (byte) 2);
                composer.updateRememberedValue(rememberedLayer);
            }
            // graphicsLayer gets a block built once from effectiveScale. No key is needed, because
            // effectiveScale keeps its identity for the group's life.
            Modifier scaled = GraphicsLayerModifierKt.graphicsLayer(clickable, (Function1) rememberedLayer);
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), UiConstants.columnAlignment, composer, 0);
            int compositeKey = composer.getCompoundKeyHash();
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, scaled);
            composer.startReusableNode();
            boolean inserting = composer.getInserting();
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            if (inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = UiConstants.setMeasurePolicy;
            NodeUpdater.set(setMeasurePolicy, composer, columnPolicy);
            Function2 setLocals = UiConstants.setLocalMap;
            NodeUpdater.set(setLocals, composer, locals);
            Integer boxedKey = compositeKey;
            Function2 setCompositeKey = UiConstants.setCompositeKeyHash;
            NodeUpdater.set(setCompositeKey, composer, boxedKey);
            NodeUpdater.updateKeyHash(composer);
            Function2 setModifier = UiConstants.setModifier;
            NodeUpdater.set(setModifier, composer, materialized);
            // The artwork box fills the card width and is heightDp scaled units tall. For ordinal
            // 2 that makes it 460 by 259.
            Modifier artworkBox = SizeModifiers.height(SizeModifiers.fillMaxWidth(modifier, 1.0F), Dimens.scaled(heightDp, composer));
            float glowInner = Dimens.scaled(40, composer);
            float glowOuter = Dimens.scaled(100, composer);
            int stable = Palette.scheme;
            long glowColor = Palette.withAlpha(60, Palette.background);
            float glowRadius = Dimens.scaled(cornerRadius, composer);
            // Glow and shadow each get a remembered lambda over focused instead of the current
            // boolean. The lambdas are unkeyed because focused never changes identity.
            Object rememberedGlowVisible = composer.rememberedValue();
            if (rememberedGlowVisible == empty) {
                rememberedGlowVisible = new StateLambda(focused, (byte) 14);
                composer.updateRememberedValue(rememberedGlowVisible);
            }
            Function0 glowVisible = (Function0) rememberedGlowVisible;
            Modifier withGlow = artworkBox.then(new CardGlow(glowInner, glowOuter, glowColor, glowRadius, glowVisible));
            float shadowSize = Dimens.scaled(6, composer);
            long white = Palette.primary;
            long shadowColor = Palette.withAlpha(35, white);
            float shadowRadius = Dimens.scaled(cornerRadius, composer);
            Object rememberedShadowVisible = composer.rememberedValue();
            if (rememberedShadowVisible == empty) {
                rememberedShadowVisible = new StateLambda(focused, (byte) 15);
                composer.updateRememberedValue(rememberedShadowVisible);
            }
            Function0 shadowVisible = (Function0) rememberedShadowVisible;
            // The glow and shadow modifiers come before the clip, so they can draw outside the
            // rounded corners. The tint and the border are chained after it.
            Modifier clipped = ClipKt.clip(withGlow.then(new CardShadow(shadowSize, shadowColor, shadowRadius, shadowVisible)), cornerShape);
            // The tint colour is looked up by position: the category's ordinal indexes
            // CardStyle.entries. The two enums therefore have to list matching entries in the same
            // order, or the lookup reads the wrong style or goes out of range.
            long glow = ((CardStyle) CardStyle.entries.get(detail.category.ordinal())).glow;
            float styleRadius = Dimens.scaled(cornerRadius, composer);
            boolean loadedChanged = composer.changed(loaded);
            Object rememberedStyleVisible = composer.rememberedValue();
            // loaded is captured as a plain boolean, so styleVisible is rebuilt whenever loaded
            // changes. scaledUp is passed as a State.
            if (loadedChanged || rememberedStyleVisible == empty) {
                rememberedStyleVisible = new FlagToggleLambda(loaded, scaledUp, (byte) 1);
                composer.updateRememberedValue(rememberedStyleVisible);
            }
            Function0 styleVisible = (Function0) rememberedStyleVisible;
            // The border is 2 scaled units wide: Palette.primary while focused and Palette.border
            // otherwise. It uses the same rounded shape as the clip.
            Modifier bordered = Borders.border(DrawModifierKt.drawBehind(clipped, new CategoryTint((byte) 0, styleRadius, styleVisible, glow)), Dimens.scaled(2, composer),
                    ((Boolean) focused.getValue()).booleanValue() ? white : Palette.border, cornerShape);
            // The second node is a Box inside the Column that stacks the artwork, badges,
            // indicator, label and progress bar. It reuses the node factory and setter functions
            // fetched for the Column.
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(UiConstants.boxAlignment, false);
            int boxKey = composer.getCompoundKeyHash();
            CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
            Modifier boxModifier = ComposedModifierKt.materializeModifier(composer, bordered);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(setMeasurePolicy, composer, boxPolicy);
            NodeUpdater.set(setLocals, composer, boxLocals);
            NodeUpdater.set(setCompositeKey, composer, boxKey);
            NodeUpdater.set(setModifier, composer, boxModifier);
            CardShape wide = CardShape.WIDE;
            if (shape == wide) {
                composer.startReplaceGroup(710013831);
                // 6 marks the child's BoxScope slot as static. dirtyAll << 3 & 0x70 moves Card's
                // item slot (bits 1 to 3) into the child's item slot (bits 4 to 6), so an item
                // that reads different here (4) arrives as 32. The other arguments are left for
                // the child to compare.
                WideCardArtwork(item, artworkLoaded, composer, 6 | dirtyAll << 3 & 0x70);
            } else {
                composer.startReplaceGroup(710014859);
                CardArtwork(item, poster, artworkLoaded, composer, 6 | dirtyAll << 3 & 0x70);
            }
            composer.endReplaceGroup();
            CardBadges(item, composer, 6 | dirtyAll << 3 & 0x70);
            boolean isMedia = content instanceof HistoryItem;
            Number progress = null;
            HistoryItem mediaEntry;
            if (isMedia) {
                mediaEntry = (HistoryItem) content;
            } else {
                mediaEntry = null;
            }
            // Only a history entry that is playing shows ActiveIndicator.
            if (mediaEntry != null && mediaEntry.playing) {
                composer.startReplaceGroup(710017691);
                ActiveIndicator(6, composer);
            } else {
                composer.startReplaceGroup(535725397);
            }
            composer.endReplaceGroup();
            // The time-left label appears only on the wide shape. It also needs a history entry
            // that is not playing and whose media kind is not "live".
            if (shape == wide) {
                composer.startReplaceGroup(710020545);
                HistoryItem wideEntry;
                if (content instanceof HistoryItem) {
                    wideEntry = (HistoryItem) content;
                } else {
                    wideEntry = null;
                }
                String timeLeft;
                if (wideEntry != null) {
                    MediaItem2 media = wideEntry.media;
                    if (!wideEntry.playing && !Equality.areEqual(media.kind, "live")) {
                        ItemUtils utils = ItemUtils.instance;
                        Number minutes = ItemUtils.remainingMinutes(media);
                        if (minutes != null) {
                            // A count of zero or below is dropped. For example, remainingMinutes =
                            // 12 fills "{n} min left" with n = 12, while 0, a negative count or
                            // null shows no label.
                            if (minutes.intValue() <= 0) {
                                minutes = null;
                            }
                            if (minutes != null) {
                                Map map = Collections.singletonMap("n", minutes);
                                timeLeft = Localizer.localize("{n} min left", map);
                            } else {
                                timeLeft = null;
                            }
                        } else {
                            timeLeft = null;
                        }
                    } else {
                        timeLeft = null;
                    }
                } else {
                    timeLeft = null;
                }
                if (timeLeft == null) {
                    composer.startReplaceGroup(535800416);
                } else {
                    composer.startReplaceGroup(535800417);
                    TimeLeftLabel(timeLeft, composer, 6);
                }
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(535819637);
            }
            composer.endReplaceGroup();
            // A progress bar needs a progress value on the detail, and the content must not be a
            // playing history entry, which shows the indicator instead.
            Number detailProgress = detail.progress;
            if (detailProgress != null) {
                HistoryItem progressEntry;
                if (content instanceof HistoryItem) {
                    progressEntry = (HistoryItem) content;
                } else {
                    progressEntry = null;
                }
                if (progressEntry == null || !progressEntry.playing) {
                    progress = detailProgress;
                }
            }
            if (progress == null) {
                composer.startReplaceGroup(535879900);
            } else {
                composer.startReplaceGroup(535879901);
                // 6 marks the BoxScope slot as static, and the progress value itself is compared
                // inside ProgressBar.
                ProgressBar(progress.doubleValue(), composer, 6);
            }
            composer.endReplaceGroup();
            // This endNode closes the artwork Box, so CardDetails becomes the Column's second
            // child and the next endNode closes the Column.
            composer.endNode();
            // Compact cards allow one title line and others two. focused is read here, so a focus
            // change recomposes CardDetails with the new title colour.
            CardDetails(detail, (Boolean) focused.getValue(), compact ? 1 : 2, composer, 0);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new CollectChannelLambda(item, shape, compact, focusRequester, onClick, onLongClick, onFocusChanged, changed));
        }
    }

    /**
     * Shows a rounded pill with a pulsing dot and the localized "LIVE" text. The dot's alpha falls
     * from 1.0 to 0.25 over 1600 ms and then reverses, so one full pulse takes 3200 ms. The
     * infinite transition is remembered and keeps running while the badge is in the composition.
     */
    public static final void LiveBadge(int changed, Composer composer) {
        Integer padding = 14;
        composer.startRestartGroup(-598115239);
        if (ComposerCompat.shouldExecute(composer, changed & 1, changed != 0)) {
            InfiniteTransition transition = InfiniteTransitionKt.rememberInfiniteTransition("live", composer, 6, 0);
            TweenSpec tween = AnimationSpecKt.tween(1600, 0, EasingKt.getFastOutSlowInEasing());
            State dotAlpha = InfiniteTransitionKt.animateFloat(transition, 1.0F, 0.25F, AnimationSpecs.infiniteRepeatable(tween, RepeatMode.Reverse), "dot", composer, 0, 0);
            int stable = Palette.scheme;
            long background = Palette.withAlpha(85, Palette.background);
            Shape cornerShape = Borders.roundedCorners(Dimens.scaled(4, composer));
            Modifier modifier = Modifier.Companion;
            Modifier badge = UiHelpers.padding(Borders.background(modifier, background, cornerShape), Dimens.scaled(padding, composer), Dimens.scaled(6, composer), 0);
            float spacing = Dimens.scaled(padding, composer);
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(new SpacedArrangement(spacing, new SpacingAlignment((byte) 1)), Alignment.Companion.getCenterVertically(), composer, 48);
            int compositeKey = composer.getCompoundKeyHash();
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, badge);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }
            NodeUpdater.set(UiConstants.setMeasurePolicy, composer, rowPolicy);
            NodeUpdater.set(UiConstants.setLocalMap, composer, locals);
            Integer boxedKey = compositeKey;
            NodeUpdater.set(UiConstants.setCompositeKeyHash, composer, boxedKey);
            NodeUpdater.updateKeyHash(composer);
            NodeUpdater.set(UiConstants.setModifier, composer, materialized);
            // The dot is 12 scaled units square, faded by the animated alpha, and filled with
            // Palette.primary in a circle.
            Modifier dot = AlphaKt.alpha(SizeModifiers.size(modifier, Dimens.scaled(12, composer)), ((Number) dotAlpha.getValue()).floatValue());
            long white = Palette.primary;
            BoxKt.Box(Borders.background(dot, white, RoundedCornerShapeKt.getCircleShape()), composer, 0);
            Widgets.text(Localizer.localize("LIVE", null), TextStyles.tertiary40Spaced18, white, null, 0, 0, 0, null, composer, 0, 504);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new LabelRestart(changed, (byte) 4));
        }
    }

    /**
     * Draws a single text chip with the localized "PAGE" label in Palette.muted. It has a
     * translucent background and a 2-unit Palette.border outline, both rounded by 4 scaled units,
     * and is padded by 12 and 4 units. It holds no state, so it only recomposes with its caller.
     */
    public static final void PageBadge(int changed, Composer composer) {
        Integer radius = 4;
        composer.startRestartGroup(-49935722);
        if (ComposerCompat.shouldExecute(composer, changed & 1, changed != 0)) {
            String label = Localizer.localize("PAGE", null);
            TypeStyle style = TextStyles.tertiary40Spaced18;
            int stable = Palette.scheme;
            long textColor = Palette.muted;
            long background = Palette.withAlpha(85, Palette.background);
            Shape cornerShape = Borders.roundedCorners(Dimens.scaled(radius, composer));
            Widgets.text(label, style, textColor,
                    UiHelpers.paddingSymmetric(Borders.border(Borders.background(Modifier.Companion, background, cornerShape), Dimens.scaled(2, composer), Palette.border,
                            Borders.roundedCorners(Dimens.scaled(radius, composer))), Dimens.scaled(12, composer),
                    Dimens.scaled(radius, composer)), 0, 0, 0, null, composer, 0, 496);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new LabelRestart(changed, (byte) 5));
        }
    }

    /**
     * Draws the row above a rail: the title on one line and an optional subtitle, bottom-aligned
     * with 32 scaled units between them. The row spans the full width, inset 120 units at each
     * side and 28 below.
     */
    public static final void SectionHeader(String title, String subtitle, Composer composer, int changed) {
        Integer horizontalPadding = 120;
        composer.startRestartGroup(-937690188);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(title) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // 0x13 against 18 checks bit 0 and the low bits of the title and subtitle slots; 18 = 2 +
        // 16.
        int dirtyAll = (changed & 0x30) == 0 ? dirty | (composer.changed(subtitle) ? 32 : 16) : dirty;
        if (ComposerCompat.shouldExecute(composer, dirtyAll & 1, (dirtyAll & 0x13) != 18)) {
            Modifier padded = UiHelpers.padding(SizeModifiers.fillMaxWidth(Modifier.Companion, 1.0F), Dimens.scaled(horizontalPadding, composer), 0.0F,
                    Dimens.scaled(horizontalPadding, composer), Dimens.scaled(28, composer), 2);
            float spacing = Dimens.scaled(32, composer);
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(new SpacedArrangement(spacing, new SpacingAlignment((byte) 1)), Alignment.Companion.getBottom(), composer, 48);
            int compositeKey = composer.getCompoundKeyHash();
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, padded);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }
            NodeUpdater.set(UiConstants.setMeasurePolicy, composer, rowPolicy);
            NodeUpdater.set(UiConstants.setLocalMap, composer, locals);
            Integer boxedKey = compositeKey;
            NodeUpdater.set(UiConstants.setCompositeKeyHash, composer, boxedKey);
            NodeUpdater.updateKeyHash(composer);
            NodeUpdater.set(UiConstants.setModifier, composer, materialized);
            // dirtyAll & 0xe passes the title slot unchanged as the first slot of the text call.
            Widgets.text(title, TextStyles.primary58, Palette.secondary, null, 0, 1, 2, null, composer, dirtyAll & 0xe | 0x1b0000, 408);
            if (subtitle != null) {
                composer.startReplaceGroup(1276688482);
                // dirtyAll >> 3 & 0xe shifts the subtitle slot (bits 4 to 6) down to the first
                // slot, so a subtitle that reads same (16) arrives as 2. A null subtitle draws
                // nothing, leaving only the title.
                Widgets.text(subtitle, TextStyles.tertiary32Spaced14, Palette.muted, null, 0, 1, 0, null, composer, dirtyAll >> 3 & 0xe | 0x30000, 472);
            } else {
                composer.startReplaceGroup(922708394);
            }
            composer.endReplaceGroup();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new StringRestart((byte) 1, changed, title, subtitle));
        }
    }

    /**
     * Composes one rail: a Column with SectionHeader above RailContent, which sits inside a
     * BringIntoViewSpec provider. It picks one CardShape for all items and keeps a LazyListState
     * per state.id. It also clamps the requested initial focus into the list and launches an
     * effect with that index. An empty list emits nothing.
     */
    public static final void Section(SectionState state, String subtitle, List items, Function2 onItemClick, Function1 onItemFocused,
            Integer initialFocus, Function1 onInitialFocus, boolean autoFocus, FocusRequester focusRequester, Function2 onItemLongClick,
            boolean preferWide, boolean compact, Composer composer, int changed, int changed1, int defaults) {
        composer.startRestartGroup(1265272630);
        int dirty;
        // changed carries the slots of the first ten arguments and changed1 those of preferWide
        // and compact. defaults has one bit per argument position, set when the caller wants that
        // argument's default value.
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(state) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(subtitle) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            // Bit 0x200 of changed asks for items to be compared by instance instead of by
            // equality.
            dirty |= ((changed & 0x200) == 0 ? composer.changed(items) : composer.changedInstance(items)) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedInstance(onItemClick) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changedInstance(onItemFocused) ? 16384 : 8192;
        }
        // Bit 0x20 is argument 5, initialFocus. A defaulted argument gets 0x30000 in its slot,
        // which sets the slot's low bit so it never blocks a skip. The default value itself (null)
        // is applied only when the body runs.
        int focusDefault = defaults & 0x20;
        Integer focusIndex;
        if (focusDefault != 0) {
            dirty |= 0x30000;
            focusIndex = initialFocus;
        } else if ((0x30000 & changed) == 0) {
            focusIndex = initialFocus;
            dirty |= composer.changed(initialFocus) ? 131072 : 65536;
        } else {
            focusIndex = initialFocus;
        }
        // Bits 0x40, 0x80, 0x100, 0x200, 0x400 and 0x800 follow the same pattern for
        // onInitialFocus, autoFocus, focusRequester, onItemLongClick, preferWide and compact.
        int callbackDefault = defaults & 0x40;
        Function1 focusCallback;
        if (callbackDefault != 0) {
            dirty |= 0x180000;
            focusCallback = onInitialFocus;
        } else {
            focusCallback = onInitialFocus;
            if ((changed & 0x180000) == 0) {
                dirty |= composer.changedInstance(onInitialFocus) ? 1048576 : 524288;
            }
        }
        int autoFocusDefault = defaults & 0x80;
        if (autoFocusDefault != 0) {
            dirty |= 0xc00000;
        } else if ((changed & 0xc00000) == 0) {
            dirty |= composer.changed(autoFocus) ? 8388608 : 4194304;
        }
        int requesterDefault = defaults & 0x100;
        FocusRequester requester;
        if (requesterDefault != 0) {
            dirty |= 0x6000000;
            requester = focusRequester;
        } else {
            requester = focusRequester;
            if ((changed & 0x6000000) == 0) {
                dirty |= composer.changed(focusRequester) ? 67108864 : 33554432;
            }
        }
        int longClickDefault = defaults & 0x200;
        if (longClickDefault != 0) {
            dirty |= 0x30000000;
        } else if ((changed & 0x30000000) == 0) {
            dirty |= composer.changedInstance(onItemLongClick) ? 536870912 : 268435456;
        }
        int wideDefault = defaults & 0x400;
        int dirty1;
        if (wideDefault != 0) {
            dirty1 = changed1 | 6;
        } else if ((changed1 & 6) == 0) {
            dirty1 = changed1 | (composer.changed(preferWide) ? 4 : 2);
        } else {
            dirty1 = changed1;
        }
        int compactDefault = defaults & 0x800;
        if (compactDefault != 0) {
            dirty1 |= 0x30;
        } else if ((changed1 & 0x30) == 0) {
            dirty1 |= composer.changed(compact) ? 32 : 16;
        }
        boolean compactValue = false;
        GroupRestart restart;
        ScopeUpdateScope scope;
        Function2 longClick;
        // 0x12492493 checks bit 0 and the low bits of the ten slots in changed, and 306783378 is
        // that mask without bit 0. The second test does the same for the two slots in changed1
        // (0x13 against 18). If either test fails, the body runs.
        if (ComposerCompat.shouldExecute(composer, dirty & 1, (dirty & 0x12492493) != 306783378 || (dirty1 & 0x13) != 18)) {
            // The defaults are: initialFocus null, onInitialFocus and onItemLongClick each a
            // remembered placeholder lambda, autoFocus true, focusRequester null, preferWide false
            // and compact false.
            if (focusDefault != 0) {
                focusIndex = null;
            }
            Object empty = ComposerNull.EMPTY;
            if (callbackDefault != 0) {
                Object remembered = composer.rememberedValue();
                if (remembered == empty) {
                    remembered = new DefaultItemLambda((byte) 23);
                    composer.updateRememberedValue(remembered);
                }
                focusCallback = (Function1) remembered;
            }
            if (autoFocusDefault != 0) {
                autoFocus = true;
            }
            if (requesterDefault != 0) {
                requester = null;
            }
            if (longClickDefault != 0) {
                Object remembered = composer.rememberedValue();
                if (remembered == empty) {
                    remembered = new DefaultItemLambda((byte) 27);
                    composer.updateRememberedValue(remembered);
                }
                longClick = (Function2) remembered;
            } else {
                longClick = onItemLongClick;
            }
            if (wideDefault != 0) {
                preferWide = false;
            }
            if (compactDefault == 0) {
                compactValue = compact;
            }
            // With no items the group ends at once and nothing is emitted, not even the header.
            // The restart lambda still gets every argument, with tag 0 instead of the 1 used at
            // the end.
            if (items.isEmpty()) {
                scope = composer.endRestartGroup();
                if (scope != null) {
                    restart = new GroupRestart(state, subtitle, items, onItemClick, onItemFocused, focusIndex, focusCallback, autoFocus,
                            requester, longClick, preferWide, compactValue, changed, changed1, defaults, (byte) 0);
                    scope.updateScope(restart);
                    return;
                }
                return;
            }
            // The shape is recomputed when items reads different (256), when items is compared by
            // instance and has changed, or when the preferWide slot in changed1 reads different
            // (4).
            int shapeInvalid = ((dirty & 0x380) != 256 && ((dirty & 0x200) == 0 || !composer.changed(items)) ? 0 : 1)
                    | ((dirty1 & 0xe) == 4 ? 1 : 0);
            Object rememberedShape = composer.rememberedValue();
            if (shapeInvalid != 0 || rememberedShape == empty) {
                // Only each item's content goes to CardRules.shapeFor, together with preferWide.
                // The list is presized to the item count.
                int capacity = CollectionsKt.collectionSizeOrDefault(items, 10);
                ArrayList contents = new ArrayList<>(capacity);
                Iterator iterator = items.iterator();
                while (iterator.hasNext()) {
                    contents.add(((CardItem) iterator.next()).content);
                }
                rememberedShape = CardRules.shapeFor(contents, preferWide);
                composer.updateRememberedValue(rememberedShape);
            }
            CardShape shape = (CardShape) rememberedShape;
            // The list state is keyed only on state.id. A new id starts scrolled to the first item
            // with a fresh prefetch strategy. A shape change under the same id keeps the old state
            // and its old prefetch count.
            boolean stateChanged = composer.changed(state.id);
            Object rememberedList = composer.rememberedValue();
            if (stateChanged || rememberedList == empty) {
                Object saver = LazyListState.Companion.getSaver();
                int ordinal = shape.ordinal();
                int widthDp;
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            WhenBranches.noMatch();
                            return;
                        }
                        widthDp = 460;
                    } else {
                        widthDp = CardComponents.CARD_WIDTH;
                    }
                } else {
                    widthDp = CardComponents.POSTER_WIDTH;
                }
                // Number of cards that fit across the row, at least one
                int visibleCount = (int) Math.ceil(3720.0 / (cardSpacing(shape) + widthDp));
                // With ordinal 2, 3720 / (40 + 460) = 7.44, and ceil rounds a partly visible card
                // up, so 8 items are prefetched. A count below 1 is raised to 1.
                int prefetchCount = visibleCount < 1 ? 1 : visibleCount;
                LazyListPrefetchStrategy prefetch = LazyListPrefetchStrategyKt.LazyListPrefetchStrategy(prefetchCount);
                rememberedList = new LazyListState(0, 0, prefetch);
                composer.updateRememberedValue(rememberedList);
            }
            LazyListState listState = (LazyListState) rememberedList;
            Object rememberedRequester = composer.rememberedValue();
            // A focusRequester passed by the caller replaces the one obtained from the composer.
            FocusRequester effectiveRequester = (FocusRequester) (rememberedRequester == empty ? FocusHandles.remember(composer) : rememberedRequester);
            if (requester != null) {
                effectiveRequester = requester;
            }
            Integer clampedFocus;
            if (focusIndex != null) {
                // coerceIn keeps the index inside the list: with 4 items, 9 becomes 3 and -2
                // becomes 0. The empty check above makes sure size - 1 is at least 0.
                clampedFocus = RangesKt.coerceIn(focusIndex.intValue(), 0, items.size() - 1);
            } else {
                clampedFocus = null;
            }
            Boolean autoFocusKey = autoFocus;
            // The effect block is rebuilt when the onInitialFocus slot reads different, when the
            // clamped index, list state or requester changes, or when the autoFocus slot reads
            // different (the 0x1c00000 bits equal 8388608).
            boolean effectInvalid = (dirty & 0x380000) == 1048576
                    | (composer.changed(clampedFocus) | composer.changed(listState) | (dirty & 0x1c00000) == 8388608 | composer.changed(effectiveRequester));
            Object rememberedEffect = composer.rememberedValue();
            if (effectInvalid || rememberedEffect == empty) {
                rememberedEffect = new RetScope(clampedFocus, listState, autoFocus, focusCallback, effectiveRequester, null);
                composer.updateRememberedValue(rememberedEffect);
            }
            // LaunchedEffect is keyed on the raw focusIndex and autoFocus, so it relaunches only
            // when one of those two changes. A block rebuilt under the same keys is not started
            // again.
            EffectsKt.LaunchedEffect(focusIndex, autoFocusKey, (Function2) rememberedEffect, composer, 0);
            Density density = (Density) composer.consume(CompositionLocalsKt.getLocalDensity());
            composer.startReplaceGroup(451376605);
            // snapOffset is the density times 120 scaled units. A new density or scale produces a
            // new RailScrollSpec.
            float snapOffset = density.getDensity() * Dimens.scaled(120, composer);
            composer.endReplaceGroup();
            boolean offsetChanged = composer.changed(snapOffset);
            Object rememberedSnap = composer.rememberedValue();
            if (offsetChanged || rememberedSnap == empty) {
                rememberedSnap = new RailScrollSpec(snapOffset);
                composer.updateRememberedValue(rememberedSnap);
            }
            RailScrollSpec snapPosition = (RailScrollSpec) rememberedSnap;
            float verticalPadding = Dimens.scaled(24, composer);
            Modifier padded = UiHelpers.padding(Modifier.Companion, 0.0F, verticalPadding, 1);
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), UiConstants.columnAlignment, composer, 0);
            int compositeKey = composer.getCompoundKeyHash();
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, padded);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }
            NodeUpdater.set(UiConstants.setMeasurePolicy, composer, columnPolicy);
            NodeUpdater.set(UiConstants.setLocalMap, composer, locals);
            Integer boxedKey = compositeKey;
            NodeUpdater.set(UiConstants.setCompositeKeyHash, composer, boxedKey);
            NodeUpdater.updateKeyHash(composer);
            NodeUpdater.set(UiConstants.setModifier, composer, materialized);
            // dirty & 0x70 passes the subtitle slot through unmoved, since subtitle is argument 1
            // both here and in SectionHeader. The title slot is left at 0, so SectionHeader
            // compares state.title itself.
            SectionHeader(state.title, subtitle, composer, dirty & 0x70);
            // RailScrollSpec is provided as LocalBringIntoViewSpec only around RailContent. The
            // content lambda is remembered under a fixed key and receives shape, list state,
            // handlers, requester and the clamped focus.
            CompositionLocalKt.CompositionLocalProvider(BringIntoViewSpec_androidKt.getLocalBringIntoViewSpec().provides(snapPosition), (Function2) ComposableLambdaKt.rememberComposableLambda(-1576203584, true, new RailContent(shape, listState, longClick, items, preferWide,
                    compactValue, effectiveRequester, clampedFocus, onItemClick, onItemFocused), composer, 54), composer, 56);
            composer.endNode();
        } else {
            // On a skip no defaults are worked out, so the restart lambda receives the raw
            // arguments together with the same defaults mask.
            composer.skipToGroupEnd();
            longClick = onItemLongClick;
            compactValue = compact;
        }
        scope = composer.endRestartGroup();
        if (scope == null) {
            return;
        }
        restart = new GroupRestart(state, subtitle, items, onItemClick, onItemFocused, focusIndex, focusCallback, autoFocus, requester,
                longClick, preferWide, compactValue, changed, changed1, defaults, (byte) 1);
        scope.updateScope(restart);
    }

    /**
     * Draws a bottom strip across the card's Box: one line of Palette.secondary text over a
     * vertical gradient of Palette.background whose alpha goes from 0 to 72. The padding is 32 at
     * the sides, 56 on top and 26 below, so the gradient extends well above the text.
     */
    public static final void TimeLeftLabel(String text, Composer composer, int changed) {
        int changedBits = 32;
        Integer horizontalPadding = 32;
        composer.startRestartGroup(2124319562);
        BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(boxScope) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= !composer.changed(text) ? 16 : changedBits;
        }
        if (ComposerCompat.shouldExecute(composer, dirty & 1, (dirty & 0x13) != 18)) {
            TypeStyle style = TextStyles.tertiary36Spaced08;
            int stable = Palette.scheme;
            long textColor = Palette.secondary;
            Modifier aligned = SizeModifiers.fillMaxWidth(boxScope.align(Modifier.Companion, Alignment.Companion.getBottomStart()), 1.0F);
            long[] colors = new long[2];
            long gradientStart = Palette.withAlpha(0, Palette.background);
            colors[0] = gradientStart;
            long gradientEnd = Palette.withAlpha(72, Palette.background);
            colors[1] = gradientEnd;
            Modifier background = BackgroundKt.background(aligned, Gradients.vertical(colors), RectangleShapeKt.getRectangleShape(), 1.0F);
            float start = Dimens.scaled(horizontalPadding, composer);
            float end = Dimens.scaled(horizontalPadding, composer);
            // dirty >> 3 & 0xe moves the text slot down to the first slot of the text call.
            Widgets.text(text, style, textColor, UiHelpers.paddingEach(background, start, Dimens.scaled(56, composer), end, Dimens.scaled(26, composer)),
                    0, 1, 2, null, composer, dirty >> 3 & 0xe | 0x1b0000, 400);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new TitleRestart(text, changed, (byte) 0));
        }
    }

    /**
     * Draws a round marker, 68 scaled units across, inset 20 units and placed at
     * UiConstants.boxAlignment in the caller's Box. It has a translucent background, and its
     * drawing comes from a drawBehind block built from strokeWidth.
     */
    public static final void ActiveIndicator(int changed, Composer composer) {
        composer.startRestartGroup(1137586657);
        BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(boxScope) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // Only bit 0 and the BoxScope slot are checked, since the function takes no data.
        if (ComposerCompat.shouldExecute(composer, dirty & 1, (dirty & 3) != 2)) {
            composer.startReplaceGroup(-1995881546);
            // strokeWidth is in pixels: the density times 6 scaled units. If scaled(6) returns 6,
            // a density of 2.0 gives 12 px. The remembered draw block is keyed on this value.
            float strokeWidth = ((Density) composer.consume(CompositionLocalsKt.getLocalDensity())).getDensity() * Dimens.scaled(6, composer);
            composer.endReplaceGroup();
            Modifier circle = SizeModifiers.size(UiHelpers.paddingSymmetric(boxScope.align(Modifier.Companion, UiConstants.boxAlignment), Dimens.scaled(20, composer), Dimens.scaled(20, composer)), Dimens.scaled(68, composer));
            int stable = Palette.scheme;
            Modifier background = Borders.background(circle, Palette.withAlpha(80, Palette.background), RoundedCornerShapeKt.getCircleShape());
            boolean strokeChanged = composer.changed(strokeWidth);
            Object remembered = composer.rememberedValue();
            if (strokeChanged || remembered == ComposerNull.EMPTY) {
                remembered = new FloatLambda(strokeWidth, (byte) 2);
                composer.updateRememberedValue(remembered);
            }
            BoxKt.Box(DrawModifierKt.drawBehind(background, (Function1) remembered), composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new LabelRestart(changed, (byte) 3));
        }
    }

    /**
     * Draws the artwork for the wide shape. The image record comes from
     * CardRules.artworkOf(content) instead of item.imageUrl, and the record's kind chooses the
     * fit, inset and alignment. As in CardArtwork, the image stays hidden until its callback
     * reports in, and the item's name shows meanwhile.
     */
    public static final void WideCardArtwork(CardItem item, MutableState artworkLoaded, Composer composer, int changed) {
        Item content = item.content;
        Alignment center = Alignment.Companion.getCenter();
        composer.startRestartGroup(-588861054);
        BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(boxScope) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(item) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(artworkLoaded) ? 256 : 128;
        }
        if (ComposerCompat.shouldExecute(composer, dirty & 1, (dirty & 0x93) != 146)) {
            boolean contentChanged = composer.changed(content);
            Object remembered = composer.rememberedValue();
            Object empty = ComposerNull.EMPTY;
            // The record is remembered per content and the visibility flag per record, so new
            // content resets both.
            if (contentChanged || remembered == empty) {
                remembered = CardRules.artworkOf(content);
                composer.updateRememberedValue(remembered);
            }
            MediaLogo logo = (MediaLogo) remembered;
            boolean logoChanged = composer.changed(logo);
            Object rememberedVisible = composer.rememberedValue();
            if (logoChanged || rememberedVisible == empty) {
                rememberedVisible = StateFactory.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(rememberedVisible);
            }
            State imageVisible = (MutableState) rememberedVisible;
            Modifier modifier = Modifier.Companion;
            if (logo != null) {
                composer.startReplaceGroup(-2112982691);
                boolean isLogo;
                // MARK kinds are fitted and inset by 40 scaled units, and every other kind is
                // cropped. Only POSTER kinds use POSTER_IMAGE_ALIGNMENT; all others are centred.
                if (logo.kind() == MarkerType.MARK) {
                    isLogo = true;
                } else {
                    isLogo = false;
                }
                String url = logo.url();
                // LOGO kinds use `ContentScale.Companion.getFit()` and a 40-unit inset. POSTER kinds use
                // POSTER_IMAGE_ALIGNMENT. Every other kind is centred and fills the box.
                ContentScale contentScale = isLogo ? ContentScale.Companion.getFit() : ContentScale.Companion.getCrop();
                Alignment alignment = logo.kind() == MarkerType.POSTER ? POSTER_IMAGE_ALIGNMENT : center;
                Modifier fillMaxSize = SizeModifiers.fillMaxSize(Modifier.Companion);
                Modifier padding;
                if (isLogo) {
                    composer.startReplaceGroup(1040235671);
                    padding = UiHelpers.paddingSymmetric(modifier, Dimens.scaled(40, composer), Dimens.scaled(40, composer));
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(1040236522);
                    composer.endReplaceGroup();
                    padding = modifier;
                }
                Modifier imageModifier = AlphaKt.alpha(fillMaxSize.then(padding), ((Boolean) imageVisible.getValue()).booleanValue() ? 1.0F : 0.0F);
                // The callback is rebuilt when the artworkLoaded slot reads different (256), when
                // imageVisible changes or when isLogo changes.
                boolean invalid = (dirty & 0x380) == 256 | composer.changed(imageVisible) | composer.changed(isLogo);
                Object onState = composer.rememberedValue();
                if (invalid || onState == empty) {
                    onState = new ToggleLambda(artworkLoaded, isLogo, imageVisible, (byte) 1);
                    composer.updateRememberedValue(onState);
                }
                // Unlike CardArtwork, this call passes an explicit alignment instead of null.
                zg1.b(url, imageModifier, (Function1) onState, alignment, contentScale, composer, 48);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-2112334016);
                composer.endReplaceGroup();
            }
            // Fallback name while the artwork is not shown
            if (!(Boolean) imageVisible.getValue()) {
                composer.startReplaceGroup(-2112311076);
                String name = item.detail.name;
                TypeStyle style = TextStyles.primary152LightTight020;
                int stable = Palette.scheme;
                Widgets.text(name, style, Palette.withAlpha(92, Palette.primary), boxScope.align(modifier, center), 0, 0, 0, null, composer, 0, 496);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-2112153472);
                composer.endReplaceGroup();
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new LicenceRestart((byte) 9, changed, item, artworkLoaded));
        }
    }

    /** Returns the artwork URL of a content item, or null when it is missing or empty. */
    public static final String artworkUrl(Item content) {
        // A channel's non-empty logo comes first, then a VOD entry's non-empty poster. An entry of
        // any other kind gives null.
        if (content instanceof EntryItem) {
            MediaItem entry = ((EntryItem) content).entry;
            ChannelInfo channel;
            if (entry instanceof ChannelInfo) {
                channel = (ChannelInfo) entry;
            } else {
                channel = null;
            }
            if (channel != null) {
                String logoUrl = channel.getLogo();
                if (logoUrl != null) {
                    if (logoUrl.length() == 0) {
                        logoUrl = null;
                    }
                    if (logoUrl != null) {
                        return logoUrl;
                    }
                }
            }
            VodItem vod;
            if (entry instanceof VodItem) {
                vod = (VodItem) entry;
            } else {
                vod = null;
            }
            if (vod != null) {
                String vodImageUrl = vod.poster;
                if (vodImageUrl != null) {
                    if (vodImageUrl.length() == 0) {
                        return null;
                    }
                    return vodImageUrl;
                }
            }
            return null;
        }
        // History items use their media's poster. An empty string maps to null, so callers only
        // need to test for null.
        if (content instanceof HistoryItem) {
            String mediaImageUrl = ((HistoryItem) content).media.poster;
            if (mediaImageUrl != null) {
                if (mediaImageUrl.length() == 0) {
                    return null;
                }
                return mediaImageUrl;
            }
            return null;
        }
        // Any other Item subtype calls WhenBranches.noMatch; null is returned if that call comes
        // back.
        WhenBranches.noMatch();
        return null;
    }

    /**
     * Returns the gap between cards by shape ordinal: 72 for 0, 56 for 1 and 40 for 2. Section
     * adds it to the card width when estimating how many cards fit across. Any other ordinal calls
     * noMatch and gives 0.
     */
    public static final int cardSpacing(CardShape shape) {
        int ordinal = shape.ordinal();
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal == 2) {
                    return 40;
                }
                WhenBranches.noMatch();
                return 0;
            }
            return 56;
        }
        return 72;
    }

    /**
     * A browse rail (ContentRow) as a Section: the rail's id and title, the footer as its subtitle.
     * The card handler (ItemFunction) hears the focused card too; a rail without a long press of
     * its own hands the held card's item to onFavourite.
     */
    public static final void RailRow(ContentRow rail, String footer, List items, Function2 onItemClick, Function1 onFavourite,
            Integer initialFocus, Function1 onInitialFocus, boolean autoFocus, FocusRequester focusRequester, Function2 onItemLongClick,
            boolean preferWide, boolean compact, Composer composer, int changed, int changed1, int defaults) {
        // SectionState is rebuilt on every call from the rail's id and title. Section keys its
        // list state on that id, so the rail keeps its scroll position across calls that use the
        // same id.
        SectionState state = new SectionState(rail.id, null, rail.title, new ArrayList<Object>(rail.items), null, null);
        // When onItemClick does not also implement Function1, focus events go to a lambda that
        // does nothing.
        Function1 onFocus = onItemClick instanceof Function1 ? (Function1) onItemClick : card -> kotlin.Unit.INSTANCE;
        // A long-press handler from the caller is used as it is. Otherwise the index is ignored
        // and onFavourite gets the held card's content.
        Function2 onHold = onItemLongClick != null ? onItemLongClick : (card, index) -> onFavourite.invoke(((CardItem) card).content);
        // changed and changed1 are 0, so Section compares every argument itself. Bit 0x200 is
        // cleared from defaults so that Section uses onHold instead of its own long-press default.
        Section(state, footer, items, onItemClick, onFocus, initialFocus, onInitialFocus, autoFocus, focusRequester, onHold,
                preferWide, compact, composer, 0, 0, defaults & ~0x200);
    }

    /** A rail section (Section) under the detail screens' name, with the same arguments. */
    public static final void row(SectionState state, String subtitle, List items, Function2 onItemClick, Function1 onItemFocused,
            Integer initialFocus, Function1 onInitialFocus, boolean autoFocus, FocusRequester focusRequester, Function2 onItemLongClick,
            boolean preferWide, boolean compact, Composer composer, int changed, int changed1, int defaults) {
        // Passes everything through, including the change masks and defaults, so callers build
        // them for Section's parameter order.
        Section(state, subtitle, items, onItemClick, onItemFocused, initialFocus, onInitialFocus, autoFocus, focusRequester,
                onItemLongClick, preferWide, compact, composer, changed, changed1, defaults);
    }

    /** The watched mark on an episode still. */
    public static final void k(int changed, xk1 composer) {
        // Delegates with the arguments in the other order: the composer first, then changed.
        DetailScreen.watchedMark(composer, changed);
    }
}
