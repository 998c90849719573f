package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

/** The case numbers of TextDirectionUtilsKt's switch over a LayoutDirection: Ltr 1, Rtl 2. */
public final class TextDirectionWhenMappings {
    public static final int[] $SwitchMap$unnamed$ClockSource;

    static {
        int[] map = new int[LayoutDirection.values().length];
        map[LayoutDirection.Ltr.ordinal()] = 1;
        map[LayoutDirection.Rtl.ordinal()] = 2;
        $SwitchMap$unnamed$ClockSource = map;
    }

    private TextDirectionWhenMappings() {
    }
}
