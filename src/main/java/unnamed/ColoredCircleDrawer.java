package unnamed;

import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

/**
 * Draws a border for kind 2 and reacts to focus for kinds 0 and 1. The meaning and type of first,
 * second, third and scale depend on kind.
 */
public final class ColoredCircleDrawer implements pj1 {

    public final byte kind;

    public final Object first;
    public final Object second;
    public final Object third;
    public final float scale;

    public ColoredCircleDrawer(
            MutableState offsetTarget,
            CoroutineScope coroutineScope,
            ja4 animatedOffset,
            float maxOverflow,
            byte kind) {
        // The caller picks the kind. The focus branches only handle 0 and 1, and any other value
        // takes the border path.
        this.kind = kind;
        this.first = offsetTarget;
        this.second = coroutineScope;
        this.third = animatedOffset;
        this.scale = maxOverflow;
    }

    public ColoredCircleDrawer(
            r64 shape,
            float cornerRadius,
            State strokeColor,
            State fillColor) {
        // This constructor always selects the border path.
        this.kind = 2;
        this.first = shape;
        this.scale = cornerRadius;
        this.second = strokeColor;
        this.third = fillColor;
    }

    @Override
    public final Object a(Object obj) {
        switch (this.kind) {
            case 0:
                rg1 focusState = (rg1) obj;
                focusState.getClass();
                // Work is only started when the state reports true. Otherwise the call returns
                // Unit.INSTANCE and does nothing.
                if (focusState.a()) {
                    // The target offset is read at the moment focus changes, not when this object
                    // is built.
                    float floatValue = ((Number) ((MutableState) this.first).getValue()).floatValue();
                    tu.z(
                            (CoroutineScope) this.second,
                            null,
                            null,
                            new ScrollOffsetCoroutine(
                                    (ja4) this.third,
                                    floatValue,
                                    this.scale,
                                    null),
                            3);
                }
                return Unit.INSTANCE;
            case 1:
                rg1 focusState2 = (rg1) obj;
                focusState2.getClass();
                if (focusState2.a()) {
                    float floatValue2 = ((Number) ((MutableState) this.first).getValue()).floatValue();
                    tu.z(
                            (CoroutineScope) this.second,
                            null,
                            null,
                            new ScrollOffsetCoroutine(
                                    (ja4) this.third,
                                    floatValue2,
                                    this.scale,
                                    null),
                            3);
                }
                return Unit.INSTANCE;
            default:
                r64 shape = (r64) this.first;
                State strokeColor = (State) this.second;
                State fillColor = (State) this.third;
                l20 cacheScope = (l20) obj;
                cacheScope.getClass();
                zg1 outline = shape.a(
                        cacheScope.j.d(), cacheScope.j.getLayoutDirection(), cacheScope);
                // The stroke is ceil(b() * scale), capped at ceil(zk4.b(size) / 2). For example,
                // b() = 2, scale = 1.5 and zk4.b = 5 give min(3, 3) = 3.
                float strokeWidth =
                        Math.min(
                                (float) Math.ceil(cacheScope.b() * this.scale),
                                (float) Math.ceil(
                                        zk4.b(cacheScope.j.d()) / 2.0f));
                float halfStroke = strokeWidth / 2.0f;
                // Both halves of the packed offset hold the half stroke width.
                long topLeft =
                        (((long) Float.floatToRawIntBits(halfStroke)) << 32)
                                | (Float.floatToRawIntBits(halfStroke) & 4294967295L);
                // The size packs its width in the high 32 bits and its height in the low 32 bits.
                // Subtracting the full stroke keeps it inside the bounds: 100x40 with stroke 4
                // gives 96x36 at offset (2, 2).
                float width =
                        Float.intBitsToFloat((int) (cacheScope.j.d() >> 32)) - strokeWidth;
                float height =
                        Float.intBitsToFloat((int) (cacheScope.j.d() & 4294967295L))
                                - strokeWidth;
                long borderSize =
                        (((long) Float.floatToRawIntBits(width)) << 32)
                                | (Float.floatToRawIntBits(height) & 4294967295L);
                // This is true when two strokes are wider than zk4.b of the size.
                boolean fillsArea = strokeWidth * 2.0f > zk4.b(cacheScope.j.d());
                o93 roundedOutline = null;
                if (outline instanceof o93) {
                    roundedOutline = (o93) outline;
                }
                // Any outline that is not an o93 uses a corner value of 0.
                long cornerRadius = roundedOutline != null ? roundedOutline.b.e : 0L;
                tt4 stroke = new tt4(strokeWidth, 0.0f, 0, 0, null, 30);
                return cacheScope.a(
                        new rp2(
                                outline,
                                strokeColor,
                                fillColor,
                                fillsArea,
                                cornerRadius,
                                halfStroke,
                                strokeWidth,
                                topLeft,
                                borderSize,
                                stroke));
        }
    }
}
