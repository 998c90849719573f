/*
 * Builds a selectable chip in Compose's compiled calling form, where each composable takes a
 * Composer plus change masks. Chip does the work: it remembers a flag that is handed to a
 * focus-change callback, then picks ground, border and label colors by checking that flag first,
 * then selected, then the plain style. It animates those colors and a scale, and emits one box
 * node that holds a drawn background layer and the caller's icon content. ChipWithDefaults and
 * ChipWithOptions fill in defaulted arguments from the bits of changed2, remember their own
 * interaction source, remap the masks and call Chip. Each composable registers a restart scope
 * that calls it again with the arguments and masks it first received.
 */
package unnamed;

import androidx.compose.animation.core.AnimateAsStateKt;
import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.animation.core.Easing;
import androidx.compose.animation.core.EasingKt;
import androidx.compose.foundation.interaction.InteractionSourceKt;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.interaction.PressInteractionKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.State;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.AlphaKt;
import androidx.compose.ui.draw.DrawModifierKt;
import androidx.compose.ui.focus.FocusChangedModifierKt;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.focus.FocusRequesterModifierKt;
import androidx.compose.ui.graphics.GraphicsLayerModifierKt;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.semantics.SemanticsModifierKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

public abstract class ChipComponents {
   /**
    * Chip reads this as an Integer padding before scaling; when it yields null,
    * sizeClass.horizontalPadding is used instead.
    */
   public static final ProvidableCompositionLocal lightStyle;
   public static final ProvidableCompositionLocal darkStyle;

   static {
      // A static composition local takes its default from the supplier. Changing a value provided
      // for it recomposes the whole providing subtree, not only the code that reads it.
      ProviderFactory firstFactory = new ProviderFactory((byte)22);
      lightStyle = CompositionLocalKt.staticCompositionLocalOf(firstFactory::get);
      ProviderFactory secondFactory = new ProviderFactory((byte)23);
      darkStyle = CompositionLocalKt.staticCompositionLocalOf(secondFactory::get);
   }

