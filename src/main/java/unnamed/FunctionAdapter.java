/*
 * Single callback type that does one of three jobs chosen by kind: stores and returns the boolean
 * the input's b1(size) yields, draws a header figure scaled to the canvas, or inserts a collection
 * into a list at index size. invoke and apply behave the same. The first constructor fixes kind 0;
 * the second takes kind, size and payload as given.
 */
package unnamed;

import android.graphics.DashPathEffect;

import androidx.compose.ui.graphics.AndroidPathEffect;

import java.util.Collection;
import java.util.List;

public final class FunctionAdapter implements SuspendFunction {
    public final Object payload;
    public final int size;
    public final byte kind;

    public FunctionAdapter(MutableRef ref, int size) {
        this.kind = 0;
        this.payload = ref;
        this.size = size;
    }

    @Override
    public final Object invoke(Object input) {
        return apply(input);
    }

    @Override
    public final Object apply(Object input) {
        switch (this.kind) {
            case 0:
                MutableRef ref = (MutableRef) this.payload;
                // The ref is updated before returning, so a caller holding it sees the same value
                // as the return.
                boolean result = ((vg1) input).b1(this.size);
                ref.value = result;
                return Boolean.valueOf(result);

            case 1:
                RecordHeader header = (RecordHeader) this.payload;
                l20 ctx = (l20) input;

                // ctx.d() packs float bits, with width in the high 32 bits and height in the low
                // 32 bits. A width of 48 and a size of 24 give a unit of 2 and a stroke width of
                // 8.
                int widthBits = (int) (ctx.d() >> 32);
                float canvasWidth = Float.intBitsToFloat(widthBits);
                float unit = canvasWidth / this.size;

                widthBits = (int) (ctx.d() >> 32);
                float halfWidth = Float.intBitsToFloat(widthBits) / 2.0F;

                int heightBits = (int) (ctx.d() & 0xFFFFFFFFL);
                float halfHeight = Float.intBitsToFloat(heightBits) / 2.0F;

                // The offset packs half the width and half the height in the same high/low layout
                // as ctx.d().
                long offset = (long) Float.floatToRawIntBits(halfWidth) << 32
                        | (Float.floatToRawIntBits(halfHeight) & 0xFFFFFFFFL);

                // type is halved with integer division before 2 is subtracted, so types 4 and 5
                // both give 0 and type 3 gives -unit.
                float xOffset = (header.type / 2 - 2.0F) * unit;
                float strokeWidth = 4.0F * unit;

                AndroidPathEffect pathEffect;
                if (header.flag) {
                    // Dash and gap are both 12 units long, starting at phase 0.
                    float dashLen = 12.0F * unit;
                    float[] dashArray = new float[] {dashLen, dashLen};
                    DashPathEffect dash = new DashPathEffect(dashArray, 0.0F);
                    pathEffect = new AndroidPathEffect(dash);
                } else {
                    pathEffect = null;
                }

                StrokeStyle style = new StrokeStyle(strokeWidth, 0.0F, 0, 0, pathEffect, 14);
                HeaderDrawBlock draw = new HeaderDrawBlock(xOffset, offset, style, header, unit);
                return ctx.a(draw);

            default:
                Collection collection = (Collection) this.payload;
                // Returns the result of addAll; an index beyond the list's size makes List.addAll
                // throw.
                return ((List) input).addAll(this.size, collection);
        }
    }

    public FunctionAdapter(byte kind, int size, Object payload) {
        this.kind = kind;
        this.size = size;
        this.payload = payload;
    }
}
