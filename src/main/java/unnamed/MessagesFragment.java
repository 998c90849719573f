package unnamed;

import androidx.compose.ui.unit.TextUnitKt;

/** Compose's TextUnit as the packed long Java callers hold: the unit type in the high bits, the value's float bits below. */
public final class MessagesFragment {
    private MessagesFragment() {
    }

    /** value.sp */
    public static long fromInt(int value) {
        return TextUnitKt.getSp(value);
    }

    /** TextUnit(value, type), type being TextUnitType's packed bits (0x1_0000_0000 Sp, 0x2_0000_0000 Em). */
    public static long pack(float value, long type) {
        return type | (Float.floatToRawIntBits(value) & 0xFFFFFFFFL);
    }
}
