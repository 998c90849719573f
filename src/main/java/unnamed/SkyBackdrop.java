/*
 * Draws a layered sky backdrop from fixed tables of halos, cloud spots and star points plus two
 * glow headers, using Compose-style functions that all share one pattern. Each opens a restart
 * group, merges the caller's $changed bits with its own checks into $dirty, and then either builds
 * its content or skips to the group end. Content is a size or offset modifier with remembered draw
 * lambdas, which are rebuilt only when a value they capture changes, and it is passed to
 * ImageResources.render. Closing the group registers a block that replays the same call.
 * drawRadialGradient is a plain helper that paints a soft circle.
 */
package unnamed;

import androidx.compose.ui.graphics.drawscope.Fill;
import androidx.compose.ui.unit.Density;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public abstract class SkyBackdrop {
   public static final List nearHalos;
   public static final List farHalos;
   public static final List cloudSpots;
   public static final List starPoints;
   public static final RecordHeader dayGlow;
   public static final RecordHeader nightGlow;
   public static final long glowColor;
   public static final GlowStyle glowStyle;

   static {
      nearHalos = ArrayUtils.listOf(new Halo[]{
         new Halo(0.045F, 860, 0),
         new Halo(0.035F, 1440, 0),
         new Halo(0.025F, 2260, 0),
         new Halo(0.020F, 2760, 0)
      });
      farHalos = ArrayUtils.listOf(new Halo[]{
         new Halo(0.040F, 1120, 24),
         new Halo(0.030F, 1820, 28)
      });
      cloudSpots = ArrayUtils.listOf(new CloudSpot[]{
         new CloudSpot(0.35F, 2880, -320, 10),
         new CloudSpot(0.28F, 1420, 1120, 8),
         new CloudSpot(0.30F, 2880, 2940, 10),
         new CloudSpot(0.25F, 1220, 280, 6),
         new CloudSpot(0.25F, 4090, 2190, 8)
      });
      starPoints = ArrayUtils.listOf(new GlyphMetrics[]{
         new GlyphMetrics(520, 1960, 3.2F, 5000L, 0L),
         new GlyphMetrics(1960, 240, 2.8F, 7000L, 2000L),
         new GlyphMetrics(2360, 2020, 2.8F, 5000L, 0L),
         new GlyphMetrics(3660, 320, 3.2F, 7000L, 2000L),
         new GlyphMetrics(1120, 600, 2.4F, 5000L, 0L),
         new GlyphMetrics(180, 1040, 2.4F, 7000L, 2000L),
         new GlyphMetrics(3760, 1520, 2.6F, 5000L, 0L)
      });
      GlowLayer[] dayLayers = new GlowLayer[2];
      dayLayers[0] = new GlowLayer(-90.0F, 28, FontSizeToken.PRIMARY, 0.0F, new GlowStyle(22.0F, 32.0F, 0.5F), 8);
      dayLayers[1] = new GlowLayer(90.0F, 20, FontSizeToken.ACCENT, 0.55F, null, 16);
      // dayGlow and nightGlow are drawn only through drawGlows, which passes each one to drawGlow;
      // drawGlow reads their type field to size the glow box.
      dayGlow = new RecordHeader(1520, true, 26000L, -1, ArrayUtils.listOf(dayLayers));
      GlowLayer[] nightLayers = new GlowLayer[2];
      nightLayers[0] = new GlowLayer(-90.0F, 32, FontSizeToken.PRIMARY, 0.0F, new GlowStyle(28.0F, 40.0F, 0.55F), 8);
      nightLayers[1] = new GlowLayer(180.0F, 24, FontSizeToken.PRIMARY, 0.6F, null, 16);
      nightGlow = new RecordHeader(1240, false, 16000L, 1, ArrayUtils.listOf(nightLayers));
      glowColor = Palette.packed(4280953393L);
      glowStyle = new GlowStyle(24.0F, 36.0F, 0.55F);
   }

   public SkyBackdrop() {
   }

   public static void drawGlow(RecordHeader header, BannerStateFlow activeSlot, ComposeScope $composer, int $changed) {
      $composer.startRestartGroup(1369788801);
      // Bit flags recording which parameters changed since the last composition
      int $dirty;
      // The 6 mask holds header's status: when the caller sets neither bit, the composer is asked
      // and 4 (changed) or 2 (unchanged) is merged in; bit 8 selects changedInstance instead of
      // changed for that check.
      if (($changed & 6) == 0) {
         $dirty = ((($changed & 8) == 0 ? $composer.changed(header) : $composer.changedInstance(header)) ? 4 : 2) | $changed;
      } else {
         $dirty = $changed;
      }

      // The 48 mask does the same for activeSlot, with 32 for changed and 16 for unchanged.
      if (($changed & 48) == 0) {
         $dirty |= $composer.changed(activeSlot) ? 32 : 16;
      }

      // 19 keeps bit 1 and both unchanged markers, so the body is skipped only when $dirty & 19 is
      // exactly 18 (header 2, slot 16, bit 1 clear); for example $dirty 20 (header 4, slot 16)
      // gives 16 and the body runs.
      if ($composer.shouldExecute($dirty & 1, ($dirty & 19) != 18)) {
         // The box is size units wide and starts half a size before the point (2880, 1120), so
         // that point is its center; a type of 1000 gives size 1160, half 580 and an offset of
         // (2300, 540). Odd sizes round the half down.
         int size = header.type + 160;
         int halfSize = size / 2;
         float offsetX = DpResolver.resolve(2880 - halfSize, $composer);
         float offsetY = DpResolver.resolve(1120 - halfSize, $composer);
         Inset container = Sizes.size(
            ArrayUtils.offset(ColorScheme.DEFAULT, offsetX, offsetY),
            DpResolver.resolve(size, $composer)
         );
         int headerBits = $dirty & 14;
         // The layer lambda captures activeSlot and header, so it is rebuilt when $dirty marks the
         // slot changed (32) or the header changed (by bit 4, or by an instance check when bit 8
         // is set), and also when nothing is remembered yet.
         boolean invalid = ($dirty & 112) == 32 | (headerBits == 4 || ($dirty & 8) != 0 && $composer.changedInstance(header));
         Object value = $composer.rememberedValue();
         if (invalid || value == ComposerNull.EMPTY) {
            value = new DispatchLambda(activeSlot, header, (byte)27);
            $composer.updateRememberedValue(value);
         }

         container = ArrayUtils.withLayer(container, (SuspendFunction)value);
         boolean sizeChanged = $composer.changedInt(size);
         // The draw lambda captures size and header rather than activeSlot, so a slot change alone
         // keeps the cached one.
         boolean invalidDraw = (headerBits == 4 || ($dirty & 8) != 0 && $composer.changedInstance(header)) | sizeChanged;
         value = $composer.rememberedValue();
         if (invalidDraw || value == ComposerNull.EMPTY) {
            value = new FunctionAdapter((byte)1, size, header);
            $composer.updateRememberedValue(value);
         }

         ImageResources.render(ChannelFactory.drawLayer(container, (SuspendFunction)value), $composer, 0);
      } else {
         $composer.skipToGroupEnd();
      }

      // The restart block stores the original $changed, not $dirty, so a replay starts from the
      // caller's bits and re-runs the checks the caller left open.
      ScopeUpdate scope = $composer.endRestartGroup();
      if (scope != null) {
         scope.block = new RecomposeAction((byte)10, $changed, header, activeSlot);
      }
   }

   public static void drawGlows(BannerStateFlow activeSlot, ComposeScope $composer, int $changed) {
      $composer.startRestartGroup(-436122892);
      int $dirty;
      if (($changed & 48) == 0) {
         $dirty = ($composer.changed(activeSlot) ? 32 : 16) | $changed;
      } else {
         $dirty = $changed;
      }

      if ($composer.shouldExecute($dirty & 1, ($dirty & 17) != 16)) {
         // Only the activeSlot bits are forwarded; the header bits are 0, so each drawGlow call
         // checks its own header with the composer while reusing the slot status already known.
         int slotBits = $dirty & 112;
         drawGlow(dayGlow, activeSlot, $composer, slotBits);
         drawGlow(nightGlow, activeSlot, $composer, slotBits);
      } else {
         $composer.skipToGroupEnd();
      }

      ScopeUpdate scope = $composer.endRestartGroup();
      if (scope != null) {
         scope.block = new ReplayBlock(activeSlot, $changed, (byte)1);
      }
   }

   public static void drawSky(BannerStateFlow activeSlot, ComposeScope $composer, int $changed) {
      $composer.startRestartGroup(-938930987);
      LayoutTag tag = LayoutTag.INSTANCE;
      int $dirty;
      if (($changed & 6) == 0) {
         $dirty = ($composer.changed(tag) ? 4 : 2) | $changed;
      } else {
         $dirty = $changed;
      }

      if (($changed & 48) == 0) {
         $dirty |= $composer.changed(activeSlot) ? 32 : 16;
      }

      if ($composer.shouldExecute($dirty & 1, ($dirty & 19) != 18)) {
         $composer.startReplaceGroup(-369544097);
         // density is the display density times the resolved size of one unit, which gives the
         // pixel size of one unit; it is read inside its own replace group.
         float density = ((Density)$composer.consume(NodeKeys.DENSITY)).getDensity() * DpResolver.resolve(1, $composer);
         $composer.endGroup(false);
         boolean rtl = TextDirectionUtilsKt.isRtl($composer);
         // Farthest cloud spot from the point (2880, 1120)
         Iterator spotIterator = cloudSpots.iterator();
         // Both lists scanned here are fixed non-empty constants (five cloud spots, two far
         // halos), so the empty branches are not taken with this data.
         if (!spotIterator.hasNext()) {
            CollectionErrors.onEmpty();
            return;
         }

         CloudSpot firstSpot = (CloudSpot)spotIterator.next();
         // Measures each spot's distance from (2880, 1120), the same center that drawGlow uses; a
         // spot 300 to the right and 400 below gives hypot 500, and the loop keeps the largest.
         float spotRadius = (float)Math.hypot((float)(firstSpot.x - 2880), (float)(firstSpot.y - 1120));
         while (spotIterator.hasNext()) {
            CloudSpot spot = (CloudSpot)spotIterator.next();
            spotRadius = Math.max(spotRadius, (float)Math.hypot((float)(spot.x - 2880), (float)(spot.y - 1120)));
         }

         Iterator haloIterator = farHalos.iterator();
         if (!haloIterator.hasNext()) {
            CollectionErrors.onEmpty();
            return;
         }

         float strengthRadius = ((Halo)haloIterator.next()).strength;
         while (haloIterator.hasNext()) {
            strengthRadius = Math.max(strengthRadius, ((Halo)haloIterator.next()).strength);
         }

         // The radius is the larger of the farthest spot distance and the largest far-halo
         // strength, in units, then scaled to pixels by density.
         float radiusPx = Math.max(spotRadius, strengthRadius) * density;
         int slotBits = $dirty & 112;
         // Both derived states capture activeSlot and radiusPx and differ only in the mode byte (0
         // and 1); a null activeSlot remembers null instead of a state.
         boolean invalid = slotBits == 32 | $composer.changedFloat(radiusPx);
         Object value = $composer.rememberedValue();
         if (invalid || value == ComposerNull.EMPTY) {
            if (activeSlot != null) {
               value = StateFactory.derive(new AnimatedValue(activeSlot, radiusPx, (byte)0));
            } else {
               value = null;
            }

            $composer.updateRememberedValue(value);
         }

         BannerStateFlow nearHaloGlow = (BannerStateFlow)value;
         boolean invalidFar = slotBits == 32 | $composer.changedFloat(radiusPx);
         value = $composer.rememberedValue();
         if (invalidFar || value == ComposerNull.EMPTY) {
            value = null;
            if (activeSlot != null) {
               value = StateFactory.derive(new AnimatedValue(activeSlot, radiusPx, (byte)1));
            }

            $composer.updateRememberedValue(value);
         }

         BannerStateFlow farHaloGlow = (BannerStateFlow)value;
         // Base layer: its first lambda takes no inputs and is built once, on the first pass,
         // while the draw lambda is rebuilt whenever density changes.
         Inset baseModifier = tag.fill(ColorScheme.DEFAULT);
         value = $composer.rememberedValue();
         if (value == ComposerNull.EMPTY) {
            value = new NoOpFunction((byte)11);
            $composer.updateRememberedValue(value);
         }

         baseModifier = ArrayUtils.withLayer(baseModifier, (SuspendFunction)value);
         boolean densityChanged = $composer.changedFloat(density);
         value = $composer.rememberedValue();
         if (densityChanged || value == ComposerNull.EMPTY) {
            value = new ScaleFunction(density, (byte)4);
            $composer.updateRememberedValue(value);
         }

         ImageResources.render(ChannelFactory.drawLayer(baseModifier, (SuspendFunction)value), $composer, 0);
         Inset haloModifier = tag.fill(ColorScheme.DEFAULT);
         // Halo layer: the lambda is keyed on the first derived state, density and layout
         // direction, so switching between left-to-right and right-to-left rebuilds it.
         boolean invalidHalo = $composer.changed(nearHaloGlow) | $composer.changedFloat(density) | $composer.changedBoolean(rtl);
         value = $composer.rememberedValue();
         if (invalidHalo || value == ComposerNull.EMPTY) {
            value = new HaloFunction(nearHaloGlow, density, rtl, (byte)0);
            $composer.updateRememberedValue(value);
         }

         haloModifier = ArrayUtils.withLayer(haloModifier, (SuspendFunction)value);
         boolean haloDensityChanged = $composer.changedFloat(density);
         value = $composer.rememberedValue();
         if (haloDensityChanged || value == ComposerNull.EMPTY) {
            value = new ScaleFunction(density, (byte)5);
            $composer.updateRememberedValue(value);
         }

         ImageResources.render(ChannelFactory.drawLayer(haloModifier, (SuspendFunction)value), $composer, 0);

         // Each star gets one modifier and two remembered lambdas; the layer lambda depends on the
         // second derived state and the star, the draw lambda only on the star and density.
         for (GlyphMetrics star : (List<GlyphMetrics>)starPoints) {
            // With offsets of columnIndex - 4 and rowIndex - 4 and a size of 8, the star point
            // sits in the middle of its box; a star with columnIndex 100 and rowIndex 200 gets a
            // box from (96, 196) to (104, 204).
            Inset starModifier = Sizes.size(
               ArrayUtils.offset(
                  ColorScheme.DEFAULT,
                  DpResolver.resolve(star.columnIndex - 4, $composer),
                  DpResolver.resolve(star.rowIndex - 4, $composer)
               ),
               DpResolver.resolve(8, $composer)
            );
            boolean invalidStar = $composer.changed(farHaloGlow) | $composer.changed(star);
            Object starValue = $composer.rememberedValue();
            if (invalidStar || starValue == ComposerNull.EMPTY) {
               starValue = new DispatchLambda(farHaloGlow, star, (byte)29);
               $composer.updateRememberedValue(starValue);
            }

            starModifier = ArrayUtils.withLayer(starModifier, (SuspendFunction)starValue);
            boolean invalidStarDraw = $composer.changed(star) | $composer.changedFloat(density);
            starValue = $composer.rememberedValue();
            if (invalidStarDraw || starValue == ComposerNull.EMPTY) {
               starValue = new GlyphFunction(star, density, (byte)5);
               $composer.updateRememberedValue(starValue);
            }

            ImageResources.render(ChannelFactory.drawContent(starModifier, (SuspendFunction)starValue), $composer, 0);
         }
      } else {
         $composer.skipToGroupEnd();
      }

      ScopeUpdate scope = $composer.endRestartGroup();
      if (scope != null) {
         scope.block = new ReplayBlock(activeSlot, $changed, (byte)0);
      }
   }

   /**
    * The three arguments have status masks 6 (modifier), 48 (activeSlot) and 384 (warm: 256
    * changed, 128 unchanged).
    */
   public static void drawFrame(Inset modifier, BannerStateFlow activeSlot, boolean warm, ComposeScope $composer, int $changed) {
      $composer.startRestartGroup(949147047);
      int $dirty;
      if (($changed & 6) == 0) {
         $dirty = ($composer.changed(modifier) ? 4 : 2) | $changed;
      } else {
         $dirty = $changed;
      }

      if (($changed & 48) == 0) {
         $dirty |= $composer.changed(activeSlot) ? 32 : 16;
      }

      if (($changed & 384) == 0) {
         $dirty |= $composer.changedBoolean(warm) ? 256 : 128;
      }

      // 147 collects bit 1 and the three unchanged markers 2, 16 and 128, so the body is skipped
      // only when $dirty & 147 equals 146.
      if ($composer.shouldExecute($dirty & 1, ($dirty & 147) != 146)) {
         int slotBits = $dirty & 112;
         // The first derived state captures activeSlot and warm and is rebuilt when either is
         // marked changed; the second captures only activeSlot.
         boolean invalid = ($dirty & 896) == 256 | slotBits == 32;
         Object value = $composer.rememberedValue();
         if (invalid || value == ComposerNull.EMPTY) {
            value = StateFactory.derive(new SlotWarmthLambda(activeSlot, warm, (byte)4));
            $composer.updateRememberedValue(value);
         }

         BannerStateFlow warmthState = (BannerStateFlow)value;
         value = $composer.rememberedValue();
         if (slotBits == 32 || value == ComposerNull.EMPTY) {
            value = StateFactory.derive(new StateReader(activeSlot, (byte)19));
            $composer.updateRememberedValue(value);
         }

         BannerStateFlow farHaloAlpha = (BannerStateFlow)value;
         // The frame is a fixed 920-unit box on the caller's modifier, drawn by a layer lambda
         // that combines the two derived states and is rebuilt when either state object changes.
         Inset container = Sizes.size(modifier, DpResolver.resolve(920, $composer));
         boolean invalidDraw = $composer.changed(warmthState) | $composer.changed(farHaloAlpha);
         value = $composer.rememberedValue();
         if (invalidDraw || value == ComposerNull.EMPTY) {
            value = new GlowCombiner(warmthState, farHaloAlpha, (byte)0);
            $composer.updateRememberedValue(value);
         }

         ImageResources.render(ChannelFactory.drawLayer(container, (SuspendFunction)value), $composer, 0);
      } else {
         $composer.skipToGroupEnd();
      }

      ScopeUpdate scope = $composer.endRestartGroup();
      if (scope != null) {
         scope.block = new DrawRecompose(modifier, activeSlot, warm, $changed, (byte)2);
      }
   }

   /**
    * The five status fields are tag (6), iconRes (48), activeSlot (384) and the fixed values 176
    * (3072) and 48 (24576), each with a changed bit and an unchanged bit.
    */
   public static void drawIcon(int iconRes, BannerStateFlow activeSlot, ComposeScope $composer, int $changed) {
      $composer.startRestartGroup(1114744139);
      LayoutTag tag = LayoutTag.INSTANCE;
      int $dirty;
      if (($changed & 6) == 0) {
         $dirty = ($composer.changed(tag) ? 4 : 2) | $changed;
      } else {
         $dirty = $changed;
      }

      if (($changed & 48) == 0) {
         $dirty |= $composer.changedInt(iconRes) ? 32 : 16;
      }

      if (($changed & 384) == 0) {
         $dirty |= $composer.changed(activeSlot) ? 256 : 128;
      }

      if (($changed & 3072) == 0) {
         $dirty |= $composer.changedInt(176) ? 2048 : 1024;
      }

      if (($changed & 24576) == 0) {
         $dirty |= $composer.changedInt(48) ? 16384 : 8192;
      }

      // 9363 is bit 1 plus the unchanged markers 2, 16, 128, 1024 and 8192; the body is skipped
      // only when $dirty & 9363 equals 9362.
      if ($composer.shouldExecute($dirty & 1, ($dirty & 9363) != 9362)) {
         // With no slot nothing is drawn: the group is closed here with its own restart block, and
         // the method returns before the shared closing code runs.
         if (activeSlot == null) {
            ScopeUpdate scope = $composer.endRestartGroup();
            if (scope != null) {
               scope.block = new GlowRecompose(iconRes, activeSlot, $changed, (byte)0);
            }

            return;
         }

         Inset container = Sizes.size(tag.align(ColorScheme.DEFAULT, ThemeTokens.CENTER), DpResolver.resolve(216, $composer));
         // The layer lambda captures activeSlot, iconRes and the 216 size, so it is rebuilt when
         // the iconRes, slot or 176 status is marked changed, or when 216 differs from the stored
         // int.
         boolean invalid = ($dirty & 112) == 32
            | ($dirty & 896) == 256
            | ($dirty & 7168) == 2048
            | $composer.changedInt(216);
         Object value = $composer.rememberedValue();
         if (invalid || value == ComposerNull.EMPTY) {
            value = new IconLambda(activeSlot, iconRes, 216, (byte)1);
            $composer.updateRememberedValue(value);
         }

         container = ArrayUtils.withLayer(container, (SuspendFunction)value);
         // The draw lambda is keyed on the status of the fixed 48 and on the 216 size.
         boolean invalidSize = ($dirty & 57344) == 16384 | $composer.changedInt(216);
         value = $composer.rememberedValue();
         if (invalidSize || value == ComposerNull.EMPTY) {
            value = new IconSizeFunction(216, (byte)2);
            $composer.updateRememberedValue(value);
         }

         ImageResources.render(ChannelFactory.drawContent(container, (SuspendFunction)value), $composer, 0);
      } else {
         $composer.skipToGroupEnd();
      }

      ScopeUpdate scope = $composer.endRestartGroup();
      if (scope != null) {
         scope.block = new GlowRecompose(iconRes, activeSlot, $changed, (byte)1);
      }
   }

   public static void drawLabel(IconKind glyph, ComposeScope $composer, int $changed) {
      $composer.startRestartGroup(-1420618453);
      int $dirty;
      if (($changed & 6) == 0) {
         // The glyph is compared by its ordinal(), so two references to the same constant count as
         // unchanged.
         $dirty = ($composer.changedInt(glyph.ordinal()) ? 4 : 2) | $changed;
      } else {
         $dirty = $changed;
      }

      if (($changed & 48) == 0) {
         $dirty |= $composer.changedInt(80) ? 32 : 16;
      }

      if ($composer.shouldExecute($dirty & 1, ($dirty & 19) != 18)) {
         float size = DpResolver.resolve(80, $composer);
         Inset container = Sizes.size(ColorScheme.DEFAULT, size);
         // Only the glyph status feeds the cache check; the fixed 80 size is recorded in $dirty
         // but does not key the lambda.
         boolean invalid = ($dirty & 14) == 4;
         Object value = $composer.rememberedValue();
         if (invalid || value == ComposerNull.EMPTY) {
            value = new IconKindFunction(glyph, (byte)1);
            $composer.updateRememberedValue(value);
         }

         ImageResources.render(ChannelFactory.drawLayer(container, (SuspendFunction)value), $composer, 0);
      } else {
         $composer.skipToGroupEnd();
      }

      ScopeUpdate scope = $composer.endRestartGroup();
      if (scope != null) {
         scope.block = new IconRecompose((byte)11, $changed, glyph);
      }
   }

   public static void drawCard(Inset modifier, BannerStateFlow activeSlot, ComposeScope $composer, int $changed) {
      $composer.startRestartGroup(448486449);
      int $dirty;
      if (($changed & 6) == 0) {
         $dirty = ($composer.changed(modifier) ? 4 : 2) | $changed;
      } else {
         $dirty = $changed;
      }

      // 1224 is a fixed int whose status fills the 48 mask; it is recorded in $dirty and used in
      // the key check below.
      if (($changed & 48) == 0) {
         $dirty |= $composer.changedInt(1224) ? 32 : 16;
      }

      if (($changed & 384) == 0) {
         $dirty |= $composer.changed(activeSlot) ? 256 : 128;
      }

      if ($composer.shouldExecute($dirty & 1, ($dirty & 147) != 146)) {
         $composer.startReplaceGroup(1498750939);
         float density = ((Density)$composer.consume(NodeKeys.DENSITY)).getDensity() * DpResolver.resolve(1, $composer);
         $composer.endGroup(false);
         boolean rtl = TextDirectionUtilsKt.isRtl($composer);
         Inset container = Sizes.size(modifier, DpResolver.resolve(120, $composer));
         // The halo lambda is rebuilt when the 1224 or activeSlot status is marked changed, or
         // when density or layout direction differs.
         boolean invalid = ($dirty & 112) == 32
            | ($dirty & 896) == 256
            | $composer.changedFloat(density)
            | $composer.changedBoolean(rtl);
         Object value = $composer.rememberedValue();
         if (invalid || value == ComposerNull.EMPTY) {
            value = new HaloFunction(activeSlot, density, rtl, (byte)1);
            $composer.updateRememberedValue(value);
         }

         container = ArrayUtils.withLayer(container, (SuspendFunction)value);
         value = $composer.rememberedValue();
         // This lambda takes no inputs, so it is built only on the first pass and reused after
         // that.
         if (value == ComposerNull.EMPTY) {
            value = new NoOpFunction((byte)10);
            $composer.updateRememberedValue(value);
         }

         ImageResources.render(ChannelFactory.drawContent(container, (SuspendFunction)value), $composer, 0);
      } else {
         $composer.skipToGroupEnd();
      }

      ScopeUpdate scope = $composer.endRestartGroup();
      if (scope != null) {
         scope.block = new SkyRecompose(modifier, activeSlot, $changed, (byte)0);
      }
   }

   /**
    * Paints a filled circle of radius gradientRadius at center with a radial gradient; the base
    * color is fixed, and only its alpha varies, stepping from the style's alpha down to 0 at the
    * rim.
    */
   public static void drawRadialGradient(Drawer drawer, long center, GlowStyle style, float density) {
      float innerSize = style.innerSize;
      float alpha = style.alpha;
      float diameterPx = innerSize * density;
      float thicknessPx = style.outerSize / 2.0F * density;
      float strokeWidth = 2.0F * thicknessPx;
      float gradientRadius = diameterPx + strokeWidth;
      long base = FontSizeToken.PRIMARY;
      // With innerSize 24, outerSize 36 and density 1: diameterPx is 24, thicknessPx 18,
      // strokeWidth 36 and gradientRadius 60, innerStop -0.2 is clamped to 0, middleStop is 0.1,
      // and the later stops are 0.4, 0.7 and 1. Because gradientRadius is diameterPx plus two
      // thicknesses, the offsets never decrease while thickness is not negative.
      float innerStop = (diameterPx - strokeWidth) / gradientRadius;
      float middleStop = (diameterPx - thicknessPx) / gradientRadius;
      // Gradient stops as (offset, color) pairs, fading out towards the edge
      Pair2[] stops = new Pair2[]{
         new Pair2(0.0F, new ColorValue(ColorConstants.withAlpha(alpha, base))),
         new Pair2(innerStop < 0.0F ? 0.0F : innerStop, new ColorValue(ColorConstants.withAlpha(alpha, base))),
         new Pair2(middleStop < 0.0F ? 0.0F : middleStop, new ColorValue(ColorConstants.withAlpha(0.84F * alpha, base))),
         new Pair2(diameterPx / gradientRadius, new ColorValue(ColorConstants.withAlpha(0.5F * alpha, base))),
         new Pair2((diameterPx + thicknessPx) / gradientRadius, new ColorValue(ColorConstants.withAlpha(alpha * 0.16F, base))),
         new Pair2(1.0F, new ColorValue(ColorConstants.withAlpha(0.0F, base)))
      };
      ArrayList colors = new ArrayList<>(6);
      // index stays 0 through the color loop, so the offset loop below still walks all six stops.
      int index = 0;
      for (int stop = 0; stop < 6; stop++) {
         ColorValue stopColor = (ColorValue)stops[stop].second;
         long colorValue = stopColor.value;
         colors.add(stopColor);
      }

      ArrayList offsets = new ArrayList<>(6);
      for (; index < 6; index++) {
         offsets.add(Float.valueOf(((Number)stops[index].first).floatValue()));
      }

      drawer.drawCircle(new RadialGradientBrush(gradientRadius, center, colors, offsets), gradientRadius, center, Fill.INSTANCE);
   }
}
