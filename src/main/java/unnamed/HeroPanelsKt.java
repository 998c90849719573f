/*
 * Builds a content screen's hero banner with Jetpack Compose. ContentCard is the entry point: it
 * sizes a full-width box, picks a tone from a hash of the channel name, and stacks PosterCard, an
 * optional PosterImage, ContentInfo and PageDots inside it, with TrailerOverlay composed after the
 * box. ContentInfo chooses a wide or compact column; both use ChannelHeader, WrapTitle,
 * MetadataLines, OnAirInfo and HeroActions, which drops each optional chip whose argument is null.
 * Trailer flags live in MutableStates remembered in ContentCard and reset when the effective
 * trailer URL changes. Every composable folds argument changes into a mask, runs or skips its
 * body, and registers a restart lambda.
 */
package unnamed;

import androidx.compose.animation.core.AnimateAsStateKt;
import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.animation.core.Easing;
import androidx.compose.animation.core.EasingKt;
import androidx.compose.animation.core.TweenSpec;
import androidx.compose.foundation.FocusableKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.foundation.layout.WindowInsets_androidKt;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.draw.DrawModifierKt;
import androidx.compose.ui.focus.FocusChangedModifierKt;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.GraphicsLayerModifierKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.layout.OnGloballyPositionedModifierKt;
import androidx.compose.ui.platform.TestTagKt;
import androidx.compose.ui.text.AnnotatedString;
import coil3.memory.MemoryCache;
import coil3.request.ImageRequest;
import coil3.size.Precision;
import coil3.size.Scale;
import coil3.size.Size;
import coil3.size.SizeResolverKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.math.MathKt;
import kotlin.text.CharsKt;
import kotlin.text.StringsKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.State;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import android.content.Context;
import android.content.res.Configuration;
import android.util.DisplayMetrics;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public abstract class HeroPanelsKt {
    /**
     * Five brushes from GradientColors, kept in FIRST to FIFTH order. listOf over an array gives a
     * fixed-size list, so anyone indexing it depends on that order.
     */
    public static final List GRADIENT_STOPS = CollectionsKt.listOf(new Brush[]{GradientColors.FIRST, GradientColors.SECOND, GradientColors.THIRD, GradientColors.FOURTH, GradientColors.FIFTH});
    /**
     * Centred horizontally with a vertical bias of -0.36. BiasAlignment places (1 + bias) / 2 of
     * the free space before the content, so 0.32 of the overflow falls above the visible window
     * and 0.68 below. PosterCard passes it together with ContentScale.Crop, which keeps the crop
     * above the backdrop's centre.
     */
    public static final Alignment SHADOW_OFFSET = new BiasAlignment(0.0F, -0.36F);

    /**
     * Lays out the hero's action chips in one top-aligned row, 28 scaled units apart: play,
     * optional episodes, my-list, optional trailer and optional sound. Callers hide a chip by
     * passing null: clock2 for episodes, clock4 for trailer and bool for sound. brush is attached
     * to the play chip and brush2 to the trailer chip.
     */
    public static final void HeroActions(ContentData contentData, boolean z, nj1 clock, nj1 clock2, nj1 clock3, FocusRequester brush, nj1 clock4, FocusRequester brush2, Boolean bool, nj1 clock5, Composer composer, int i) {
        composer.startRestartGroup(-837636316);
        int dirty;
        // Each argument owns a three-bit slot in the mask, above a force bit at bit 0. When the
        // caller left a slot at zero, the argument is compared here. It gets the slot's changed
        // value (4 for slot 0, 32 for slot 1) or its unchanged value (2, 16). A caller that
        // already filled the slot saves the comparison.
        if ((i & 6) == 0) {
            dirty = (composer.changedInstance(contentData) ? 4 : 2) | i;
        } else {
            dirty = i;
        }
        if ((i & 48) == 0) {
            dirty |= composer.changed(z) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            dirty |= composer.changedInstance(clock) ? 256 : 128;
        }
        if ((i & 3072) == 0) {
            dirty |= composer.changedInstance(clock2) ? 2048 : 1024;
        }
        if ((i & 24576) == 0) {
            dirty |= composer.changedInstance(clock3) ? 16384 : 8192;
        }
        if ((196608 & i) == 0) {
            dirty |= composer.changed(brush) ? 131072 : 65536;
        }
        if ((1572864 & i) == 0) {
            dirty |= composer.changedInstance(clock4) ? 1048576 : 524288;
        }
        if ((i & 12582912) == 0) {
            dirty |= composer.changed(brush2) ? 8388608 : 4194304;
        }
        if ((100663296 & i) == 0) {
            dirty |= composer.changed(bool) ? 67108864 : 33554432;
        }
        if ((805306368 & i) == 0) {
            dirty |= composer.changedInstance(clock5) ? 536870912 : 268435456;
        }
        // shouldExecute receives the force bit and whether any slot differs from the all-unchanged
        // pattern. When it declines, skipToGroupEnd keeps the row from the previous composition.
        // The restart group below is closed on both paths.
        if (ComposerCompat.shouldExecute(composer, dirty & 1, (dirty & 306783379) != 306783378)) {
            Modifier modifier = TestTagKt.testTag(Modifier.Companion, "at-hero");
            float spacing = Dimens.scaled(28, composer);
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(new SpacedArrangement(spacing, new SpacingAlignment((byte) 1)), Alignment.Companion.getTop(), composer, 0);
            int keyHash = composer.getCompoundKeyHash();
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, modifier);
            // When S is set, a new node is created through ComposeUiNode.Companion.getConstructor(); otherwise the existing node is
            // reused. The setters that follow must keep this order: policy, locals, key hash,
            // modifier. The matching p(true) closes the node.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }
            NodeUpdater.set(UiConstants.setMeasurePolicy, composer, rowPolicy);
            NodeUpdater.set(UiConstants.setLocalMap, composer, localMap);
            Integer hash = keyHash;
            NodeUpdater.set(UiConstants.setCompositeKeyHash, composer, hash);
            NodeUpdater.updateKeyHash(composer);
            NodeUpdater.set(UiConstants.setModifier, composer, materialized);
            String label = contentData.watchLabel;
            // A non-empty watchLabel is shown as given, untranslated. An empty one falls back to
            // translated "Watch live" or "Watch", chosen by contentData.live. For example, a live
            // item with an empty label shows "▶  " followed by translate("Watch live").
            String playText = "▶  " + (label.length() == 0 ? Localizer.translate(contentData.live ? "Watch live" : "Watch", null) : label);
            ChipPalette option = ChipPalette.NONE;
            // The mask for Chip moves clock's bits from slot 2 into Chip's slot 1 ((dirty >> 3) &
            // 112) and brush's bits from slot 5 into Chip's slot 8 ((dirty << 9) & 234881024).
            // 12582912 fills Chip's slot 7, the constant option, so Chip does not compare it.
            ChipComponents.Chip(playText, clock, null, null, null, false, false, option, brush, null, null, composer, ((dirty >> 3) & 112) | 12582912 | ((dirty << 9) & 234881024), 0, 1660);
            // Each branch has its own group key, so the composer can tell an absent chip from a
            // present one. The empty group for a null clock2 keeps start and end calls paired.
            if (clock2 == null) {
                composer.startReplaceGroup(633473336);
            } else {
                composer.startReplaceGroup(633473337);
                ChipComponents.Chip(Localizer.translate("☰ Episodes", null), clock2, null, null, null, false, false, option, null, null, null, composer, 12582912, 0, 1916);
            }
            composer.endReplaceGroup();
            String listText;
            String listIcon;
            // z picks the star icon with "In My List" or the plus icon with "My List". Only the
            // label goes through Localizer.translate; the icon prefix is fixed.
            if (z) {
                listText = Localizer.translate("In My List", null);
                listIcon = "★  ";
            } else {
                listText = Localizer.translate("My List", null);
                listIcon = "＋  ";
            }
            ChipComponents.Chip(listIcon + listText, clock3, null, null, null, false, false, option, null, null, null, composer, ((dirty >> 9) & 112) | 12582912, 0, 1916);
            if (clock4 == null) {
                composer.startReplaceGroup(633972653);
            } else {
                composer.startReplaceGroup(633972654);
                // Only brush2's bits are forwarded, moved from slot 7 to Chip's slot 8. clock4 is
                // left for Chip to compare itself.
                ChipComponents.Chip("▶  " + Localizer.translate("Trailer", null), clock4, null, null, null, false, false, option, brush2, null, null, composer, ((dirty << 3) & 234881024) | 12582912, 0, 1660);
            }
            composer.endReplaceGroup();
            if (bool != null) {
                composer.startReplaceGroup(634308911);
                // bool true labels the chip "Off" and gives it the description "Turn on trailer
                // sound"; false labels it "On" with "Mute the trailer". clock5's bits move from
                // the top slot down to Chip's slot 1 (dirty >> 24).
                ChipComponents.Chip("♪  " + Localizer.translate(bool.booleanValue() ? "Off" : "On", null), clock5, null, null, null, false, false, option, null, null, Localizer.translate(bool.booleanValue() ? "Turn on trailer sound" : "Mute the trailer", null), composer, ((dirty >> 24) & 112) | 12582912, 0, 892);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(634573186);
                composer.endReplaceGroup();
            }
            // Closes the row node opened above, before the restart group ends.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        // A non-null scope means this group can be recomposed on its own. The lambda keeps every
        // argument plus the caller's mask, so a rerun sees the same inputs.
        ScopeUpdateScope iy = composer.endRestartGroup();
        if (iy != null) {
            iy.updateScope(new HeroActionsLambda(contentData, z, clock, clock2, clock3, brush, clock4, brush2, bool, clock5, i));
        }
    }

    /**
     * Draws the backdrop layer inside a BoxScope. The box fills the parent, its graphics layer
     * comes from ClickScaleLambda, and it reports its position through OffsetLambda and draws
     * behind itself via DispatchLambda 11. Inside come the str image via zg1.b when str is
     * non-null, the caller's composeLambda, and last a full-size box drawn by DispatchFunction 24
     * and 25. With z false, no focus-scale state or effect is created.
     */
    public static final void PosterCard(String str, ContentType contentType, boolean z, nj1 clock, nj1 clock2, nj1 clock3, Function3 composeLambda, Composer composer, int i) {
        // getClass on null throws NullPointerException, so a null contentType or clock fails here
        // before any group is started.
        contentType.getClass();
        clock.getClass();
        composer.startRestartGroup(1570761985);
        BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
        int dirty;
        if ((i & 6) == 0) {
            dirty = (composer.changed(boxScope) ? 4 : 2) | i;
        } else {
            dirty = i;
        }
        if ((i & 48) == 0) {
            dirty |= composer.changed(str) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            // The enum is compared by its ordinal, an int, and its slot is checked again below
            // when DispatchLambda 11 is rebuilt.
            dirty |= composer.changed(contentType.ordinal()) ? 256 : 128;
        }
        if ((i & 3072) == 0) {
            dirty |= composer.changed(z) ? 2048 : 1024;
        }
        if ((i & 24576) == 0) {
            dirty |= composer.changedInstance(clock) ? 16384 : 8192;
        }
        if ((196608 & i) == 0) {
            dirty |= composer.changedInstance(clock2) ? 131072 : 65536;
        }
        if ((1572864 & i) == 0) {
            dirty |= composer.changedInstance(clock3) ? 1048576 : 524288;
        }
        if ((12582912 & i) == 0) {
            dirty |= composer.changedInstance(composeLambda) ? 8388608 : 4194304;
        }
        if (ComposerCompat.shouldExecute(composer, dirty & 1, (4793491 & dirty) != 4793490)) {
            ProvidableCompositionLocal localContext = AndroidCompositionLocals_androidKt.getLocalContext();
            DisplayMetrics displayMetrics = ((Context) composer.consume(localContext)).getResources().getDisplayMetrics();
            // A one-element float array remembered for this call site. It is shared by
            // OffsetLambda, run from onGloballyPositioned, and CentreDistance. Writes into an
            // array are not snapshot state, so changing the slot never triggers recomposition.
            Object objRememberedValue = composer.rememberedValue();
            Object emptySlot = ComposerNull.EMPTY;
            if (objRememberedValue == emptySlot) {
                objRememberedValue = new float[]{0.0F};
                composer.updateRememberedValue(objRememberedValue);
            }
            float[] fArr = (float[]) objRememberedValue;
            // Half the screen diagonal in pixels. On 1920x1080 it is hypot(960, 540), about
            // 1101.5.
            float fHypot = (float) Math.hypot(displayMetrics.widthPixels / 2.0F, displayMetrics.heightPixels / 2.0F);
            int clockBits = 57344 & dirty;
            int clock2Bits = 458752 & dirty;
            // clockBits == 16384 and clock2Bits == 131072 are the changed values of clock's and
            // clock2's slots. Either one builds a new PosterMotionGate; otherwise the remembered
            // one is reused.
            int actionChanged = (clockBits == 16384 ? 1 : 0) | (clock2Bits == 131072 ? 1 : 0);
            Object objRememberedValue2 = composer.rememberedValue();
            if (actionChanged != 0 || objRememberedValue2 == emptySlot) {
                objRememberedValue2 = new PosterMotionGate(clock, clock2);
                composer.updateRememberedValue(objRememberedValue2);
            }
            nj1 focusAction = (nj1) objRememberedValue2;
            // CentreDistance is rebuilt when the array instance or the half-diagonal changes, for
            // example when the display metrics change size.
            boolean zChanged2 = composer.changedInstance(fArr) | composer.changed(fHypot);
            Object objRememberedValue3 = composer.rememberedValue();
            if (zChanged2 || objRememberedValue3 == emptySlot) {
                objRememberedValue3 = new CentreDistance(fArr, fHypot);
                composer.updateRememberedValue(objRememberedValue3);
            }
            nj1 scrollAction = (nj1) objRememberedValue3;
            focusAction.getClass();
            scrollAction.getClass();
            // The focus-scale machinery exists only while z is true. On false the group closes at
            // once and id stays null, so ClickScaleLambda and DispatchLambda 12 must accept a null
            // state.
            composer.startReplaceGroup(-1646465477);
            MutableState id;
            if (!z) {
                composer.endReplaceGroup();
                id = null;
            } else {
                Object objRememberedValue4 = composer.rememberedValue();
                if (objRememberedValue4 == emptySlot) {
                    // The scale state starts at 1.02. ActionHandler2 reads focusAction and
                    // scrollAction through rememberUpdatedState, so new actions reach the running
                    // coroutine without rebuilding the handler around a stale one.
                    objRememberedValue4 = StateFactory.mutableStateOf(1.02F);
                    composer.updateRememberedValue(objRememberedValue4);
                }
                id = (MutableState) objRememberedValue4;
                State focusState = SnapshotStateKt.rememberUpdatedState(focusAction, composer, 0);
                State scrollState = SnapshotStateKt.rememberUpdatedState(scrollAction, composer, 0);
                boolean zChanged3 = composer.changed(focusState) | composer.changed(scrollState);
                Object objRememberedValue5 = composer.rememberedValue();
                if (zChanged3 || objRememberedValue5 == emptySlot) {
                    objRememberedValue5 = new ActionHandler2(focusState, id, scrollState, null, (byte) 18);
                    composer.updateRememberedValue(objRememberedValue5);
                }
                // Keyed on the remembered MutableState object, so the coroutine starts when z
                // turns true. It is cancelled when this group leaves composition, not when the
                // actions change.
                EffectsKt.LaunchedEffect(id, (Function2) objRememberedValue5, composer, 0);
                composer.endReplaceGroup();
            }
            // strBits == 32 is str's changed value. A new str resets loaded to false, so the next
            // image starts from the not-loaded state.
            int strBits = dirty & 112;
            int strChanged = strBits == 32 ? 1 : 0;
            Object objRememberedValue6 = composer.rememberedValue();
            if (strChanged != 0 || objRememberedValue6 == emptySlot) {
                objRememberedValue6 = StateFactory.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(objRememberedValue6);
            }
            MutableState loaded = (MutableState) objRememberedValue6;
            Modifier companion = Modifier.Companion;
            Modifier modifier = boxScope.matchParentSize(companion);
            // ClickScaleLambda is rebuilt when id changes or when clock or clock3 reports a
            // change. (3670016 & dirty) == 1048576 is clock3's changed value.
            boolean zChanged4 = composer.changed(id) | clockBits == 16384 | (3670016 & dirty) == 1048576;
            Object objRememberedValue7 = composer.rememberedValue();
            if (zChanged4 || objRememberedValue7 == emptySlot) {
                objRememberedValue7 = new ClickScaleLambda(id, clock, clock3, (byte) 2);
                composer.updateRememberedValue(objRememberedValue7);
            }
            Modifier modifierQ = FocusableKt.focusGroup(GraphicsLayerModifierKt.graphicsLayer(modifier, (Function1) objRememberedValue7));
            boolean zChanged5 = composer.changedInstance(fArr);
            Object objRememberedValue8 = composer.rememberedValue();
            if (zChanged5 || objRememberedValue8 == emptySlot) {
                objRememberedValue8 = new OffsetLambda(fArr, (byte) 20);
                composer.updateRememberedValue(objRememberedValue8);
            }
            Modifier modifierG = OnGloballyPositionedModifierKt.onGloballyPositioned(modifierQ, (Function1) objRememberedValue8);
            // DispatchLambda 11 draws behind the box from loaded and contentType. (dirty & 896) ==
            // 256 is contentType's changed value.
            boolean zChanged6 = composer.changed(loaded) | (dirty & 896) == 256;
            Object objRememberedValue9 = composer.rememberedValue();
            if (zChanged6 || objRememberedValue9 == emptySlot) {
                objRememberedValue9 = new DispatchLambda(loaded, contentType, (byte) 11);
                composer.updateRememberedValue(objRememberedValue9);
            }
            Modifier modifierT = DrawModifierKt.drawBehind(modifierG, (Function1) objRememberedValue9);
            // Box children draw in order, each over the last: the image first, then
            // composeLambda's content, then the closing full-size box on top.
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(UiConstants.boxAlignment, false);
            int keyHash = composer.getCompoundKeyHash();
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, modifierT);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }
            NodeUpdater.set(UiConstants.setMeasurePolicy, composer, boxPolicy);
            NodeUpdater.set(UiConstants.setLocalMap, composer, localMap);
            Integer hash = keyHash;
            NodeUpdater.set(UiConstants.setCompositeKeyHash, composer, hash);
            NodeUpdater.updateKeyHash(composer);
            NodeUpdater.set(UiConstants.setModifier, composer, materialized);
            // Without a URL only an empty group is emitted. The caller's content and the top box
            // still render.
            if (str != null) {
                composer.startReplaceGroup(-985821861);
                Context context = (Context) composer.consume(localContext);
                DisplayMetrics displayMetrics2 = context.getResources().getDisplayMetrics();
                int widthPixels = displayMetrics2.widthPixels;
                int heightPixels = displayMetrics2.heightPixels;
                // The request size is remembered and recomputed only when the display width or
                // height changes.
                boolean zChanged7 = composer.changed(widthPixels) | composer.changed(heightPixels);
                Object objRememberedValue10 = composer.rememberedValue();
                if (zChanged7 || objRememberedValue10 == emptySlot) {
                    int width = displayMetrics2.widthPixels;
                    int height = displayMetrics2.heightPixels;
                    float widthF = width;
                    // Poster height scaled from a 3840x2160 reference layout; the request keeps a 2:3 ratio.
                    int posterHeight = MathKt.roundToInt(Math.min(widthF / 3840.0F, height / 2160.0F) * 948.0F);
                    int requestWidth = MathKt.roundToInt(widthF * 0.6666667F);
                    // Width goes in the high 32 bits and the scaled height in the low 32. On
                    // 1920x1080, min(0.5, 0.5) × 948 = 474 and the width is round(1920 ×
                    // 0.6666667) = 1280. The low word is round(474 × 0.6666667) = 316, so the
                    // packed value holds 1280 and 316.
                    long packed = MathKt.roundToInt(posterHeight * 0.6666667F) & 0xffffffffL | (long) requestWidth << 32;
                    objRememberedValue10 = packed;
                    composer.updateRememberedValue(objRememberedValue10);
                }
                long j = (Long) objRememberedValue10;
                // A one-slot MemoryCache.Key holder remembered once for this call site; slot 0
                // starts null. It is shared with DispatchLambda 13, and the builder reads slot 0
                // as the placeholder key only when the request is rebuilt.
                Object objRememberedValue11 = composer.rememberedValue();
                if (objRememberedValue11 == emptySlot) {
                    objRememberedValue11 = new MemoryCache.Key[1];
                    composer.updateRememberedValue(objRememberedValue11);
                }
                MemoryCache.Key[] ew2Arr = (MemoryCache.Key[]) objRememberedValue11;
                // The ImageRequest is rebuilt only when str changes or the packed size changes.
                // Otherwise the same request instance goes to zg1.b on each recomposition.
                boolean zChanged8 = strBits == 32 | composer.changed(j);
                Object objRememberedValue12 = composer.rememberedValue();
                if (zChanged8 || objRememberedValue12 == emptySlot) {
                    ImageRequest.Builder builder = new ImageRequest.Builder(context);
                    builder.data(str);
                    // Unpacking mirrors the packing above: the shifted high word is the width, the
                    // masked low word the height.
                    int requestW = (int) (j >> 32);
                    int requestH = (int) (j & 0xffffffffL);
                    Size targetSize = coil3.size.SizeKt.Size(requestW, requestH);
                    builder.size(SizeResolverKt.SizeResolver(targetSize));
                    builder.scale(Scale.FILL);
                    builder.precision(Precision.INEXACT);
                    builder.placeholderMemoryCacheKey(ew2Arr[0]);
                    objRememberedValue12 = builder.build();
                    composer.updateRememberedValue(objRememberedValue12);
                }
                ImageRequest request = (ImageRequest) objRememberedValue12;
                Modifier imageModifier = boxScope.matchParentSize(companion);
                // DispatchLambda 12 builds the image's graphics layer from id, which is null when
                // z is false, and clock2. It is rebuilt when either changes.
                boolean zChanged9 = composer.changed(id) | clock2Bits == 131072;
                Object objRememberedValue13 = composer.rememberedValue();
                if (zChanged9 || objRememberedValue13 == emptySlot) {
                    objRememberedValue13 = new DispatchLambda(id, clock2, (byte) 12);
                    composer.updateRememberedValue(objRememberedValue13);
                }
                Modifier imageModifier2 = GraphicsLayerModifierKt.graphicsLayer(imageModifier, (Function1) objRememberedValue13);
                boolean zChanged10 = composer.changedInstance(ew2Arr) | composer.changed(loaded);
                Object objRememberedValue14 = composer.rememberedValue();
                if (zChanged10 || objRememberedValue14 == emptySlot) {
                    objRememberedValue14 = new DispatchLambda(ew2Arr, loaded, (byte) 13);
                    composer.updateRememberedValue(objRememberedValue14);
                }
                // The image fills the box under ContentScale.Crop, and SHADOW_OFFSET chooses which
                // part of the overflow stays visible.
                zg1.b(request, imageModifier2, (Function1) objRememberedValue14, HeroPanelsKt.SHADOW_OFFSET, ContentScale.Companion.getCrop(), composer, 0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-983811449);
                composer.endReplaceGroup();
            }
            // The caller's content is composed inside this box after the image. composeLambda's
            // bits move from slot 7 down to slot 1 ((dirty >> 18) & 112), and 6 fills the BoxScope
            // slot so it is not compared.
            composeLambda.invoke(boxScope, composer, ((dirty >> 18) & 112) | 6);
            // The top layer's graphics-layer and cached-draw functions are built anew on every run
            // of the body, not remembered.
            BoxKt.Box(DrawModifierKt.drawWithCache(GraphicsLayerModifierKt.graphicsLayer(boxScope.matchParentSize(companion), new DispatchFunction((byte) 24)), new DispatchFunction((byte) 25)), composer, 0);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope iy = composer.endRestartGroup();
        if (iy != null) {
            // ContentCardLambda receives exactly PosterCard's arguments and mask, so only this
            // scope reruns when it is invalidated.
            iy.updateScope(new ContentCardLambda(str, contentType, z, clock, clock2, clock3, composeLambda, i));
        }
    }

    /**
     * Chooses the compact column when z2 is true, otherwise the wide column. The wide column is
     * 2240 scaled units wide, top-centred, padded 120 at each side, 264 on top and 32 below. i
     * carries the BoxScope slot and the first nine arguments; i2 carries bool and clock5.
     */
    public static final void ContentInfo(ContentData contentData, boolean z, boolean z2, nj1 clock, nj1 clock2, nj1 clock3, FocusRequester brush, nj1 clock4, FocusRequester brush2, Boolean bool, nj1 clock5, Composer composer, int i, int i2) {
        Integer padding = 120;
        composer.startRestartGroup(384807573);
        BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
        int dirty;
        if ((i & 6) == 0) {
            dirty = (composer.changed(boxScope) ? 4 : 2) | i;
        } else {
            dirty = i;
        }
        if ((i & 48) == 0) {
            dirty |= composer.changedInstance(contentData) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            dirty |= composer.changed(z) ? 256 : 128;
        }
        if ((i & 3072) == 0) {
            dirty |= composer.changed(z2) ? 2048 : 1024;
        }
        if ((i & 24576) == 0) {
            dirty |= composer.changedInstance(clock) ? 16384 : 8192;
        }
        if ((196608 & i) == 0) {
            dirty |= composer.changedInstance(clock2) ? 131072 : 65536;
        }
        if ((1572864 & i) == 0) {
            dirty |= composer.changedInstance(clock3) ? 1048576 : 524288;
        }
        if ((12582912 & i) == 0) {
            dirty |= composer.changed(brush) ? 8388608 : 4194304;
        }
        if ((i & 100663296) == 0) {
            dirty |= composer.changedInstance(clock4) ? 67108864 : 33554432;
        }
        if ((i & 805306368) == 0) {
            dirty |= composer.changed(brush2) ? 536870912 : 268435456;
        }
        int dirty2;
        if ((i2 & 6) == 0) {
            dirty2 = i2 | (composer.changed(bool) ? 4 : 2);
        } else {
            dirty2 = i2;
        }
        if ((i2 & 48) == 0) {
            dirty2 |= composer.changedInstance(clock5) ? 32 : 16;
        }
        ScopeUpdateScope iy;
        ContentInfoLambda restart;
        if (ComposerCompat.shouldExecute(composer, dirty & 1, (dirty & 306783379) != 306783378 || (dirty2 & 19) != 18)) {
            // The compact path closes its replace group and restart group and registers its
            // restart lambda itself before returning. The shared closing code at the end is not
            // reached from here. The trailing byte 0 differs from the 1 used at the end.
            if (z2) {
                composer.startReplaceGroup(535049543);
                int shifted = dirty >> 3;
                // ContentInfoCompact has no z2 slot. The BoxScope, contentData and z slots are
                // kept (dirty & 1022), and the slots above z2 move down one (dirty >> 3). bool
                // moves from i2 into the top slot, and clock5 becomes slot 0 of the second mask.
                ContentInfoCompact(contentData, z, clock, clock2, clock3, brush, clock4, brush2, bool, clock5, composer,
                        dirty & 1022 | shifted & 7168 | shifted & 57344 | shifted & 458752 | shifted & 3670016 | shifted & 29360128
                        | shifted & 234881024 | (dirty2 << 27) & 1879048192, (dirty2 >> 3) & 14);
                composer.endReplaceGroup();
                iy = composer.endRestartGroup();
                if (iy != null) {
                    restart = new ContentInfoLambda(contentData, z, z2, clock, clock2, clock3, brush, clock4, brush2, bool, clock5, i, i2, (byte) 0);
                    iy.updateScope(restart);
                    return;
                }
                return;
            }
            composer.startReplaceGroup(535209069);
            composer.endReplaceGroup();
            Alignment topCenter = UiConstants.boxAlignment;
            Modifier companion = Modifier.Companion;
            Modifier modifier = SizeModifiers.width(boxScope.align(companion, topCenter), Dimens.scaled(2240, composer));
            float start = Dimens.scaled(padding, composer);
            float end = Dimens.scaled(padding, composer);
            Modifier padded = UiHelpers.paddingEach(modifier, start, Dimens.scaled(264, composer), end, Dimens.scaled(32, composer));
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), UiConstants.columnAlignment, composer, 0);
            int keyHash = composer.getCompoundKeyHash();
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, padded);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }
            NodeUpdater.set(UiConstants.setMeasurePolicy, composer, columnPolicy);
            NodeUpdater.set(UiConstants.setLocalMap, composer, localMap);
            Integer hash = keyHash;
            NodeUpdater.set(UiConstants.setCompositeKeyHash, composer, hash);
            NodeUpdater.updateKeyHash(composer);
            NodeUpdater.set(UiConstants.setModifier, composer, materialized);
            // contentBits is contentData's slot moved down to slot 0, the first parameter of
            // ChannelHeader, MetadataLines and OnAirInfo. The trailing 2 on ChannelHeader and
            // MetadataLines sets their default bit, so the 0 passed is replaced by 24 and 16.
            int shifted = dirty >> 3;
            int contentBits = shifted & 14;
            ChannelHeader(contentData, 0, composer, contentBits, 2);
            String title = contentData.title;
            String nextTitle = contentData.nextTitle;
            // The title is rebuilt by WrapTitle on each run of this body, with 42 scaled units of
            // space below it.
            Widgets.annotatedText(WrapTitle(title, composer), TextStyles.primary128LightTight030Lh100, Palette.primary, UiHelpers.padding(companion, 0.0F, 0.0F, 0.0F, Dimens.scaled(42, composer), 7), 0, 2, null, 0, composer, 196608, 208);
            // MetadataLines is composed when tags or details has at least one entry. With both
            // empty, the group stays empty.
            if (contentData.tags.isEmpty() && contentData.details.isEmpty()) {
                composer.startReplaceGroup(840988983);
            } else {
                composer.startReplaceGroup(-1912534314);
                MetadataLines(contentData, 0, composer, contentBits, 2);
            }
            composer.endReplaceGroup();
            if (contentData.description.length() > 0) {
                composer.startReplaceGroup(841057958);
                String description = contentData.description;
                TypeStyle bodyStyle = TextStyles.secondary44Lh145;
                // Only a non-empty description is shown. Its width is capped at the value
                // HeroText.charsWidth gives for 50 and the body style, not the full column width.
                Widgets.text(description, bodyStyle, Palette.secondary, UiHelpers.padding(SizeModifiers.widthIn(companion, 0.0F, HeroText.charsWidth(50, bodyStyle, composer, 0), 1), 0.0F, 0.0F, 0.0F, Dimens.scaled(20, composer), 7), 0, 2, 2, null, composer, 1769472, 400);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(841391735);
                composer.endReplaceGroup();
            }
            // OnAirInfo appears only for content with a schedule, and is passed contentData's bits
            // in slot 0.
            if (contentData.schedule != null) {
                composer.startReplaceGroup(-1912519846);
                OnAirInfo(contentData, composer, contentBits);
            } else {
                composer.startReplaceGroup(841441335);
            }
            composer.endReplaceGroup();
            // HeroActions has no BoxScope slot. contentData and z move down one slot ((dirty >> 3)
            // & 126), and clock through brush2 move down two (dirty >> 6). bool and clock5 come
            // from i2 into slots 8 and 9 (dirty2 << 24).
            int shifted6 = dirty >> 6;
            int shifted24 = dirty2 << 24;
            HeroActions(contentData, z, clock, clock2, clock3, brush, clock4, brush2, bool, clock5, composer,
                    shifted & 126 | shifted6 & 896 | shifted6 & 7168 | shifted6 & 57344 | shifted6 & 458752 | shifted6 & 3670016
                    | shifted6 & 29360128 | shifted24 & 234881024 | shifted24 & 1879048192);
            // The "Next" line appears only when nextTitle is set. It is placed 40 scaled units
            // below the actions.
            if (nextTitle != null) {
                composer.startReplaceGroup(841637410);
                Widgets.text(Localizer.translate("Next", null) + " · " + nextTitle, TextStyles.tertiary40Spaced12, Palette.muted, UiHelpers.padding(companion, 0.0F, Dimens.scaled(40, composer), 0.0F, 0.0F, 13), 0, 1, 0, null, composer, 196608, 464);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(841882775);
                composer.endReplaceGroup();
            }
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        iy = composer.endRestartGroup();
        if (iy == null) {
            return;
        }
        restart = new ContentInfoLambda(contentData, z, z2, clock, clock2, clock3, brush, clock4, brush2, bool, clock5, i, i2, (byte) 1);
        iy.updateScope(restart);
    }

    /**
     * Compact layout: the column also fills the parent's height, uses smaller type and tighter
     * gaps, and a weighted Spacer pushes a bottom row with HeroActions and the "Next" text to its
     * foot. The masks match ContentInfo's without z2: i holds the BoxScope slot and nine
     * arguments, i2 only clock5.
     */
    public static final void ContentInfoCompact(ContentData contentData, boolean z, nj1 clock, nj1 clock2, nj1 clock3, FocusRequester brush, nj1 clock4, FocusRequester brush2, Boolean bool, nj1 clock5, Composer composer, int i, int i2) {
        Integer padding = 120;
        composer.startRestartGroup(-179379997);
        BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
        int changedFlag = 4;
        int dirty;
        if ((i & 6) == 0) {
            dirty = (composer.changed(boxScope) ? 4 : 2) | i;
        } else {
            dirty = i;
        }
        if ((i & 48) == 0) {
            dirty |= composer.changedInstance(contentData) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            dirty |= composer.changed(z) ? 256 : 128;
        }
        if ((i & 3072) == 0) {
            dirty |= composer.changedInstance(clock) ? 2048 : 1024;
        }
        if ((i & 24576) == 0) {
            dirty |= composer.changedInstance(clock2) ? 16384 : 8192;
        }
        if ((196608 & i) == 0) {
            dirty |= composer.changedInstance(clock3) ? 131072 : 65536;
        }
        if ((1572864 & i) == 0) {
            dirty |= composer.changed(brush) ? 1048576 : 524288;
        }
        if ((12582912 & i) == 0) {
            dirty |= composer.changedInstance(clock4) ? 8388608 : 4194304;
        }
        if ((100663296 & i) == 0) {
            dirty |= composer.changed(brush2) ? 67108864 : 33554432;
        }
        if ((i & 805306368) == 0) {
            dirty |= composer.changed(bool) ? 536870912 : 268435456;
        }
        int dirty2;
        if ((i2 & 6) == 0) {
            dirty2 = i2 | (!composer.changedInstance(clock5) ? 2 : changedFlag);
        } else {
            dirty2 = i2;
        }
        if (ComposerCompat.shouldExecute(composer, dirty & 1, (306783379 & dirty) != 306783378 || (dirty2 & 3) != 2)) {
            Alignment topCenter = UiConstants.boxAlignment;
            Modifier companion = Modifier.Companion;
            Modifier modifier = SizeModifiers.width(boxScope.align(companion, topCenter).then(SizeKt.fillMaxHeight(Modifier.Companion, 1.0F)), Dimens.scaled(2240, composer));
            float start = Dimens.scaled(padding, composer);
            float end = Dimens.scaled(padding, composer);
            Modifier padded = UiHelpers.paddingEach(modifier, start, Dimens.scaled(264, composer), end, Dimens.scaled(28, composer));
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), UiConstants.columnAlignment, composer, 0);
            int keyHash = composer.getCompoundKeyHash();
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, padded);
            composer.startReusableNode();
            boolean inserting = composer.getInserting();
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            if (inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Function2 setPolicy = UiConstants.setMeasurePolicy;
            NodeUpdater.set(setPolicy, composer, columnPolicy);
            Function2 setLocals = UiConstants.setLocalMap;
            NodeUpdater.set(setLocals, composer, localMap);
            Integer hash = keyHash;
            Function2 setHash = UiConstants.setCompositeKeyHash;
            NodeUpdater.set(setHash, composer, hash);
            NodeUpdater.updateKeyHash(composer);
            Function2 setModifier = UiConstants.setModifier;
            NodeUpdater.set(setModifier, composer, materialized);
            int shifted = dirty >> 3;
            int contentBits = shifted & 14;
            // 48 fills ChannelHeader's padding slot, so the constant 16 is never compared. The
            // final 0 leaves the default bit clear, so 16 is used instead of 24.
            int headerFlags = contentBits | 48;
            ChannelHeader(contentData, 16, composer, headerFlags, 0);
            Widgets.annotatedText(WrapTitle(contentData.title, composer), TextStyles.primary88LightTight020Lh115, Palette.primary, UiHelpers.padding(companion, 0.0F, 0.0F, 0.0F, Dimens.scaled(20, composer), 7), 0, 1, null, 2, composer, 12779520, 80);
            if (contentData.tags.isEmpty() && contentData.details.isEmpty()) {
                composer.startReplaceGroup(-1183942455);
            } else {
                composer.startReplaceGroup(1208733057);
                MetadataLines(contentData, 16, composer, headerFlags, 0);
            }
            composer.endReplaceGroup();
            if (contentData.description.length() > 0) {
                composer.startReplaceGroup(-1183872891);
                String description = contentData.description;
                TypeStyle bodyStyle = TextStyles.secondary40Lh140;
                Widgets.text(description, bodyStyle, Palette.secondary, UiHelpers.padding(SizeModifiers.widthIn(companion, 0.0F, HeroText.charsWidth(50, bodyStyle, composer, 0), 1), 0.0F, 0.0F, 0.0F, Dimens.scaled(16, composer), 7), 0, 2, 2, null, composer, 1769472, 400);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1183520855);
                composer.endReplaceGroup();
            }
            if (contentData.schedule != null) {
                composer.startReplaceGroup(1208749032);
                OnAirInfo(contentData, composer, contentBits);
            } else {
                composer.startReplaceGroup(-1183471255);
            }
            composer.endReplaceGroup();
            // weight 1 with fill takes all the column's free height, so the action row sits at the
            // bottom however tall the text above is.
            SpacerKt.Spacer(ColumnScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0F, true), composer, 0);
            float spacing = Dimens.scaled(48, composer);
            // The bottom row centres HeroActions and the "Next" text vertically, 48 scaled units
            // apart.
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(new SpacedArrangement(spacing, new SpacingAlignment((byte) 1)), Alignment.Companion.getCenterVertically(), composer, 48);
            int rowKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap rowLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composer, companion);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(setPolicy, composer, rowPolicy);
            NodeUpdater.set(setLocals, composer, rowLocalMap);
            NodeUpdater.setKeyHash(rowKeyHash, composer, setHash, composer);
            NodeUpdater.set(setModifier, composer, rowMaterialized);
            // shifted & 268435454 drops the BoxScope slot and keeps contentData through bool in
            // order. clock5 moves from i2 into slot 9.
            HeroActions(contentData, z, clock, clock2, clock3, brush, clock4, brush2, bool, clock5, composer, shifted & 268435454 | (dirty2 << 27) & 1879048192);
            String nextTitle = contentData.nextTitle;
            if (nextTitle == null) {
                composer.startReplaceGroup(-1437766009);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1437766008);
                Widgets.text(Localizer.translate("Next", null) + " · " + nextTitle, TextStyles.tertiary40Spaced12, Palette.muted, null, 0, 1, 2, null, composer, 1769472, 408);
                composer.endReplaceGroup();
            }
            // The first endNode closes the bottom row, the second the outer column.
            composer.endNode();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope iy = composer.endRestartGroup();
        if (iy != null) {
            iy.updateScope(new ContentInfoCompactLambda(contentData, z, clock, clock2, clock3, brush, clock4, brush2, bool, clock5, i, i2));
        }
    }

    /**
     * Shows pageCount dots at the bottom-end of the BoxScope, 14 scaled units apart. The dot at
     * page mod pageCount is 44 wide in the primary colour; the others are 14 wide in primary at
     * alpha 28. Width and colour animate over 300 ms. With pageCount zero or negative, the loop
     * emits no dots.
     */
    public static final void PageDots(int page, int pageCount, Composer composer, int i) {
        Integer dotSize = 14;
        composer.startRestartGroup(1943268011);
        BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
        int dirty;
        if ((i & 6) == 0) {
            dirty = (composer.changed(boxScope) ? 4 : 2) | i;
        } else {
            dirty = i;
        }
        if ((i & 48) == 0) {
            dirty |= composer.changed(page) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            dirty |= composer.changed(pageCount) ? 256 : 128;
        }
        if (ComposerCompat.shouldExecute(composer, dirty & 1, (dirty & 147) != 146)) {
            Alignment bottomEnd = Alignment.Companion.getBottomEnd();
            Modifier companion = Modifier.Companion;
            Modifier modifier = UiHelpers.padding(boxScope.align(companion, bottomEnd), 0.0F, 0.0F, Dimens.scaled(120, composer), Dimens.scaled(32, composer), 3);
            float spacing = Dimens.scaled(dotSize, composer);
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(new SpacedArrangement(spacing, new SpacingAlignment((byte) 1)), Alignment.Companion.getCenterVertically(), composer, 48);
            int keyHash = composer.getCompoundKeyHash();
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, modifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }
            NodeUpdater.set(UiConstants.setMeasurePolicy, composer, rowPolicy);
            NodeUpdater.set(UiConstants.setLocalMap, composer, localMap);
            Integer hash = keyHash;
            NodeUpdater.set(UiConstants.setCompositeKeyHash, composer, hash);
            NodeUpdater.updateKeyHash(composer);
            NodeUpdater.set(UiConstants.setModifier, composer, materialized);
            composer.startReplaceGroup(353375616);
            for (int index = 0; index < pageCount; index++) {
                int selected;
                // floorMod keeps any page in range: page 7 of 5 selects dot 2, page -1 selects dot
                // 4. The pageCount <= 0 guard keeps floorMod from dividing by zero.
                if (index == (pageCount <= 0 ? 0 : Math.floorMod(page, pageCount))) {
                    selected = 1;
                } else {
                    selected = 0;
                }
                float width;
                if (selected != 0) {
                    composer.startReplaceGroup(-722654983);
                    width = Dimens.scaled(44, composer);
                } else {
                    composer.startReplaceGroup(-722654599);
                    width = Dimens.scaled(dotSize, composer);
                }
                composer.endReplaceGroup();
                Easing easing = EasingKt.getFastOutSlowInEasing();
                TweenSpec widthSpec = AnimationSpecKt.tween(300, 0, easing);
                // Width animates through HeroMotion.animateDp with the label "dot". When the
                // selection moves, the old dot shrinks while the new one widens.
                State widthState = HeroMotion.animateDp(width, widthSpec, "dot", composer, 0);
                long color;
                if (selected != 0) {
                    color = Palette.primary;
                } else {
                    int s = Palette.scheme;
                    color = Palette.withAlpha(28, Palette.primary);
                }
                State colorState = HeroMotion.animateColor(color, AnimationSpecKt.tween(300, 0, easing), "dotColour", composer, 0);
                // The height stays at 14 scaled units. Width and colour are read from animation
                // state, so the dots recompose on each step of the transition.
                BoxKt.Box(Borders.background(SizeModifiers.size(companion, ((Number) widthState.getValue()).floatValue(), Dimens.scaled(dotSize, composer)), ((Number) colorState.getValue()).longValue(), RoundedCornerShapeKt.getCircleShape()), composer, 0);
            }
            composer.endReplaceGroup();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope iy = composer.endRestartGroup();
        if (iy != null) {
            iy.updateScope(new PageDotsLambda(page, pageCount, i));
        }
    }

    /**
     * Header row above the title. It holds a channel mark image when artwork is MARK and
     * artworkUrl is set, and an accent dot when live. Then comes the badge, or translated "Live
     * now"/"Up next", and for a non-empty channel name a separator and the name. i is the bottom
     * padding, replaced by 24 when bit 2 of i3 is set.
     */
    public static final void ChannelHeader(ContentData contentData, int i, Composer composer, int i2, int i3) {
        int bottomPadding = 24;
        Integer spacingDp = 24;
        composer.startRestartGroup(-1496121007);
        int dirty;
        if ((i2 & 6) == 0) {
            dirty = i2 | (composer.changedInstance(contentData) ? 4 : 2);
        } else {
            dirty = i2;
        }
        // With the default bit set, i's slot is filled with 48 so i is never compared. Otherwise
        // it is compared like any other argument.
        int defaultMask = i3 & 2;
        if (defaultMask != 0) {
            dirty |= 48;
        } else if ((i2 & 48) == 0) {
            dirty |= composer.changed(i) ? 32 : 16;
        }
        if (ComposerCompat.shouldExecute(composer, dirty & 1, (dirty & 19) != 18)) {
            if (defaultMask == 0) {
                bottomPadding = i;
            }
            float bottom = Dimens.scaled(bottomPadding, composer);
            Modifier companion = Modifier.Companion;
            Modifier modifier = UiHelpers.padding(companion, 0.0F, 0.0F, 0.0F, bottom, 7);
            float spacing = Dimens.scaled(spacingDp, composer);
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(new SpacedArrangement(spacing, new SpacingAlignment((byte) 1)), Alignment.Companion.getCenterVertically(), composer, 48);
            int keyHash = composer.getCompoundKeyHash();
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, modifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }
            NodeUpdater.set(UiConstants.setMeasurePolicy, composer, rowPolicy);
            NodeUpdater.set(UiConstants.setLocalMap, composer, localMap);
            Integer hash = keyHash;
            NodeUpdater.set(UiConstants.setCompositeKeyHash, composer, hash);
            NodeUpdater.updateKeyHash(composer);
            NodeUpdater.set(UiConstants.setModifier, composer, materialized);
            MarkerType markerType = contentData.artwork;
            boolean z = contentData.live;
            String str = contentData.channelName;
            if (markerType == MarkerType.MARK && contentData.artworkUrl != null) {
                composer.startReplaceGroup(266342917);
                // The mark is 64 scaled units high, at most 320 wide, fitted inside, with a
                // trailing gap of 24.
                zg1.b(contentData.artworkUrl,
                        UiHelpers.padding(SizeModifiers.widthIn(SizeModifiers.height(companion, Dimens.scaled(64, composer)), 0.0F, Dimens.scaled(320, composer), 1), 0.0F, 0.0F, Dimens.scaled(spacingDp, composer),
                        0.0F, 11), null, null, ContentScale.Companion.getFit(), composer, 0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(266614229);
                composer.endReplaceGroup();
            }
            if (z) {
                composer.startReplaceGroup(-2069608648);
                BoxKt.Box(Borders.background(SizeModifiers.size(companion, Dimens.scaled(20, composer)), Palette.accent, RoundedCornerShapeKt.getCircleShape()), composer, 0);
            } else {
                composer.startReplaceGroup(266713429);
            }
            composer.endReplaceGroup();
            String badge = contentData.badge;
            // An explicit badge always wins. Without one, live selects the label.
            String str2 = badge == null ? Localizer.translate(z ? "Live now" : "Up next", null) : badge;
            TypeStyle headerStyle = TextStyles.tertiary40Spaced18;
            long j = Palette.accent;
            Widgets.text(str2, headerStyle, j, null, 0, 1, 2, null, composer, 1769472, 408);
            if (str.length() > 0) {
                composer.startReplaceGroup(267013912);
                Widgets.text("·", headerStyle, Palette.muted, null, 0, 0, 0, null, composer, 6, 504);
                Integer num = contentData.channelNumber;
                // With a channel number, the name is prefixed by the translated "CH {n}" template,
                // given a single-entry map from "n" to the number, and joined with " · ".
                if (num != null) {
                    Map map = Collections.singletonMap("n", num);
                    map.getClass();
                    str = Localizer.translate("CH {n}", map) + " · " + str;
                }
                Widgets.text(str, headerStyle, j, null, 0, 1, 2, null, composer, 1769472, 408);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(267410805);
                composer.endReplaceGroup();
            }
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
            // On skip, bottomPadding takes the raw i. The restart lambda then receives the
            // argument as called, along with i3's default bit.
            bottomPadding = i;
        }
        ScopeUpdateScope iy = composer.endRestartGroup();
        if (iy != null) {
            iy.updateScope(new ChannelHeaderLambda(contentData, bottomPadding, i2, i3, (byte) 0));
        }
    }

    /**
     * Entry composable for one hero card. It derives the effective trailer URL and keeps the
     * trailer's flags. It lays out a full-width box with PosterCard, an optional poster,
     * ContentInfo and page dots, then shows TrailerOverlay after the box when asked. z4 selects
     * the compact layout and fixed height; z5 turns the trailer off. i tracks ten arguments and i2
     * four.
     */
    public static final void ContentCard(ContentCardData contentCardData, boolean z, boolean z2, nj1 clock, nj1 clock2, nj1 clock3, pj1 function1, FocusRequester brush, boolean z3, String str, pj1 function12, boolean z4, nj1 clock4, boolean z5, Composer composer, int i, int i2) {
        Integer count = contentCardData.count;
        // getClass on null throws, so clock, clock3, function1 and brush must be non-null before
        // composition starts.
        clock.getClass();
        clock3.getClass();
        function1.getClass();
        brush.getClass();
        composer.startRestartGroup(1701531915);
        int dirty;
        if ((i & 6) == 0) {
            dirty = (composer.changedInstance(contentCardData) ? 4 : 2) | i;
        } else {
            dirty = i;
        }
        if ((i & 48) == 0) {
            dirty |= composer.changed(z) ? 32 : 16;
        }
        int unchangedLow = 128;
        if ((i & 384) == 0) {
            dirty |= composer.changed(z2) ? 256 : 128;
        }
        int unchangedHigh = 1024;
        if ((i & 3072) == 0) {
            dirty |= composer.changedInstance(clock) ? 2048 : 1024;
        }
        if ((i & 24576) == 0) {
            dirty |= composer.changedInstance(clock2) ? 16384 : 8192;
        }
        if ((i & 196608) == 0) {
            dirty |= composer.changedInstance(clock3) ? 131072 : 65536;
        }
        if ((i & 1572864) == 0) {
            dirty |= composer.changedInstance(function1) ? 1048576 : 524288;
        }
        if ((i & 12582912) == 0) {
            dirty |= composer.changed(brush) ? 8388608 : 4194304;
        }
        if ((i & 100663296) == 0) {
            dirty |= composer.changed(z3) ? 67108864 : 33554432;
        }
        int i8 = (i & 805306368) == 0 ? dirty | (composer.changed(str) ? 536870912 : 268435456) : dirty;
        int i3;
        if ((i2 & 6) == 0) {
            i3 = (composer.changedInstance(function12) ? 4 : 2) | i2;
        } else {
            i3 = i2;
        }
        if ((i2 & 48) == 0) {
            i3 |= composer.changed(z4) ? 32 : 16;
        }
        if ((i2 & 384) == 0) {
            i3 |= composer.changedInstance(clock4) ? 256 : unchangedLow;
        }
        int i4 = (i2 & 3072) == 0 ? i3 | (composer.changed(z5) ? 2048 : unchangedHigh) : i3;
        if (ComposerCompat.shouldExecute(composer, i8 & 1, (i8 & 306783379) != 306783378 || (i4 & 1171) != 1170)) {
            ContentData contentData = contentCardData.content;
            String str3 = contentData.trailerUrl;
            // The trailer URL is kept only when the content has one, str is non-null and z5 is
            // false. Every trailer state below is keyed on this derived value.
            if (str3 == null || str == null || z5) {
                str3 = null;
            }
            // Through rememberUpdatedState, the DisposableEffect keyed on str3 always reaches the
            // newest function12 without restarting. The effect is disposed and relaunched only
            // when str3 changes.
            State trailerCallback = SnapshotStateKt.rememberUpdatedState(function12, composer, 0);
            boolean zChanged = composer.changed(trailerCallback);
            Object objRememberedValue = composer.rememberedValue();
            Object emptySlot = ComposerNull.EMPTY;
            if (zChanged || objRememberedValue == emptySlot) {
                objRememberedValue = new TrailerStateLambda(trailerCallback, (byte) 7);
                composer.updateRememberedValue(objRememberedValue);
            }
            EffectsKt.DisposableEffect(str3, (Function1) objRememberedValue, composer, 0);
            // Each flag below is a fresh false MutableState whenever str3 changes. A new trailer
            // starts with playing, muted and overlay flags all cleared.
            boolean zChanged2 = composer.changed(str3);
            Object objRememberedValue2 = composer.rememberedValue();
            if (zChanged2 || objRememberedValue2 == emptySlot) {
                objRememberedValue2 = StateFactory.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(objRememberedValue2);
            }
            MutableState trailerPlaying = (MutableState) objRememberedValue2;
            boolean zChanged3 = composer.changed(str3);
            Object objRememberedValue3 = composer.rememberedValue();
            if (zChanged3 || objRememberedValue3 == emptySlot) {
                objRememberedValue3 = StateFactory.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(objRememberedValue3);
            }
            MutableState trailerMuted = (MutableState) objRememberedValue3;
            boolean zChanged4 = composer.changed(str3);
            Object objRememberedValue4 = composer.rememberedValue();
            if (zChanged4 || objRememberedValue4 == emptySlot) {
                objRememberedValue4 = StateFactory.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(objRememberedValue4);
            }
            MutableState overlayVisible = (MutableState) objRememberedValue4;
            Object objRememberedValue5 = composer.rememberedValue();
            FocusRequester brush2 = (FocusRequester) (objRememberedValue5 == emptySlot ? FocusHandles.remember(composer) : objRememberedValue5);
            boolean zChanged5 = composer.changed(str3);
            Object objRememberedValue6 = composer.rememberedValue();
            if (zChanged5 || objRememberedValue6 == emptySlot) {
                objRememberedValue6 = StateFactory.mutableStateOf(0);
                composer.updateRememberedValue(objRememberedValue6);
            }
            // tick starts at 0 and is reset with str3. Its current value keys the LaunchedEffect,
            // so each new value relaunches TickEffect with brush2. OverlayDismissLambda also
            // receives tick.
            MutableState tick = (MutableState) objRememberedValue6;
            Integer integer = ((Number) tick.getValue()).intValue();
            boolean zChanged6 = composer.changed(tick);
            Object objRememberedValue7 = composer.rememberedValue();
            if (zChanged6 || objRememberedValue7 == emptySlot) {
                objRememberedValue7 = new TickEffect(tick, brush2, null, (byte) 0);
                composer.updateRememberedValue(objRememberedValue7);
            }
            EffectsKt.LaunchedEffect(integer, (Function2) objRememberedValue7, composer, 0);
            WindowInsets insets;
            // With z5 no insets are passed (null). Otherwise the safe-drawing insets are read for
            // HeroOverlayContent.
            if (z5) {
                composer.startReplaceGroup(1136588594);
                composer.endReplaceGroup();
                insets = null;
            } else {
                composer.startReplaceGroup(-1210261503);
                insets = WindowInsets_androidKt.getSafeDrawing(WindowInsets.Companion, composer, 6);
                composer.endReplaceGroup();
            }
            List contentTypes = ContentType.entries;
            String str4 = contentData.channelName;
            // An empty channel name falls back to the title as the hash input.
            if (str4.length() == 0) {
                str4 = contentData.title;
            }
            if (str4 == null) {
                str4 = "";
            }
            // FNV-1a hash of the channel name (or title) picks a stable tone for the card.
            int iLength = str4.length();
            int i11 = -2128831035;
            for (int i12 = 0; i12 < iLength; i12++) {
                i11 = (i11 ^ str4.charAt(i12)) * 16777619;
            }
            List tones = HeroTone.entries;
            // Masking with 4294967295L makes the hash unsigned before the modulo. The tone's
            // ordinal then indexes ContentType.entries, so HeroTone needs no more entries than
            // ContentType. For example, an unsigned hash of 10 with 4 tones picks tone 2 and
            // ContentType entry 2.
            ContentType contentType = (ContentType) contentTypes.get(((HeroTone) tones.get((int) ((i11 & 4294967295L) % tones.size()))).ordinal());
            boolean zChanged7 = composer.changed(str3);
            Object objRememberedValue8 = composer.rememberedValue();
            if (zChanged7 || objRememberedValue8 == emptySlot) {
                objRememberedValue8 = StateFactory.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(objRememberedValue8);
            }
            MutableState backdropFocused = (MutableState) objRememberedValue8;
            boolean zChanged8 = composer.changed(str3);
            Object objRememberedValue9 = composer.rememberedValue();
            if (zChanged8 || objRememberedValue9 == emptySlot) {
                objRememberedValue9 = StateFactory.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(objRememberedValue9);
            }
            MutableState backdropActivated = (MutableState) objRememberedValue9;
            Modifier companion = Modifier.Companion;
            Modifier modifierA = SizeModifiers.fillMaxWidth(companion, 1.0F);
            Modifier heightModifier;
            // z4 gives a fixed 948 scaled units. Otherwise the minimum height is 40% of
            // screenHeightDp with no maximum (NaN), for example 432 dp on a screen 1080 dp tall.
            if (z4) {
                composer.startReplaceGroup(-1210241981);
                heightModifier = SizeModifiers.height(companion, Dimens.scaled(948, composer));
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1210240725);
                Number percent = 40;
                ProvidableCompositionLocal localScale = AndroidCompositionLocals_androidKt.getLocalConfiguration();
                heightModifier = SizeModifiers.heightIn(companion, percent.floatValue() * ((Configuration) composer.consume(localScale)).screenHeightDp / 100.0F, Float.NaN);
                composer.endReplaceGroup();
            }
            Modifier modifierH = modifierA.then(heightModifier);
            // FocusChangeLambda wraps function1 and is rebuilt only when function1's slot reports
            // a change.
            int focusChanged = (i8 & 3670016) == 1048576 ? 1 : 0;
            Object objRememberedValue10 = composer.rememberedValue();
            if (focusChanged != 0 || objRememberedValue10 == emptySlot) {
                objRememberedValue10 = new FocusChangeLambda(function1, (byte) 2);
                composer.updateRememberedValue(objRememberedValue10);
            }
            Modifier modifierH2 = FocusChangedModifierKt.onFocusChanged(modifierH, (Function1) objRememberedValue10);
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(UiConstants.boxAlignment, false);
            int keyHash = composer.getCompoundKeyHash();
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, modifierH2);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }
            NodeUpdater.set(UiConstants.setMeasurePolicy, composer, boxPolicy);
            NodeUpdater.set(UiConstants.setLocalMap, composer, localMap);
            Integer hash = keyHash;
            NodeUpdater.set(UiConstants.setCompositeKeyHash, composer, hash);
            NodeUpdater.updateKeyHash(composer);
            NodeUpdater.set(UiConstants.setModifier, composer, materialized);
            String str5 = contentData.backdropUrl;
            boolean zChanged10 = composer.changed(backdropFocused);
            Object objRememberedValue11 = composer.rememberedValue();
            if (zChanged10 || objRememberedValue11 == emptySlot) {
                objRememberedValue11 = new StateToggleLambda(backdropFocused, (byte) 4);
                composer.updateRememberedValue(objRememberedValue11);
            }
            // The lambdas tagged 4 and 5 hold backdropFocused and backdropActivated. They go to
            // PosterCard as its clock2 and clock3.
            nj1 nj5 = (nj1) objRememberedValue11;
            boolean zChanged11 = composer.changed(backdropActivated);
            Object objRememberedValue12 = composer.rememberedValue();
            if (zChanged11 || objRememberedValue12 == emptySlot) {
                objRememberedValue12 = new StateToggleLambda(backdropActivated, (byte) 5);
                composer.updateRememberedValue(objRememberedValue12);
            }
            nj1 nj6 = (nj1) objRememberedValue12;
            // HeroOverlayContent captures the trailer URL, str, insets, z3, function12 and five of
            // the states. rememberComposableLambda keeps one lambda instance for this key and
            // updates its block, so PosterCard's content argument stays the same instance.
            HeroOverlayContent overlay = new HeroOverlayContent(str3, str, insets, z3, function12, trailerPlaying, backdropActivated, backdropFocused, overlayVisible, trailerMuted);
            State playingState = trailerPlaying;
            ComposableLambda wfC = ComposableLambdaKt.rememberComposableLambda(-859650415, true, overlay, composer, 54);
            int i14 = i8 << 3;
            int i15 = i4 << 6;
            // clock4 becomes PosterCard's clock, which PosterCard rejects when null. z2's bits
            // move into PosterCard's slot 3 (i8 << 3) and z4's into slot 4 (i4 << 6). 12582918
            // fills the BoxScope and content-lambda slots so neither is compared.
            PosterCard(str5, contentType, z2, clock4, nj5, nj6, wfC, composer, i14 & 7168 | 12582918 | i15 & 57344);
            // Poster opacity animates to 0 over 500 ms while the trailer plays, and back to 1 when
            // it stops.
            State xqA = AnimateAsStateKt.animateFloatAsState(((Boolean) playingState.getValue()).booleanValue() ? 0.0F : 1.0F, AnimationSpecKt.tween(500, 0, EasingKt.getFastOutSlowInEasing()), 0.0F, "poster", null,
                    composer, 3120, 20);
            String str7 = contentData.artworkUrl;
            // A poster is drawn only for POSTER artwork with a URL. MARK artwork goes to
            // ChannelHeader instead.
            if (str7 == null || contentData.artwork != MarkerType.POSTER) {
                str7 = null;
            }
            if (str7 == null) {
                composer.startReplaceGroup(-729093367);
            } else {
                composer.startReplaceGroup(-729093366);
                // PosterImage gets z4's bits, moved from slot 1 of i2 to its slot 3. 6 fills its
                // BoxScope slot so it is not compared.
                PosterImage(str7, ((Number) xqA.getValue()).floatValue(), z4, composer, i15 & 7168 | 6);
            }
            composer.endReplaceGroup();
            nj1 nj7;
            // The trailer action exists only with a trailer URL. The null passed otherwise makes
            // HeroActions leave out the trailer chip.
            if (str3 != null) {
                composer.startReplaceGroup(-728898655);
                boolean zChanged12 = composer.changed(overlayVisible);
                Object objRememberedValue13 = composer.rememberedValue();
                if (zChanged12 || objRememberedValue13 == emptySlot) {
                    objRememberedValue13 = new StateToggleLambda(overlayVisible, (byte) 6);
                    composer.updateRememberedValue(objRememberedValue13);
                }
                nj7 = (nj1) objRememberedValue13;
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-728876212);
                composer.endReplaceGroup();
                nj7 = null;
            }
            Boolean boolValueOf;
            // The mute flag is passed down only while the trailer plays. The null passed otherwise
            // removes the sound chip from HeroActions.
            if ((Boolean) playingState.getValue()) {
                boolValueOf = (Boolean) trailerMuted.getValue();
                boolValueOf.getClass();
            } else {
                boolValueOf = null;
            }
            boolean zChanged13 = composer.changed(trailerMuted);
            Object objRememberedValue14 = composer.rememberedValue();
            if (zChanged13 || objRememberedValue14 == emptySlot) {
                objRememberedValue14 = new StateToggleLambda(trailerMuted, (byte) 7);
                composer.updateRememberedValue(objRememberedValue14);
            }
            // 805306374 fills the BoxScope slot and brush2's slot, since brush2 is remembered here
            // and not compared. z, z4, clock, clock2 and clock3 move into ContentInfo's slot
            // order, and brush keeps slot 7. contentData, nj7 and bool are left for ContentInfo to
            // compare.
            ContentInfo(contentData, z, z4, clock, clock2, clock3, brush, nj7, brush2, boolValueOf, (nj1) objRememberedValue14, composer,
                    i14 & 896 | 805306374 | i15 & 7168 | i14 & 57344 | 458752 & i14 | i14 & 3670016
                    | i8 & 29360128, 0);
            // Dots appear only for more than one page. A null index shows page 0.
            if ((count != null ? count.intValue() : 0) > 1) {
                composer.startReplaceGroup(946329257);
                Integer index = contentCardData.index;
                PageDots(index != null ? index.intValue() : 0, count != null ? count.intValue() : 0, composer, 6);
            } else {
                composer.startReplaceGroup(-728510287);
            }
            composer.endReplaceGroup();
            // The card box is closed first, so TrailerOverlay is composed after the box as a
            // sibling, not inside it.
            composer.endNode();
            // The overlay needs all three: the flag, a trailer URL and str. A set flag alone does
            // not show it.
            if ((Boolean) overlayVisible.getValue() && str3 != null && str != null) {
                composer.startReplaceGroup(1139424940);
                String str8 = contentData.title;
                boolean zChanged14 = composer.changed(overlayVisible) | composer.changed(tick);
                Object objRememberedValue15 = composer.rememberedValue();
                if (zChanged14 || objRememberedValue15 == emptySlot) {
                    objRememberedValue15 = new OverlayDismissLambda(overlayVisible, tick, (byte) 0);
                    composer.updateRememberedValue(objRememberedValue15);
                }
                // str's bits move from slot 9 of i down to Show's slot 2.
                TrailerOverlay.Show(str3, str8, str, (nj1) objRememberedValue15, composer, (i8 >> 21) & 896);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1139558519);
                composer.endReplaceGroup();
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope iy = composer.endRestartGroup();
        if (iy != null) {
            iy.updateScope(new ContentCardRestartLambda(contentCardData, z, z2, clock, clock2, clock3, function1, brush, z3, str, function12, z4, clock4, z5, i, i2));
        }
    }

    /**
     * A row of tags followed by detail strings, vertically centred and 24 scaled units apart. i is
     * the bottom padding, 16 when bit 2 of i3 is set. Highlighted tags go through
     * HeroText.styledText with a remembered DispatchFunction 26. Other tags get a surface
     * background at alpha 50, a 2-unit border, 4-unit corners and 20 by 8 inner padding.
     */
    public static final void MetadataLines(ContentData contentData, int i, Composer composer, int i2, int i3) {
        int changedFlag = 4;
        Integer cornerRadius = 4;
        composer.startRestartGroup(245370393);
        int dirty;
        if ((i2 & 6) == 0) {
            dirty = i2 | (!composer.changedInstance(contentData) ? 2 : changedFlag);
        } else {
            dirty = i2;
        }
        int defaultMask = i3 & 2;
        if (defaultMask != 0) {
            dirty |= 48;
        } else if ((i2 & 48) == 0) {
            dirty |= composer.changed(i) ? 32 : 16;
        }
        if (ComposerCompat.shouldExecute(composer, dirty & 1, (dirty & 19) != 18)) {
            if (defaultMask != 0) {
                i = 16;
            }
            float bottom = Dimens.scaled(i, composer);
            Modifier companion = Modifier.Companion;
            Modifier modifier = UiHelpers.padding(companion, 0.0F, 0.0F, 0.0F, bottom, 7);
            float spacing = Dimens.scaled(24, composer);
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(new SpacedArrangement(spacing, new SpacingAlignment((byte) 1)), Alignment.Companion.getCenterVertically(), composer, 48);
            int keyHash = composer.getCompoundKeyHash();
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, modifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }
            NodeUpdater.set(UiConstants.setMeasurePolicy, composer, rowPolicy);
            NodeUpdater.set(UiConstants.setLocalMap, composer, localMap);
            Integer hash = keyHash;
            NodeUpdater.set(UiConstants.setCompositeKeyHash, composer, hash);
            NodeUpdater.updateKeyHash(composer);
            NodeUpdater.set(UiConstants.setModifier, composer, materialized);
            composer.startReplaceGroup(-327925290);
            for (Badge lineItem : (List<Badge>) contentData.tags) {
                // Each tag chooses one of two group keys by highlighted, so a tag that changes
                // state replaces only its own part of the row.
                if (lineItem.highlighted) {
                    composer.startReplaceGroup(-2071799957);
                    String text = lineItem.text;
                    TypeStyle tagStyle = TextStyles.tertiary36Spaced10;
                    long color = Palette.primary;
                    Object objRememberedValue = composer.rememberedValue();
                    if (objRememberedValue == ComposerNull.EMPTY) {
                        objRememberedValue = new DispatchFunction((byte) 26);
                        composer.updateRememberedValue(objRememberedValue);
                    }
                    HeroText.styledText(text, tagStyle, color, objRememberedValue, composer, 0);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(-2071646879);
                    String text = lineItem.text;
                    TypeStyle tagStyle = TextStyles.tertiary36Spaced10;
                    int s = Palette.scheme;
                    Widgets.text(text, tagStyle, Palette.secondary,
                            UiHelpers.paddingSymmetric(
                            Borders.border(Borders.background(companion, Palette.withAlpha(50, Palette.surface), Borders.roundedCorners(Dimens.scaled(cornerRadius, composer))), Dimens.scaled(2, composer), Palette.border,
                            Borders.roundedCorners(Dimens.scaled(cornerRadius, composer))), Dimens.scaled(20, composer), Dimens.scaled(8, composer)), 0, 0, 0, null, composer, 0, 496);
                    composer.endReplaceGroup();
                }
            }
            composer.endReplaceGroup();
            composer.startReplaceGroup(-327901937);
            // Detail strings follow all tags in list order and share the tag text style.
            Iterator iterator = contentData.details.iterator();
            while (iterator.hasNext()) {
                Widgets.text((String) iterator.next(), TextStyles.tertiary36Spaced10, Palette.secondary, null, 0, 1, 2, null, composer, 1769472, 408);
            }
            composer.endReplaceGroup();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope iy = composer.endRestartGroup();
        if (iy != null) {
            // The restart uses the same lambda class as ChannelHeader with the same argument
            // shape. Only the trailing byte, 1 here and 0 there, tells them apart.
            iy.updateScope(new ChannelHeaderLambda(contentData, i, i2, i3, (byte) 1));
        }
    }

    /**
     * Overlays the poster at the top-end of the BoxScope. Padding is 264 on top, 160 at the end,
     * and 28 (z true) or 32 at the bottom; the width is capped at 620 scaled units. Alpha f comes
     * from AlphaLambda, then a drop shadow offset 40 by 120 in overlayBase at alpha 70, a clip,
     * and a 2-unit border with 12-unit corners.
     */
    public static final void PosterImage(String str, float f, boolean z, Composer composer, int i) {
        Integer cornerRadius = 12;
        composer.startRestartGroup(56694261);
        BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
        int dirty;
        if ((i & 6) == 0) {
            dirty = (composer.changed(boxScope) ? 4 : 2) | i;
        } else {
            dirty = i;
        }
        int defaultBottom = 32;
        if ((i & 48) == 0) {
            dirty |= composer.changed(str) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            dirty |= composer.changed(f) ? 256 : 128;
        }
        if ((i & 3072) == 0) {
            dirty |= composer.changed(z) ? 2048 : 1024;
        }
        if (ComposerCompat.shouldExecute(composer, dirty & 1, (dirty & 1171) != 1170)) {
            Modifier companion = Modifier.Companion;
            Modifier modifierV0 = UiHelpers.padding(boxScope.matchParentSize(companion), 0.0F, Dimens.scaled(264, composer), Dimens.scaled(160, composer), Dimens.scaled(z ? 28 : defaultBottom, composer), 1);
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopEnd(), false);
            int keyHash = composer.getCompoundKeyHash();
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, modifierV0);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }
            NodeUpdater.set(UiConstants.setMeasurePolicy, composer, boxPolicy);
            NodeUpdater.set(UiConstants.setLocalMap, composer, localMap);
            Integer hash = keyHash;
            NodeUpdater.set(UiConstants.setCompositeKeyHash, composer, hash);
            NodeUpdater.updateKeyHash(composer);
            NodeUpdater.set(UiConstants.setModifier, composer, materialized);
            // AlphaLambda is rebuilt only when f's slot reports a change. While the poster fades,
            // that happens on each animation step.
            int alphaChanged = (dirty & 896) == 256 ? 1 : 0;
            Object objRememberedValue = composer.rememberedValue();
            if (alphaChanged != 0 || objRememberedValue == ComposerNull.EMPTY) {
                objRememberedValue = new AlphaLambda(f, (byte) 3);
                composer.updateRememberedValue(objRememberedValue);
            }
            Modifier faded = SizeModifiers.widthIn(GraphicsLayerModifierKt.graphicsLayer(companion, (Function1) objRememberedValue), 0.0F, Dimens.scaled(620, composer), 1);
            float offsetX = Dimens.scaled(40, composer);
            float offsetY = Dimens.scaled(120, composer);
            int s = Palette.scheme;
            // Modifier order matters. dropShadow comes before the clip, so the rounded clip does
            // not cut it off. The border follows the clip and is drawn around the clipped image.
            // Only str's bits are forwarded, moved into slot 0.
            zg1.b(str, Borders.border(ClipKt.clip(HeroMotion.dropShadow(faded, offsetX, offsetY, Palette.withAlpha(70, Palette.overlayBase), Dimens.scaled(cornerRadius, composer)), Borders.roundedCorners(Dimens.scaled(cornerRadius, composer))),
                    Dimens.scaled(2, composer), Palette.border, Borders.roundedCorners(Dimens.scaled(cornerRadius, composer))), null, null, ContentScale.Companion.getFit(), composer, (dirty >> 3) & 14);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope iy = composer.endRestartGroup();
        if (iy != null) {
            iy.updateScope(new PosterImageLambda(str, f, z, i));
        }
    }

    /**
     * A column capped at 1560 scaled units. First a 6-unit rounded track in primary at alpha 12,
     * with an accent fill spanning contentData.progress of its width. Then a row with the schedule
     * text at the start and, when timeLabel is set, the time in accent with a remembered
     * TabularFigures style at the end.
     */
    public static final void OnAirInfo(ContentData contentData, Composer composer, int i) {
        composer.startRestartGroup(1811287220);
        int dirty;
        if ((i & 6) == 0) {
            dirty = (composer.changedInstance(contentData) ? 4 : 2) | i;
        } else {
            dirty = i;
        }
        if (ComposerCompat.shouldExecute(composer, dirty & 1, (dirty & 3) != 2)) {
            float fB = Dimens.scaled(1560, composer);
            Modifier companion = Modifier.Companion;
            Modifier modifierY = UiHelpers.padding(SizeModifiers.widthIn(companion, 0.0F, fB, 1), 0.0F, 0.0F, 0.0F, Dimens.scaled(20, composer), 7);
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), UiConstants.columnAlignment, composer, 0);
            int keyHash = composer.getCompoundKeyHash();
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, modifierY);
            composer.startReusableNode();
            boolean inserting = composer.getInserting();
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            if (inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Function2 setPolicy = UiConstants.setMeasurePolicy;
            NodeUpdater.set(setPolicy, composer, columnPolicy);
            Function2 setLocals = UiConstants.setLocalMap;
            NodeUpdater.set(setLocals, composer, localMap);
            Integer hash = keyHash;
            Function2 setHash = UiConstants.setCompositeKeyHash;
            NodeUpdater.set(setHash, composer, hash);
            NodeUpdater.updateKeyHash(composer);
            Function2 setModifier = UiConstants.setModifier;
            NodeUpdater.set(setModifier, composer, materialized);
            Modifier track = ClipKt.clip(SizeModifiers.height(SizeModifiers.fillMaxWidth(companion, 1.0F), Dimens.scaled(6, composer)), RoundedCornerShapeKt.getCircleShape());
            int s = Palette.scheme;
            long trackColor = Palette.withAlpha(12, Palette.primary);
            Shape rectangle = RectangleShapeKt.getRectangleShape();
            Modifier modifierS = Borders.background(track, trackColor, rectangle);
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(UiConstants.boxAlignment, false);
            int keyHash2 = composer.getCompoundKeyHash();
            CompositionLocalMap localMap2 = composer.getCurrentCompositionLocalMap();
            Modifier materialized2 = ComposedModifierKt.materializeModifier(composer, modifierS);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(setPolicy, composer, boxPolicy);
            NodeUpdater.set(setLocals, composer, localMap2);
            NodeUpdater.setKeyHash(keyHash2, composer, setHash, composer);
            NodeUpdater.set(setModifier, composer, materialized2);
            // progress is a fraction of the track width: 0.25 fills a quarter and 1.0 all of it,
            // always at the track's full height.
            float progress = (float) contentData.progress;
            Modifier filled = SizeModifiers.fillMaxWidth(companion, progress).then(SizeKt.fillMaxHeight(Modifier.Companion, 1.0F));
            long accent = Palette.accent;
            BoxKt.Box(Borders.background(filled, accent, rectangle), composer, 0);
            // The track box closes before the text row, so the row becomes the column's second
            // child.
            composer.endNode();
            Modifier modifierV0 = UiHelpers.padding(SizeModifiers.fillMaxWidth(companion, 1.0F), 0.0F, Dimens.scaled(16, composer), 0.0F, 0.0F, 13);
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getSpaceBetween(), Alignment.Companion.getTop(), composer, 6);
            int keyHash3 = composer.getCompoundKeyHash();
            CompositionLocalMap localMap3 = composer.getCurrentCompositionLocalMap();
            Modifier materialized3 = ComposedModifierKt.materializeModifier(composer, modifierV0);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(setPolicy, composer, rowPolicy);
            NodeUpdater.set(setLocals, composer, localMap3);
            NodeUpdater.setKeyHash(keyHash3, composer, setHash, composer);
            NodeUpdater.set(setModifier, composer, materialized3);
            boolean live = contentData.live;
            String str = contentData.schedule;
            // Live content adds " · " and translated "On air now" after the schedule. Otherwise a
            // null schedule becomes empty text.
            if (live) {
                str = str + " · " + Localizer.translate("On air now", null);
            } else if (str == null) {
                str = "";
            }
            TypeStyle metaStyle = TextStyles.tertiary40Spaced10;
            Widgets.text(str, metaStyle, Palette.secondary, null, 0, 1, 0, null, composer, 196608, 472);
            String str2 = contentData.timeLabel;
            if (str2 == null) {
                composer.startReplaceGroup(-371183080);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-371183079);
                Object objRememberedValue = composer.rememberedValue();
                if (objRememberedValue == ComposerNull.EMPTY) {
                    objRememberedValue = new TabularFigures();
                    composer.updateRememberedValue(objRememberedValue);
                }
                HeroText.styledText(str2, metaStyle, accent, objRememberedValue, composer, 0);
                composer.endReplaceGroup();
            }
            composer.endNode();
            // The first endNode closes the text row, the second the outer column.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope iy = composer.endRestartGroup();
        if (iy != null) {
            iy.updateScope(new OnAirInfoRestart(contentData, i));
        }
    }

    // Highlights the title's last word when it matches the emphasis pattern.
    public static final AnnotatedString WrapTitle(String str, Composer composer) {
        composer.startReplaceGroup(1918711890);
        CharSequence head = "";
        // null counts as empty. The title is trimmed before splitting, and empty pieces from the
        // split are dropped.
        String trimmed = StringsKt.trim((CharSequence) (str == null ? "" : str)).toString();
        Iterable words = TitlePatterns.WORD_SEPARATOR.split(trimmed, 0);
        ArrayList list = new ArrayList<>();
        for (Object word : words) {
            if (((String) word).length() > 0) {
                list.add(word);
            }
        }
        int size = list.size();
        String lastWord = null;
        Object match = null;
        // Only a title of two or more words can be emphasised, and only when its last word matches
        // EMPHASIS; otherwise match stays null.
        if (size >= 2) {
            Object last = CollectionsKt.last(list);
            String candidate = (String) last;
            if (TitlePatterns.EMPHASIS.matches(candidate)) {
                match = last;
            }
            lastWord = (String) match;
            match = lastWord;
        }
        // Without a match, the original str is returned unstyled, untrimmed, or empty for null.
        // The replace group is closed before this return too.
        if (match == null) {
            AnnotatedString plain = new AnnotatedString(str == null ? "" : str, Collections.emptyList(), Collections.emptyList());
            composer.endReplaceGroup();
            return plain;
        }
        AnnotatedString.Builder builder = new AnnotatedString.Builder();
        // prefix is the trimmed title minus its last word; the backward scan then drops trailing
        // whitespace. If "Fox" matched in "Night of the Fox", prefix is "Night of the " and head
        // is "Night of the". Reaching index 0 without a non-space character leaves head empty.
        String prefix = StringsKt.removeSuffix(StringsKt.trim((CharSequence) str).toString(), (CharSequence) lastWord);
        int index = prefix.length() - 1;
        if (index >= 0) {
            while (true) {
                int previous = index - 1;
                if (!CharsKt.isWhitespace(prefix.charAt(index))) {
                    head = prefix.subSequence(0, index + 1);
                    break;
                }
                if (previous < 0) {
                    break;
                }
                index = previous;
            }
        }
        builder.append(head.toString());
        // Exactly one space joins head and the emphasised word, whatever separator the original
        // title used.
        builder.append(" ");
        long accent = Palette.accent;
        // pushStyle returns the style's index. pop(styleIndex) in finally closes that style even
        // if append throws, keeping the builder's style stack balanced.
        int styleIndex = builder.pushStyle(HeroText.emphasis(accent));
        try {
            builder.append(lastWord);
        } finally {
            builder.pop(styleIndex);
        }
        AnnotatedString result = builder.toAnnotatedString();
        composer.endReplaceGroup();
        return result;
    }
}
