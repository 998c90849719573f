package unnamed;

import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.ComposedModifierKt;

/**
 * Holds the chip composables and two composition locals. Chip reads lightStyle as an optional
 * start-padding override in dp.
 */
public abstract class ChipComponents {
   public static final CodeTable lightStyle;
   public static final CodeTable darkStyle;

   static {
      ProviderFactory firstFactory = new ProviderFactory((byte)22);
      lightStyle = new CodeTable(firstFactory, (byte)0);
      ProviderFactory secondFactory = new ProviderFactory((byte)23);
      darkStyle = new CodeTable(secondFactory, (byte)0);
   }

   /**
    * Draws one chip whose background, border and label colours follow the pressed, then selected,
    * then default state. Bit 0 of changed forces a run. Parameters take 3-bit slots from bit 1 up,
    * and in each slot 4 means changed and 2 means unchanged.
    */
   public static final void Chip(ValueSupplier3 clock, Inset modifier, SizeClass sizeClass, ButtonStyle style, boolean selected, boolean enabled, ChipPalette orientation, FocusHandle focusRequester, ChipContent content, String label, ComposableLambdaImpl2 icon, Composer composer, int changed, int changed1) {
      Integer shadowSize = 18;
      composer.startRestartGroup(-1855708474);
      // each parameter takes a bit pair in the change mask
      int dirty;
      if ((changed & 6) == 0) {
         dirty = (composer.changedInstance(clock) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }

      if ((changed & 48) == 0) {
         dirty |= composer.changed(modifier) ? 32 : 16;
      }

      if ((changed & 384) == 0) {
         dirty |= composer.changedInt(sizeClass.ordinal()) ? 256 : 128;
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
         dirty |= composer.changedInt(orientation.ordinal()) ? 1048576 : 524288;
      }

      if ((12582912 & changed) == 0) {
         dirty |= composer.changed(focusRequester) ? 8388608 : 4194304;
      }

      if ((100663296 & changed) == 0) {
         dirty |= composer.changed(content) ? 67108864 : 33554432;
      }

      int dirtyAll = (805306368 & changed) == 0 ? dirty | (composer.changed(label) ? 536870912 : 268435456) : dirty;
      int dirty1;
      if ((changed1 & 6) == 0) {
         dirty1 = changed1 | (composer.changedInstance(icon) ? 4 : 2);
      } else {
         dirty1 = changed1;
      }

      // The body is skipped only when every slot reads unchanged and bit 0 is clear. 306783378
      // sets bit 1 of each of the ten slots (bits 1, 4, ... 28), and the mask adds bit 0. The icon
      // slot in dirty1 must read 2 as well.
      if (composer.shouldExecute(dirtyAll & 1, (306783379 & dirtyAll) != 306783378 || (dirty1 & 3) != 2)) {
         // Remembered slots are read back in call order, so every remember below must keep its
         // position. The pressed flag is created once, starting false.
         Object pressedValue = composer.rememberedValue();
         SlotMarker empty = ComposerNull.EMPTY_SLOT;
         if (pressedValue == empty) {
            pressedValue = Flows.mutableStateOf(Boolean.FALSE);
            composer.updateRememberedValue(pressedValue);
         }

         MutableValueHolder isPressed$delegate = (MutableValueHolder)pressedValue;
         // content sits in bits 25-27. Shifting by 24 and masking with 14 moves its pair into the
         // first slot, so a changed content (67108864) arrives as 4.
         ValueHolder interactionPressed = MutableStateFactory.collectPressedState(content, composer, dirtyAll >> 24 & 14);
         long groundColor;
         // Pressed wins over selected, and selected wins over the default. The border and label
         // colours below use the same order.
         if ((Boolean)isPressed$delegate.getValue()) {
            groundColor = style.pressedBackgroundColor;
         } else if (selected) {
            groundColor = style.selectedBackgroundColor;
         } else {
            groundColor = style.backgroundColor;
         }

         EasingCurve colorEasing = EasingCurves.COLOR_EASING;
         // All three colour animations share a 160 ms tween on COLOR_EASING.
         ValueHolder background = ColorSchemes.animateColor(groundColor, ComposeUtils.tween(160, 2, colorEasing), "ground", composer);
         long borderValue;
         if ((Boolean)isPressed$delegate.getValue()) {
            borderValue = style.pressedBorderColor;
         } else if (selected) {
            borderValue = style.selectedBorderColor;
         } else {
            borderValue = style.borderColor;
         }

         ValueHolder borderColor = ColorSchemes.animateColor(borderValue, ComposeUtils.tween(160, 2, colorEasing), "border", composer);
         long labelValue;
         if ((Boolean)isPressed$delegate.getValue()) {
            labelValue = style.pressedLabelColor;
         } else if (selected) {
            labelValue = style.selectedLabelColor;
         } else {
            labelValue = style.labelColor;
         }

         ValueHolder textColor = ColorSchemes.animateColor(labelValue, ComposeUtils.tween(160, 2, colorEasing), "label", composer);
         float targetScale;
         // The chip scales only if the style allows it and the chip is pressed. When content also
         // reports a press, interactionScale is used instead of pressScale. Otherwise the scale
         // rests at 1.
         if (style.scaleOnPress && (Boolean)isPressed$delegate.getValue()) {
            if ((Boolean)interactionPressed.getValue()) {
               targetScale = sizeClass.interactionScale;
            } else {
               targetScale = sizeClass.pressScale;
            }
         } else {
            targetScale = 1.0F;
         }

         ValueHolder scaleFactor = Animations.animateFloat(targetScale, ComposeUtils.tween(200, 2, EasingCurves.SCALE_EASING), "scale", null, composer, 3072, 20);
         float rounding;
         // Each branch opens its own replace group so its slots stay apart. The endGroup after the
         // if closes whichever group was opened. A pill uses half the height as its radius, so
         // height 40 gives 20.
         if (style.pill) {
            composer.startReplaceGroup(-924354584);
            rounding = DimensUtils.dp(sizeClass.height / 2, composer);
         } else {
            composer.startReplaceGroup(-924354008);
            rounding = DimensUtils.dp(16, composer);
         }

         composer.endGroup(false);
         TextStyleHolder shape = CornerDefaults.roundedShape(rounding);
         float borderWidth = DimensUtils.dp(style.borderWidth, composer);
         // The text-colour holder is rebuilt when the animated colour state changes or on first
         // composition.
         boolean textColorChanged = composer.changed(textColor);
         Object textStyleValue = composer.rememberedValue();
         if (textColorChanged || textStyleValue == empty) {
            textStyleValue = new SourceHolder(textColor);
            composer.updateRememberedValue(textStyleValue);
         }

         SourceHolder textStyle$delegate = (SourceHolder)textStyleValue;
         float paddingHorizontal = DimensUtils.dp((int)orientation.spacing, composer);
         Inset modifier$iv = ValueHelpers.applyModifier(orientation.arrangement, composer, modifier, paddingHorizontal);
         Inset modifier$iv1 = ModifierFactory.paddingVertical(modifier$iv, DimensUtils.dp((int)sizeClass.height, composer));
         // A non-null value from lightStyle replaces the size class's horizontal padding.
         Integer startPadding = (Integer)composer.consume(lightStyle);
         Inset modifier$iv2 = ComposableHelpersKt.withAlpha(ModifierFactory.paddingStartEndOptional(
                 modifier$iv1,
                 DimensUtils.dp(startPadding != null ? startPadding : (int)sizeClass.horizontalPadding, composer),
                 0.0F,
                 2
         ), !enabled ? 0.28F : 1.0F);
         EmptyInset none = EmptyInset.EMPTY;
         // The focus modifier is attached only when a requester is given.
         Inset modifier$iv3 = modifier$iv2.then(focusRequester != null ? NodeTraversal.withFocus(none, focusRequester) : none);
         Inset modifier$iv4;
         if (label != null) {
            composer.startReplaceGroup(-924334380);
            // The label slot is bits 28-30. The semantics lambda is rebuilt only when that slot
            // reads exactly changed (536870912) or the slot is empty.
            int labelChanged = (dirtyAll & 1879048192) == 536870912 ? 1 : 0;
            Object semanticsValue = composer.rememberedValue();
            // A null label adds no semantics and opens an empty group, so the slot layout matches
            // the other branch.
            if (labelChanged != 0 || semanticsValue == empty) {
               semanticsValue = new TextLambda(label, (byte)3);
               composer.updateRememberedValue(semanticsValue);
            }

            modifier$iv4 = SizeLambdas.semantics(none, (Function1)semanticsValue);
            composer.endGroup(false);
         } else {
            composer.startReplaceGroup(-924332754);
            composer.endGroup(false);
            modifier$iv4 = none;
         }

         Inset modifier$iv5 = modifier$iv3.then(modifier$iv4);
         Object pressValue = composer.rememberedValue();
         if (pressValue == empty) {
            // The press toggle is built once. It captures the remembered holder, which lives for
            // the whole composition.
            pressValue = new ToggleLambda(isPressed$delegate, (byte)9);
            composer.updateRememberedValue(pressValue);
         }

         Inset clickableModifier = ComposeUtils.clickable(Equality.applyOnChange(modifier$iv5, (Function1)pressValue), content, enabled, clock, 24);
         PainterHolder painter = ImageResources.boxMeasurePolicy(ThemeTokens.DEFAULT_ALIGNMENT, false);
         int compositeKeyHash = Long.hashCode(composer.compositeKeyHash);
         LocalsMap localMap = composer.currentCompositionLocals();
         Inset materialized = ComposedModifierKt.materializeModifier(composer, clickableModifier);
         composer.startNode();
         // A new layout node is created only while inserting. Otherwise the existing node is
         // reused, and the setters below update it.
         if (composer.getInserting()) {
            composer.createNode(NodeFactories.LAYOUT_NODE);
         } else {
            composer.useNode();
         }

         NodeUpdater.set(ThemeTokens.SET_MEASURE_POLICY, composer, painter);
         NodeUpdater.set(ThemeTokens.SET_LOCALS, composer, localMap);
         Integer keyHash = compositeKeyHash;
         NodeUpdater.set(ThemeTokens.SET_KEY_HASH, composer, keyHash);
         NodeUpdater.updateKeyHash(composer);
         NodeUpdater.set(ThemeTokens.SET_MODIFIER, composer, materialized);
         Inset parentModifier = QualifierTag.INSTANCE.matchParent(none);
         boolean scaleChanged = composer.changed(scaleFactor);
         Object scaleValue = composer.rememberedValue();
         if (scaleChanged || scaleValue == empty) {
            scaleValue = new ScaleLambda(scaleFactor, (byte)1);
            composer.updateRememberedValue(scaleValue);
         }

         Inset scaledModifier = GraphicsModifiers.scaleAnimated(parentModifier, (Function1)scaleValue);
         Inset modifier$iv6;
         // The shadow is drawn only while pressed and only if the style asks for it. It uses 18 dp
         // offsets on both axes, with alpha 30 applied to SHADOW_COLOR.
         if ((Boolean)isPressed$delegate.getValue() && style.shadowOnPress) {
            composer.startReplaceGroup(1012734453);
            float shadowX = DimensUtils.dpOf(shadowSize, composer);
            float shadowY = DimensUtils.dpOf(shadowSize, composer);
            int paletteBase = Palette.BASE;
            modifier$iv6 = GraphicsModifiers.shadow(none, shadowX, shadowY, Palette.applyAlpha(30, Palette.SHADOW_COLOR), rounding);
            composer.endGroup(false);
         } else {
            composer.startReplaceGroup(1012738280);
            composer.endGroup(false);
            modifier$iv6 = none;
         }

         ImageResources.emptyBox(DrawModifiers.drawBehind(scaledModifier.then(modifier$iv6), new ColoredCircleDrawer(shape, borderWidth, background, borderColor)), composer, 0);
         Boolean pressed = (Boolean)isPressed$delegate.getValue();
         // The icon's pair in bits 1-2 moves to bits 7-9, the third argument of the icon lambda.
         // For example, a changed 4 becomes 256.
         icon.invoke(pressed, textStyle$delegate, composer, dirty1 << 6 & 896);
         composer.endGroup(true);
      } else {
         composer.skipToGroupEnd();
      }

      LayoutNodeState scope = composer.endRestartGroup();
      // The restart scope re-invokes Chip with the original arguments and masks.
      if (scope != null) {
         scope.content = new ChipRecomposeScope(
                 clock, modifier, sizeClass, style, selected, enabled, orientation, focusRequester, content, label, icon, changed, changed1
         );
      }
   }

   /**
    * Wraps Chip with selected false and enabled true. Bit 4 of changed2 defaults sizeClass to
    * REGULAR, and bit 512 defaults label to null. content is always a remembered ChipContent.
    */
   public static final void ChipWithDefaults(ValueSupplier3 clock, Inset modifier, SizeClass sizeClass, ButtonStyle style, boolean selected, ChipPalette alignment, FocusHandle focusRequester, ChipContent textStyle, String label, ComposableLambdaImpl2 icon, Composer composer, int changed, int changed1, int changed2) {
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

      int sizeDefault = changed2 & 4;
      if (sizeDefault != 0) {
         // A defaulted parameter is marked with both bits set (384), so it is never compared.
         dirty |= 384;
      } else if ((changed & 384) == 0) {
         dirty |= composer.changedInt(sizeClass == null ? -1 : sizeClass.ordinal()) ? 256 : 128;
      }

      // selected and enabled are always treated as static
      int dirtyStyle = ((changed & 3072) == 0 ? dirty | (composer.changed(style) ? 2048 : 1024) : dirty) | 221184;
      if ((1572864 & changed) == 0) {
         dirtyStyle |= composer.changedInt(alignment.ordinal()) ? 1048576 : 524288;
      }

      if ((12582912 & changed) == 0) {
         dirtyStyle |= composer.changed(focusRequester) ? 8388608 : 4194304;
      }

      // Both bits of the content slot (100663296) are set because the textStyle argument is
      // replaced by a remembered object.
      int dirtyAll = 100663296 | dirtyStyle;
      int labelDefault = changed2 & 512;
      String labelValue;
      if (labelDefault != 0) {
         // With label defaulted, 905969664 sets both bits in the content and label slots.
         dirtyAll = 905969664 | dirtyStyle;
         labelValue = label;
      } else if ((805306368 & changed) == 0) {
         labelValue = label;
         dirtyAll |= composer.changed(label) ? 536870912 : 268435456;
      } else {
         labelValue = label;
      }

      int dirty1 = (changed1 & 6) == 0 ? changed1 | (!composer.changedInstance(icon) ? 2 : changedFlag) : changed1;
      SizeClass sizeValue;
      ChipContent innerTextStyle;
      if (composer.shouldExecute(dirtyAll & 1, (306783379 & dirtyAll) != 306783378 || (dirty1 & 3) != 2)) {
         if (sizeDefault != 0) {
            sizeValue = SizeClass.REGULAR;
         } else {
            sizeValue = sizeClass;
         }

         Object interactionValue = composer.rememberedValue();
         if (interactionValue == ComposerNull.EMPTY_SLOT) {
            interactionValue = new ChipContent();
            composer.updateRememberedValue(interactionValue);
         }

         innerTextStyle = (ChipContent)interactionValue;
         labelValue = labelDefault != 0 ? null : labelValue;
         Chip(clock, modifier, sizeValue, style, false, true, alignment, focusRequester, innerTextStyle, labelValue,
                 ComposableHelpersKt.rememberState(1308607620, new ContentLambda(icon, (byte)1), composer), composer,
                 dirtyAll & 2147483646, 6);
         selected = true;
      } else {
         composer.skipToGroupEnd();
         innerTextStyle = textStyle;
         sizeValue = sizeClass;
      }

      LayoutNodeState scope = composer.endRestartGroup();
      if (scope != null) {
         scope.content = new ChipRecomposeScopeWithDefaults(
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
         );
      }
   }

   /**
    * Defaults are picked by changed2 bits 4, 8, 16, 32, 64, 128, 256 and 1024. They cover modifier
    * EMPTY, size REGULAR, style DEFAULT, selected false, enabled true, palette SANDSTONE, a null
    * focus requester and a null label.
    */
   public static final void ChipWithOptions(String value, ValueSupplier3 clock, Inset modifier, SizeClass sizeClass, ButtonStyle style, boolean selected, boolean enabled, ChipPalette alignment, FocusHandle focusRequester, ChipContent textStyle, String label, Composer composer, int changed, int changed1, int changed2) {
      composer.startRestartGroup(-878469522);
      int dirty;
      if ((changed & 6) == 0) {
         dirty = (composer.changed(value) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }

      if ((changed & 48) == 0) {
         dirty |= composer.changedInstance(clock) ? 32 : 16;
      }

      int modifierDefault = changed2 & 4;
      Inset modifierValue;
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
         dirty |= composer.changedInt(sizeClass == null ? -1 : sizeClass.ordinal()) ? 2048 : 1024;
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
         dirty |= composer.changedInt(alignment == null ? -1 : alignment.ordinal()) ? 8388608 : 4194304;
      }

      int focusDefault = changed2 & 256;
      if (focusDefault != 0) {
         dirty |= 100663296;
      } else if ((changed & 100663296) == 0) {
         dirty |= composer.changed(focusRequester) ? 67108864 : 33554432;
      }

      // Both bits of the textStyle slot (805306368) are set because the argument is replaced by a
      // remembered ChipContent.
      int dirtyAll = dirty | 805306368;
      int labelDefault = changed2 & 1024;
      int dirty1;
      if (labelDefault != 0) {
         dirty1 = changed1 | 6;
      } else if ((changed1 & 6) == 0) {
         dirty1 = changed1 | (composer.changed(label) ? 4 : 2);
      } else {
         dirty1 = changed1;
      }

      SizeClass sizeValue;
      ChipPalette paletteValue;
      FocusHandle focusValue;
      ChipContent innerTextStyle;
      String labelValue;
      if (composer.shouldExecute(dirtyAll & 1, (dirtyAll & 306783379) != 306783378 || (dirty1 & 3) != 2)) {
         if (modifierDefault != 0) {
            modifierValue = EmptyInset.EMPTY;
         }

         if (sizeDefault != 0) {
            sizeValue = SizeClass.REGULAR;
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
            interactionValue = new ChipContent();
            composer.updateRememberedValue(interactionValue);
         }

         innerTextStyle = (ChipContent)interactionValue;
         if (labelDefault != 0) {
            labelValue = null;
         } else {
            labelValue = label;
         }

         Chip(clock, modifierValue, sizeValue, styleValue, selected, enabled, paletteValue, focusValue, innerTextStyle, labelValue,
                 ComposableHelpersKt.rememberState(-1649745908, new LabelContentLambda(selected, styleValue, value, sizeValue), composer), composer,
                 dirtyAll >> 3 & 268435454 | dirty1 << 27 & 1879048192, 6);
      } else {
         // On skip, the incoming arguments are kept so that the restart scope repeats them
         // unchanged.
         composer.skipToGroupEnd();
         sizeValue = sizeClass;
         focusValue = focusRequester;
         innerTextStyle = textStyle;
         labelValue = label;
         paletteValue = alignment;
      }

      LayoutNodeState scope = composer.endRestartGroup();
      if (scope != null) {
         scope.content = new LabeledChipRecomposeScope(
                 value, clock, modifierValue, sizeValue, styleValue, selected, enabled, paletteValue, focusValue, innerTextStyle, labelValue, changed, changed1, changed2
         );
      }
   }
}
