package unnamed

import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composer
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.TransformOrigin
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.lerp
import androidx.compose.ui.graphics.vector.PathParser
import kotlin.math.PI
import kotlin.math.min
import kotlin.math.sin

/*
 * The sky backdrop's (SkyBackdrop's) data, draw blocks and restart blocks. The backdrop is laid out
 * in design units round the point (2880, 1120); a draw block's density is the pixel size of one
 * unit. The backdrop's states hold the frame time in milliseconds.
 */

/** The sky's centre in design units. */
private const val CENTRE_X = 2880f
private const val CENTRE_Y = 1120f

/** 0..1..0 once every period milliseconds, starting at 0 when time is phase. */
private fun pulse(time: Long, period: Long, phase: Long = 0L): Float {
    val t = Math.floorMod(time - phase, period).toFloat() / period
    return Easings.sineInOut.transform(if (t < 0.5f) t * 2f else (1f - t) * 2f)
}

/** The frame time a backdrop state holds, or null without one. */
private fun timeOf(state: BannerStateFlow?): Long? = (state?.value as? Number)?.toLong()

private fun color(packed: Long): Color = Color(packed.toULong())

/**
 * A ring round the sky's centre: alpha its strength of colour, strength its radius in units,
 * width its thickness in units (0 for a hairline).
 */
class Halo(@JvmField val alpha: Float, strength: Int, @JvmField val width: Int) {
    @JvmField val strength: Float = strength.toFloat()
}

/** A soft cloud of light: its alpha, its place (x, y) in units and its radius in hundreds of units. */
class CloudSpot(@JvmField val alpha: Float, @JvmField val x: Int, @JvmField val y: Int, @JvmField val size: Int)

/**
 * Blocks that change nothing themselves: kind 10 draws the content as it is (drawWithContent),
 * kind 11 is a graphics layer left at its defaults (the layer alone).
 */
class NoOpFunction(@JvmField val kind: Byte) : SuspendFunction {
    override fun invoke(input: Any?): Any? {
        if (kind.toInt() == 10) (input as Drawer).prepare()
        return Unit
    }
}

/**
 * The sky's cached drawings at density. Kind 4 is the still base: the night gradient and the near
 * halos as hairline rings. Kind 5 is the slowly turning layer: the far halos as wide soft rings
 * and the cloud spots.
 */
class ScaleFunction(@JvmField val density: Float, @JvmField val kind: Byte) : SuspendFunction {
    override fun invoke(input: Any?): Any? {
        val scope = (input as l20).j
        val centre = Offset(CENTRE_X * density, CENTRE_Y * density)
        if (kind.toInt() == 4) {
            val top = lerp(color(Palette.background), color(SkyBackdrop.glowColor), 0.6f)
            val gradient = Brush.verticalGradient(listOf(top, color(Palette.background)))
            return scope.onDrawBehind {
                drawRect(gradient)
                for (halo in SkyBackdrop.nearHalos) {
                    halo as Halo
                    drawCircle(
                        color(Palette.primary).copy(alpha = halo.alpha), halo.strength * density, centre,
                        style = Stroke(maxOf(1f, halo.width * density))
                    )
                }
            }
        }
        return scope.onDrawBehind {
            for (halo in SkyBackdrop.farHalos) {
                halo as Halo
                val width = maxOf(1f, halo.width * density)
                val ink = color(Palette.primary)
                // A wide ring fading to both sides of its radius.
                drawCircle(
                    Brush.radialGradient(
                        0f to ink.copy(alpha = 0f),
                        ((halo.strength * density - width) / (halo.strength * density + width)).coerceIn(0f, 1f) to ink.copy(alpha = 0f),
                        (halo.strength * density / (halo.strength * density + width)) to ink.copy(alpha = halo.alpha),
                        1f to ink.copy(alpha = 0f),
                        center = centre, radius = halo.strength * density + width
                    ),
                    halo.strength * density + width, centre
                )
            }
            for (spot in SkyBackdrop.cloudSpots) {
                spot as CloudSpot
                val at = Offset(spot.x * density, spot.y * density)
                val radius = spot.size * 100f * density
                val ink = color(SkyBackdrop.glowColor)
                drawCircle(
                    Brush.radialGradient(listOf(ink.copy(alpha = spot.alpha), ink.copy(alpha = 0f)), at, radius),
                    radius, at
                )
            }
        }
    }
}