   /**
    * Renders one chip. changed holds a three-bit slot for each of the first ten parameters,
    * starting at bit 1, and bit 0 forces execution. changed1 holds icon's slot at bits 1–3. Within
    * a slot, the lower bit means unchanged, the upper bit means changed, and both together mean
    * static. sizeClass and orientation are compared by ordinal, so neither may be null.
    */
   public static final void Chip(Function0 clock, Modifier modifier, ButtonSize sizeClass, ButtonStyle style, boolean selected, boolean enabled, ChipPalette orientation, FocusRequester focusRequester, MutableInteractionSource content, String label, Function4 icon, Composer composer, int changed, int changed1) {
      // Unscaled offset, used on both axes of the shadow drawn while the flag is on.
      Integer shadowSize = 18;
      composer.startRestartGroup(-1855708474);
      // each parameter takes a bit pair in the change mask
      int dirty;
      // Slot bits the caller already supplied are kept as they are; the composer is asked only
      // when a slot is zero (uncertain). Example: changed = 4 leaves clock marked changed without
      // calling changedInstance.
      if ((changed & 6) == 0) {
         dirty = (composer.changedInstance(clock) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }

      if ((changed & 48) == 0) {
         dirty |= composer.changed(modifier) ? 32 : 16;
      }

      if ((changed & 384) == 0) {
         dirty |= composer.changed(sizeClass.ordinal()) ? 256 : 128;
      }

      if ((changed & 3072) == 0) {
         dirty |= composer.changed(style) ? 2048 : 1024;
      }

      if ((changed & 24576) == 0) {
         dirty |= composer.changed(selected) ? 16384 : 8192;
      }

      if ((196608 & changed) == 0) {
         dirty |= composer.changed(enabled) ? 131072 : 65536;
      }

      if ((1572864 & changed) == 0) {
         dirty |= composer.changed(orientation.ordinal()) ? 1048576 : 524288;
      }

      if ((12582912 & changed) == 0) {
         dirty |= composer.changed(focusRequester) ? 8388608 : 4194304;
      }

      if ((100663296 & changed) == 0) {
         dirty |= composer.changed(content) ? 67108864 : 33554432;
      }

      int dirtyAll = (805306368 & changed) == 0 ? dirty | (composer.changed(label) ? 536870912 : 268435456) : dirty;
      int dirty1;
      // icon is a lambda, so it is compared by identity with changedInstance rather than by
      // equality.
      if ((changed1 & 6) == 0) {
         dirty1 = changed1 | (composer.changedInstance(icon) ? 4 : 2);
      } else {
         dirty1 = changed1;
      }

      // 306783379 selects bit 0 and the lower bit of each of the ten slots. The result equals
      // 306783378 only when bit 0 is clear and every slot reads unchanged or static, and the body
      // may then be skipped only if icon's slot is also exactly 2. Example: a changed label sets
      // bit 29 instead of bit 28, so bit 28 drops out and the body runs.
      if (ComposerCompat.shouldExecute(composer, dirtyAll & 1, (306783379 & dirtyAll) != 306783378 || (dirty1 & 3) != 2)) {
         // The flag lives in the slot table across recompositions; it is created false once, on
         // the first pass, when the slot is still empty.
         Object pressedValue = composer.rememberedValue();
         Object empty = ComposerNull.EMPTY_SLOT;
         if (pressedValue == empty) {
            pressedValue = StateFactory.mutableStateOf(Boolean.FALSE);
            composer.updateRememberedValue(pressedValue);
         }

         MutableState isPressed$delegate = (MutableState)pressedValue;
         // Shifting right by 24 moves content's slot from bits 25–27 down to bits 1–3, so
         // collectIsPressedAsState reads it as the slot of its own first argument. This state
         // reports presses from the interaction source, separately from the remembered flag.
         State interactionPressed = PressInteractionKt.collectIsPressedAsState(content, composer, dirtyAll >> 24 & 14);
         long groundColor;
         // The remembered flag outranks selected, and selected outranks the plain ground; border
         // and label below follow the same order.
         if ((Boolean)isPressed$delegate.getValue()) {
            groundColor = style.focusGround;
         } else if (selected) {
            groundColor = style.selectedGround;
         } else {
            groundColor = style.ground;
         }

         Easing colorEasing = EasingKt.getFastOutSlowInEasing();
         // Each color eases to its new target over 160 ms with no delay. The string names the
         // animation for tooling.
         State background = ChipWidgets.animateColor(groundColor, AnimationSpecKt.tween(160, 0, colorEasing), "ground", composer, 0);
         long borderValue;
         if ((Boolean)isPressed$delegate.getValue()) {
            borderValue = style.focusBorder;
         } else if (selected) {
            borderValue = style.selectedBorder;
         } else {
            borderValue = style.border;
         }

         State borderColor = ChipWidgets.animateColor(borderValue, AnimationSpecKt.tween(160, 0, colorEasing), "border", composer, 0);
         long labelValue;
         if ((Boolean)isPressed$delegate.getValue()) {
            labelValue = style.focusLabel;
         } else if (selected) {
            labelValue = style.selectedLabel;
         } else {
            labelValue = style.label;
         }

         State textColor = ChipWidgets.animateColor(labelValue, AnimationSpecKt.tween(160, 0, colorEasing), "label", composer, 0);
         float targetScale;
         // The chip scales only when the style has scales set and the flag is on. In that case, a
         // press reported by the interaction source picks interactionScale over pressScale.
         // Example: flag on with no press gives pressScale; flag off gives 1.
         if (style.scales && (Boolean)isPressed$delegate.getValue()) {
            if ((Boolean)interactionPressed.getValue()) {
               targetScale = sizeClass.interactionScale;
            } else {
               targetScale = sizeClass.pressScale;
            }
         } else {
            targetScale = 1.0F;
         }

         // The scale eases over 200 ms toward the target chosen above.
         State scaleFactor = AnimateAsStateKt.animateFloatAsState(targetScale, AnimationSpecKt.tween(200, 0, EasingKt.getFastOutSlowInEasing()), 0.0F, "scale", null, composer, 3072, 20);
         float rounding;
         // Pill chips round by half the unscaled height, giving fully round ends; for example, a
         // height of 40 scales from 20. Other chips use 16. The two replace groups have different
         // keys, so switching between the branches does not reuse the other branch's slots.
         if (style.pill) {
            composer.startReplaceGroup(-924354584);
            rounding = Dimens.scaled(sizeClass.height / 2, composer);
         } else {
            composer.startReplaceGroup(-924354008);
            rounding = Dimens.scaled(16, composer);
         }

         composer.endReplaceGroup();
         Shape shape = CornerDefaults.roundedCorners(rounding);
         float borderWidth = Dimens.scaled(style.borderAu, composer);
         // The holder is rebuilt only when the State object itself changes, so the content lambda
         // keeps one holder for as long as the same State object is returned.
         boolean textColorChanged = composer.changed(textColor);
         Object textStyleValue = composer.rememberedValue();
         if (textColorChanged || textStyleValue == empty) {
            textStyleValue = new SourceHolder(textColor);
            composer.updateRememberedValue(textStyleValue);
         }

         SourceHolder textStyle$delegate = (SourceHolder)textStyleValue;
         // orientation.spacing and sizeClass.height are unscaled numbers that are cast to int and
         // passed through Dimens.scaled before use.
         float paddingHorizontal = Dimens.scaled((int)orientation.spacing, composer);
         Modifier modifier$iv = ValueHelpers.applyModifier(orientation.arrangement, composer, modifier, paddingHorizontal);
         Modifier modifier$iv1 = ModifierFactory.paddingVertical(modifier$iv, Dimens.scaled((int)sizeClass.height, composer));
         // A provided Integer overrides sizeClass.horizontalPadding; both values go through
         // Dimens.scaled.
         Integer startPadding = (Integer)composer.consume(lightStyle);
         // A disabled chip still composes all of its content but draws at 28% opacity.
         Modifier modifier$iv2 = AlphaKt.alpha(ModifierFactory.paddingStartEndOptional(
                 modifier$iv1,
                 Dimens.scaled(startPadding != null ? startPadding : (int)sizeClass.horizontalPadding, composer),
                 0.0F,
                 2
         ), !enabled ? 0.28F : 1.0F);
         Modifier none = Modifier.Companion;
         // The focus requester is attached only when one is given; otherwise the empty Modifier
         // leaves the chain unchanged.
         Modifier modifier$iv3 = modifier$iv2.then(focusRequester != null ? FocusRequesterModifierKt.focusRequester(none, focusRequester) : none);
         Modifier modifier$iv4;
         if (label != null) {
            composer.startReplaceGroup(-924334380);
            // label's slot spans bits 28–30. The semantics lambda is rebuilt only when that slot
            // reads exactly changed (bit 29) or nothing is remembered yet, not when the slot is
            // uncertain or static.
            int labelChanged = (dirtyAll & 1879048192) == 536870912 ? 1 : 0;
            Object semanticsValue = composer.rememberedValue();
            if (labelChanged != 0 || semanticsValue == empty) {
               semanticsValue = new TextLambda(label, (byte)3);
               composer.updateRememberedValue(semanticsValue);
            }

            modifier$iv4 = SemanticsModifierKt.semantics(none, false, (Function1)semanticsValue);
            composer.endReplaceGroup();
         } else {
            // This empty group keeps the group structure in step with the labelled branch.
            composer.startReplaceGroup(-924332754);
            composer.endReplaceGroup();
            modifier$iv4 = none;
         }

         Modifier modifier$iv5 = modifier$iv3.then(modifier$iv4);
         Object pressValue = composer.rememberedValue();
         // The callback is remembered once, with no keys. That holds because the flag it wraps is
         // itself remembered for the life of this call site.
         if (pressValue == empty) {
            pressValue = new ToggleLambda(isPressed$delegate, (byte)9);
            composer.updateRememberedValue(pressValue);
         }

         // The focus-change callback sits inside the clickable. clickable receives the interaction
         // source, enabled and clock as the click action, so a disabled chip takes no clicks.
         Modifier clickableModifier = Clicks.clickable(FocusChangedModifierKt.onFocusChanged(modifier$iv5, (Function1)pressValue), content, enabled, clock);
         MeasurePolicy painter = BoxKt.maybeCachedBoxMeasurePolicy(UiConstants.boxAlignment, false);
         int compositeKeyHash = composer.getCompoundKeyHash();
         CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
         Modifier materialized = ComposedModifierKt.materializeModifier(composer, clickableModifier);
         // The node is created on first insertion and reused otherwise. Its measure policy,
         // locals, key hash and modifier are then written, in that order.
         composer.startReusableNode();
         if (composer.getInserting()) {
            composer.createNode(ComposeUiNode.Companion.getConstructor());
         } else {
            composer.useNode();
         }

         NodeUpdater.set(UiConstants.setMeasurePolicy, composer, painter);
         NodeUpdater.set(UiConstants.setLocalMap, composer, localMap);
         Integer keyHash = compositeKeyHash;
         NodeUpdater.set(UiConstants.setCompositeKeyHash, composer, keyHash);
         NodeUpdater.updateKeyHash(composer);
         NodeUpdater.set(UiConstants.setModifier, composer, materialized);
         // matchParentSize sizes the background box to the chip after the other children are
         // measured, and the box does not add to that size. The icon content therefore sets the
         // chip's size.
         Modifier parentModifier = BoxScopeInstance.INSTANCE.matchParentSize(none);
         // The layer lambda is rebuilt only when the scale State object changes.
         boolean scaleChanged = composer.changed(scaleFactor);
         Object scaleValue = composer.rememberedValue();
         if (scaleChanged || scaleValue == empty) {
            scaleValue = new ScaleLambda(scaleFactor, (byte)1);
            composer.updateRememberedValue(scaleValue);
         }

         Modifier scaledModifier = GraphicsLayerModifierKt.graphicsLayer(parentModifier, (Function1)scaleValue);
         Modifier modifier$iv6;
         // A shadow appears only while the flag is on and the style asks for one. It is offset by
         // 18 scaled units on both axes and rounded with the same radius as the shape.
         if ((Boolean)isPressed$delegate.getValue() && style.shadow) {
            composer.startReplaceGroup(1012734453);
            float shadowX = Dimens.scaled(shadowSize, composer);
            float shadowY = Dimens.scaled(shadowSize, composer);
            int paletteBase = Palette.stable;
            modifier$iv6 = ChipWidgets.shadow(none, shadowX, shadowY, Palette.withAlpha(30, Palette.overlayBase), rounding);
            composer.endReplaceGroup();
         } else {
            composer.startReplaceGroup(1012738280);
            composer.endReplaceGroup();
            modifier$iv6 = none;
         }

         // The background box is emitted before the icon content, so Box draws the content on top
         // of it.
         BoxKt.Box(DrawModifierKt.drawWithCache(scaledModifier.then(modifier$iv6), new ColoredCircleDrawer(shape, borderWidth, background, borderColor)), composer, 0);
         Boolean pressed = (Boolean)isPressed$delegate.getValue();
         // The shift moves icon's slot from bits 1–3 of dirty1 to bits 7–9 of the mask that the
         // content lambda receives.
         icon.invoke(pressed, textStyle$delegate, composer, dirty1 << 6 & 896);
         composer.endNode();
      } else {
         composer.skipToGroupEnd();
      }

      // endRestartGroup returns null when no state was read in this group. Otherwise the scope
      // calls Chip again with the caller's original masks, not the computed ones.
      ScopeUpdateScope scope = composer.endRestartGroup();
      if (scope != null) {
         scope.updateScope(new ChipRecomposeScope(
                 clock, modifier, sizeClass, style, selected, enabled, orientation, focusRequester, content, label, icon, changed, changed1
         ));
      }
   }

   /**
    * Calls Chip with selected false and enabled true, passes a remembered interaction source, and
    * adapts the three-argument icon to Chip's content slot. In changed2, bit 4 defaults sizeClass
    * to MEDIUM and bit 512 defaults label to null.
    */
   public static final void ChipWithDefaults(Function0 clock, Modifier modifier, ButtonSize sizeClass, ButtonStyle style, boolean selected, ChipPalette alignment, FocusRequester focusRequester, MutableInteractionSource textStyle, String label, Function3 icon, Composer composer, int changed, int changed1, int changed2) {
      composer.startRestartGroup(-1517095582);
      int changedFlag = 4;
      int dirty;
      if ((changed & 6) == 0) {
         dirty = (composer.changedInstance(clock) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }

      if ((changed & 48) == 0) {
         dirty |= composer.changed(modifier) ? 32 : 16;
      }

      // A defaulted size is marked static with both bits set, so it never forces the body to run.
      int sizeDefault = changed2 & 4;
      if (sizeDefault != 0) {
         dirty |= 384;
      } else if ((changed & 384) == 0) {
         dirty |= composer.changed(sizeClass == null ? -1 : sizeClass.ordinal()) ? 256 : 128;
      }

      // selected and enabled are always treated as static
      int dirtyStyle = ((changed & 3072) == 0 ? dirty | (composer.changed(style) ? 2048 : 1024) : dirty) | 221184;
      if ((1572864 & changed) == 0) {
         dirtyStyle |= composer.changed(alignment.ordinal()) ? 1048576 : 524288;
      }

      if ((12582912 & changed) == 0) {
         dirtyStyle |= composer.changed(focusRequester) ? 8388608 : 4194304;
      }

      // 100663296 fixes the slot at bits 25–26 as static. A defaulted label also fixes the slot at
      // bits 28–29 as static, which gives 905969664.
      int dirtyAll = 100663296 | dirtyStyle;
      int labelDefault = changed2 & 512;
      String labelValue;
      if (labelDefault != 0) {
         dirtyAll = 905969664 | dirtyStyle;
         labelValue = label;
      } else if ((805306368 & changed) == 0) {
         labelValue = label;
         dirtyAll |= composer.changed(label) ? 536870912 : 268435456;
      } else {
         labelValue = label;
      }

      int dirty1 = (changed1 & 6) == 0 ? changed1 | (!composer.changedInstance(icon) ? 2 : changedFlag) : changed1;
      ButtonSize sizeValue;
      MutableInteractionSource innerTextStyle;
      // The skip test is the same one Chip uses: it runs unless every slot reads unchanged or
      // static and icon reads exactly unchanged.
      if (ComposerCompat.shouldExecute(composer, dirtyAll & 1, (306783379 & dirtyAll) != 306783378 || (dirty1 & 3) != 2)) {
         if (sizeDefault != 0) {
            sizeValue = ButtonSize.MEDIUM;
         } else {
            sizeValue = sizeClass;
         }

         // One source is created per call site, and Chip always receives this remembered source.
         Object interactionValue = composer.rememberedValue();
         if (interactionValue == ComposerNull.EMPTY_SLOT) {
            interactionValue = InteractionSourceKt.MutableInteractionSource();
            composer.updateRememberedValue(interactionValue);
         }

         innerTextStyle = (MutableInteractionSource)interactionValue;
         labelValue = labelDefault != 0 ? null : labelValue;
         // dirtyAll is forwarded with bit 0 cleared by 2147483646, so the force flag is not passed
         // on. 6 marks the adapted icon static.
         Chip(clock, modifier, sizeValue, style, false, true, alignment, focusRequester, innerTextStyle, labelValue,
                 ComposableHelpersKt.rememberState(1308607620, new ContentLambda(icon, (byte)1), composer), composer,
                 dirtyAll & 2147483646, 6);
         selected = true;
      } else {
         // When the body is skipped, the incoming values are kept so that the restart scope
         // repeats them.
         composer.skipToGroupEnd();
         innerTextStyle = textStyle;
         sizeValue = sizeClass;
      }

      ScopeUpdateScope scope = composer.endRestartGroup();
      if (scope != null) {
         scope.updateScope(new ChipRecomposeScopeWithDefaults(
                 clock,
                 modifier,
                 sizeValue,
                 style,
                 selected,
                 alignment,
                 focusRequester,
                 innerTextStyle,
                 labelValue,
                 icon,
                 changed,
                 changed1,
                 changed2
         ));
      }
   }

   /** ChipWithOptions with its click as a bound no-argument reference (an ActionFunction). */
   public static final void ChipWithOptions(String value, ValueSupplier3 onClick, Modifier modifier, ButtonSize sizeClass, ButtonStyle style, boolean selected, boolean enabled, ChipPalette alignment, FocusRequester focusRequester, MutableInteractionSource textStyle, String label, Composer composer, int changed, int changed1, int changed2) {
      // This Function0 returns whatever get() returns.
      Function0 click = () -> onClick.get();
      ChipWithOptions(value, click, modifier, sizeClass, style, selected, enabled, alignment, focusRequester, textStyle, label, composer, changed, changed1, changed2);
   }

   /**
    * Calls Chip with value shown as its text content. Bit i of changed2 marks parameter i as
    * defaulted: 4 for modifier, 8 for size, 16 for style, 32 for selected, 64 for enabled, 128 for
    * palette, 256 for focus and 1024 for label. Defaulted slots are marked static. The defaults
    * are the empty Modifier, MEDIUM, ButtonStyle.DEFAULT, not selected, enabled, SANDSTONE, no
    * focus requester and no label.
    */
   public static final void ChipWithOptions(String value, Function0 clock, Modifier modifier, ButtonSize sizeClass, ButtonStyle style, boolean selected, boolean enabled, ChipPalette alignment, FocusRequester focusRequester, MutableInteractionSource textStyle, String label, Composer composer, int changed, int changed1, int changed2) {
      composer.startRestartGroup(-878469522);
      int dirty;
      if ((changed & 6) == 0) {
         // value is compared by equality, while clock, a lambda, is compared by identity.
         dirty = (composer.changed(value) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }

      if ((changed & 48) == 0) {
         dirty |= composer.changedInstance(clock) ? 32 : 16;
      }

      int modifierDefault = changed2 & 4;
      Modifier modifierValue;
      if (modifierDefault != 0) {
         dirty |= 384;
         modifierValue = modifier;
      } else if ((changed & 384) == 0) {
         modifierValue = modifier;
         dirty |= composer.changed(modifier) ? 256 : 128;
      } else {
         modifierValue = modifier;
      }

      int sizeDefault = changed2 & 8;
      if (sizeDefault != 0) {
         dirty |= 3072;
      } else if ((changed & 3072) == 0) {
         dirty |= composer.changed(sizeClass == null ? -1 : sizeClass.ordinal()) ? 2048 : 1024;
      }

      int styleDefault = changed2 & 16;
      ButtonStyle styleValue;
      if (styleDefault != 0) {
         dirty |= 24576;
         styleValue = style;
      } else if ((changed & 24576) == 0) {
         styleValue = style;
         dirty |= composer.changed(style) ? 16384 : 8192;
      } else {
         styleValue = style;
      }

      int selectedDefault = changed2 & 32;
      if (selectedDefault != 0) {
         dirty |= 196608;
      } else if ((196608 & changed) == 0) {
         dirty |= composer.changed(selected) ? 131072 : 65536;
      }

      int enabledDefault = changed2 & 64;
      if (enabledDefault != 0) {
         dirty |= 1572864;
      } else if ((changed & 1572864) == 0) {
         dirty |= composer.changed(enabled) ? 1048576 : 524288;
      }

      int paletteDefault = changed2 & 128;
      if (paletteDefault != 0) {
         dirty |= 12582912;
      } else if ((changed & 12582912) == 0) {
         // A null palette is compared as -1 rather than by ordinal, so a defaulted null does not
         // throw here.
         dirty |= composer.changed(alignment == null ? -1 : alignment.ordinal()) ? 8388608 : 4194304;
      }

      int focusDefault = changed2 & 256;
      if (focusDefault != 0) {
         dirty |= 100663296;
      } else if ((changed & 100663296) == 0) {
         dirty |= composer.changed(focusRequester) ? 67108864 : 33554432;
      }

      // The slot at bits 28–29 is fixed as static because Chip receives the remembered source
      // instead of textStyle.
      int dirtyAll = dirty | 805306368;
      int labelDefault = changed2 & 1024;
      int dirty1;
      if (labelDefault != 0) {
         // A defaulted label marks its slot in changed1 static.
         dirty1 = changed1 | 6;
      } else if ((changed1 & 6) == 0) {
         dirty1 = changed1 | (composer.changed(label) ? 4 : 2);
      } else {
         dirty1 = changed1;
      }

      ButtonSize sizeValue;
      ChipPalette paletteValue;
      FocusRequester focusValue;
      MutableInteractionSource innerTextStyle;
      String labelValue;
      if (ComposerCompat.shouldExecute(composer, dirtyAll & 1, (dirtyAll & 306783379) != 306783378 || (dirty1 & 3) != 2)) {
         // Defaults are substituted only here, inside the executed body.
         if (modifierDefault != 0) {
            modifierValue = Modifier.Companion;
         }

         if (sizeDefault != 0) {
            sizeValue = ButtonSize.MEDIUM;
         } else {
            sizeValue = sizeClass;
         }

         if (styleDefault != 0) {
            styleValue = ButtonStyle.DEFAULT;
         }

         if (selectedDefault != 0) {
            selected = false;
         }

         if (enabledDefault != 0) {
            enabled = true;
         }

         if (paletteDefault != 0) {
            paletteValue = ChipPalette.SANDSTONE;
         } else {
            paletteValue = alignment;
         }

         focusValue = null;
         if (focusDefault == 0) {
            focusValue = focusRequester;
         }

         Object interactionValue = composer.rememberedValue();
         if (interactionValue == ComposerNull.EMPTY_SLOT) {
            interactionValue = InteractionSourceKt.MutableInteractionSource();
            composer.updateRememberedValue(interactionValue);
         }

         innerTextStyle = (MutableInteractionSource)interactionValue;
         if (labelDefault != 0) {
            labelValue = null;
         } else {
            labelValue = label;
         }

         // Shifting right by 3 drops value's slot so that clock lines up with Chip's first slot,
         // and 268435454 keeps the nine slots at bits 1–27. label's slot moves from bits 1–3 of
         // dirty1 to bits 28–30. Example: a changed modifier at bit 8 lands on bit 5, Chip's
         // changed bit for modifier. The content lambda is remembered under its own key and built
         // from selected, style, value and size.
         Chip(clock, modifierValue, sizeValue, styleValue, selected, enabled, paletteValue, focusValue, innerTextStyle, labelValue,
                 ComposableHelpersKt.rememberState(-1649745908, new ChipContent(selected, styleValue, value, sizeValue), composer), composer,
                 dirtyAll >> 3 & 268435454 | dirty1 << 27 & 1879048192, 6);
      } else {
         composer.skipToGroupEnd();
         sizeValue = sizeClass;
         focusValue = focusRequester;
         innerTextStyle = textStyle;
         labelValue = label;
         paletteValue = alignment;
      }

      ScopeUpdateScope scope = composer.endRestartGroup();
      if (scope != null) {
         scope.updateScope(new LabeledChipRecomposeScope(
                 value, clock, modifierValue, sizeValue, styleValue, selected, enabled, paletteValue, focusValue, innerTextStyle, labelValue, changed, changed1, changed2
         ));
      }
   }

   /**
    * ChipWithOptions under the name the hero panel calls: a chip showing value, with the same
    * arguments, masks and defaults.
    */
   public static final void Chip(String value, Function0 clock, Modifier modifier, ButtonSize sizeClass, ButtonStyle style, boolean selected, boolean enabled, ChipPalette alignment, FocusRequester focusRequester, MutableInteractionSource textStyle, String label, Composer composer, int changed, int changed1, int changed2) {
      ChipWithOptions(value, clock, modifier, sizeClass, style, selected, enabled, alignment, focusRequester, textStyle, label, composer, changed, changed1, changed2);
   }

   /** A chip whose click runs onClick's get() (ChipWithOptions). */
   public static final void button(String value, ValueSupplier3 onClick, Modifier modifier, ButtonSize sizeClass, ButtonStyle style, boolean selected, boolean enabled, ChipPalette palette, FocusRequester focusRequester, MutableInteractionSource interactionSource, String label, Composer composer, int changed, int changed1, int changed2) {
      // This adapts the supplier to a Function0 whose result is always Unit, whatever get()
      // returns.
      Function0 clock = () -> {
         onClick.get();
         return kotlin.Unit.INSTANCE;
      };
      ChipWithOptions(value, clock, modifier, sizeClass, style, selected, enabled, palette, focusRequester, interactionSource, label, composer, changed, changed1, changed2);
   }

   /**
    * The detail screen's button: onClick, modifier, colors, effect, the interaction source and the
    * row content; the other slots and the changed and default bits are the compiled call's.
    */
   public static final void b(Function0 onClick, Modifier modifier, Object shape, ButtonColorSet colors, boolean glow, ButtonEffect effect,
         InteractionTracker interactions, Object border, Object padding, ComposeLambda content, xk1 composer, int changed, int changed1,
         int defaults) {
      // A null modifier becomes the empty Modifier.Companion, and detailButton always receives 0
      // as its mask.
      DetailScreen.detailButton(onClick, modifier == null ? Modifier.Companion : modifier, colors, effect, interactions, content, composer, 0);
   }
}