/**
 * Graphics layer blocks of the sky. Kind 0 turns the sky's far layer by the angle state (in
 * degrees) round the sky's centre, the other way round for right-to-left text. Kind 1 gives the
 * card a glowing round shadow that swells and fades with the frame time, leaning towards the
 * reading direction.
 */
class HaloFunction(
    @JvmField val state: BannerStateFlow?,
    @JvmField val density: Float,
    @JvmField val rtl: Boolean,
    @JvmField val kind: Byte
) : SuspendFunction {
    override fun invoke(input: Any?): Any? {
        val layer = input as GraphicsLayerScope
        if (kind.toInt() == 0) {
            val angle = (state?.value as? Number)?.toFloat() ?: 0f
            if (layer.size.width > 0f && layer.size.height > 0f) {
                layer.transformOrigin = TransformOrigin(CENTRE_X * density / layer.size.width, CENTRE_Y * density / layer.size.height)
            }
            layer.rotationZ = if (rtl) -angle else angle
        } else {
            val swell = timeOf(state)?.let { pulse(it, 6000L) } ?: 0.5f
            val glow = color(Palette.accent).copy(alpha = 0.35f + 0.4f * swell)
            layer.shape = CircleShape
            layer.clip = false
            layer.shadowElevation = (16f + 16f * swell) * density
            layer.ambientShadowColor = glow
            layer.spotShadowColor = glow
            layer.translationX = (if (rtl) -1f else 1f) * 4f * density * swell
        }
        return Unit
    }
}

/** A star: a small bright dot of its weight's diameter with a faint glow, then the content. */
class GlyphFunction(@JvmField val star: GlyphMetrics, @JvmField val density: Float, @JvmField val kind: Byte) : SuspendFunction {
    override fun invoke(input: Any?): Any? {
        val drawer = input as Drawer
        val radius = star.weight / 2f * density
        val ink = color(Palette.primary)
        drawer.drawCircle(Brush.radialGradient(listOf(ink.copy(alpha = 0.3f), ink.copy(alpha = 0f)), drawer.center, radius * 2.5f), radius * 2.5f, drawer.center)
        drawer.drawCircle(ink, radius, drawer.center)
        drawer.prepare()
        return Unit
    }
}

/**
 * How warm the frame's glow is (0 cold, 1 warm) at the frame time: a warm frame breathes between
 * 0.75 and 1 over 12 s, a cold one keeps a faint warmth up to 0.2.
 */
class SlotWarmthLambda(@JvmField val state: BannerStateFlow?, @JvmField val warm: Boolean, @JvmField val kind: Byte) : ValueSupplier3 {
    override fun get(): Any {
        val swell = timeOf(state)?.let { pulse(it, 12000L) } ?: 0f
        return if (warm) 0.75f + 0.25f * swell else 0.2f * swell
    }
}

/** The far halo's alpha at the frame time: between 0.6 and 1 over 8 s (1 without a time). */
class StateReader(@JvmField val state: BannerStateFlow?, @JvmField val kind: Byte) : ValueSupplier3 {
    override fun get(): Any = timeOf(state)?.let { 0.6f + 0.4f * pulse(it, 8000L) } ?: 1f

    companion object {
        /** A state file as FileLoader's file kinds read it: its text. */
        @JvmStatic
        fun read(input: java.io.InputStream): Any = input.readBytes().decodeToString()
    }
}

/**
 * The frame's glow: a soft disc from the cold ink to the accent by the warmth state, at the far
 * halo's alpha, with the backdrop's glow ring (SkyBackdrop.drawRadialGradient) at its centre.
 */
class GlowCombiner(@JvmField val warmth: BannerStateFlow, @JvmField val alpha: BannerStateFlow, @JvmField val kind: Byte) : SuspendFunction {
    override fun invoke(input: Any?): Any? {
        val scope = (input as l20).j
        return scope.onDrawBehind {
            val warm = (warmth.value as Number).toFloat()
            val strength = (alpha.value as Number).toFloat()
            val radius = size.minDimension / 2f
            val ink = lerp(color(Palette.primary), color(Palette.accent), warm)
            drawCircle(Brush.radialGradient(listOf(ink.copy(alpha = 0.35f * strength), ink.copy(alpha = 0f)), center, radius), radius, center)
            SkyBackdrop.drawRadialGradient(Drawer.of(this), Drawer.packFloats(center.x, center.y), SkyBackdrop.glowStyle, size.minDimension / 920f)
        }
    }
}

/**
 * An icon's float: it rises and sinks by 6 of its size units over 6 s; phase (the icon) shifts the
 * cycle so that icons side by side do not move in step.
 */
class IconLambda(@JvmField val state: BannerStateFlow, @JvmField val phase: Int, @JvmField val units: Int, @JvmField val kind: Byte) : SuspendFunction {
    override fun invoke(input: Any?): Any? {
        val layer = input as GraphicsLayerScope
        val time = timeOf(state) ?: return Unit
        val unit = if (units > 0) layer.size.width / units else 0f
        layer.translationY = (sin(2.0 * PI * Math.floorMod(time + phase, 6000L) / 6000.0).toFloat()) * 6f * unit
        return Unit
    }
}

/** An icon's badge: a faint disc with a hairline edge filling the box, then the icon (the content). */
class IconSizeFunction(@JvmField val units: Int, @JvmField val kind: Byte) : SuspendFunction {
    override fun invoke(input: Any?): Any? {
        val drawer = input as Drawer
        val radius = drawer.size.minDimension / 2f
        drawer.drawCircle(color(Palette.primary).copy(alpha = 0.06f), radius, drawer.center)
        drawer.drawCircle(color(Palette.primary).copy(alpha = 0.18f), radius, drawer.center, style = Stroke(maxOf(1f, radius / 60f)))
        drawer.prepare()
        return Unit
    }
}

/** A glyph's outline (IconKind's 24-unit path) stroked to fit the box; NONE draws nothing. */
class IconKindFunction(@JvmField val glyph: IconKind, @JvmField val kind: Byte) : SuspendFunction {
    override fun invoke(input: Any?): Any? {
        val scope = (input as l20).j
        val path = PathParser().parsePathString(glyph.pathData).toPath()
        val scale = min(scope.size.width, scope.size.height) / 24f
        path.transform(androidx.compose.ui.graphics.Matrix().apply { scale(scale, scale) })
        val stroke = Stroke(1.6f * scale, cap = StrokeCap.Round, join = StrokeJoin.Round)
        return scope.onDrawBehind {
            if (glyph.pathData.isNotEmpty()) drawPath(path, color(Palette.primary), style = stroke)
        }
    }
}

private fun flags(changed: Int) = ComposerUtils.updateChangedFlags(changed or 1)

/** drawGlow's restart. */
class RecomposeAction(@JvmField val kind: Byte, @JvmField val changed: Int, @JvmField val header: RecordHeader, @JvmField val state: BannerStateFlow?) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) = SkyBackdrop.drawGlow(header, state, ComposeScope.of(composer), flags(changed))
}

/** Kind 0 restarts drawSky, kind 1 drawGlows. */
class ReplayBlock(@JvmField val state: BannerStateFlow?, @JvmField val changed: Int, @JvmField val kind: Byte) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) {
        if (kind.toInt() == 0) SkyBackdrop.drawSky(state, ComposeScope.of(composer), flags(changed))
        else SkyBackdrop.drawGlows(state, ComposeScope.of(composer), flags(changed))
    }
}

/** drawFrame's restart. */
class DrawRecompose(@JvmField val modifier: Inset?, @JvmField val state: BannerStateFlow?, @JvmField val warm: Boolean, @JvmField val changed: Int, @JvmField val kind: Byte) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) = SkyBackdrop.drawFrame(modifier, state, warm, ComposeScope.of(composer), flags(changed))
}

/** drawIcon's restart. */
class GlowRecompose(@JvmField val icon: Int, @JvmField val state: BannerStateFlow?, @JvmField val changed: Int, @JvmField val kind: Byte) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) = SkyBackdrop.drawIcon(icon, state, ComposeScope.of(composer), flags(changed))
}

/** drawLabel's restart. */
class IconRecompose(@JvmField val kind: Byte, @JvmField val changed: Int, @JvmField val glyph: IconKind) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) = SkyBackdrop.drawLabel(glyph, ComposeScope.of(composer), flags(changed))
}

/** drawCard's restart. */
class SkyRecompose(@JvmField val modifier: Inset?, @JvmField val state: BannerStateFlow?, @JvmField val changed: Int, @JvmField val kind: Byte) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) = SkyBackdrop.drawCard(modifier, state, ComposeScope.of(composer), flags(changed))
}
