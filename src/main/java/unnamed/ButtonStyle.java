/*
 * Immutable set of colours for a button's default, focused and selected states, plus flags and a
 * border value, along with the shared instances a UI picks from. The static block builds DEFAULT
 * and one glass style that FOCUSED and QUIET both point to, then derives SELECTED from that glass
 * style through copy. Each bit of copy's mask chooses, field by field, between the source style
 * and a new value. The short constructor turns bit flags into booleans and fixes the rest, while
 * the full one stores values as given. equals, hashCode and toString each cover the same fourteen
 * fields.
 */
package unnamed;

/** Colours and flags of a button in its default, focused and selected states. */
public final class ButtonStyle {
    public final long ground;
    public final long border;
    public final long label;
    public final long focusGround;
    public final long focusBorder;
    public final long focusLabel;
    public final long selectedGround;
    public final long selectedBorder;
    public final long selectedLabel;
    public final boolean selectedLabel600;
    public final boolean scales;
    public final boolean shadow;
    public final boolean pill;
    public final int borderAu;

    public static final ButtonStyle DEFAULT;
    public static final ButtonStyle FOCUSED;
    public static final ButtonStyle SELECTED;
    /** The see-through style of a screen's secondary buttons (the guide's Back and Settings). */
    public static final ButtonStyle QUIET;
    /** The player UI's name for DEFAULT. */
    public static final ButtonStyle defaultStyle;

    static {
        int stable = Palette.stable;
        long hairline = Palette.hairline;
        long ink = Palette.ink;
        long accent = Palette.accent;

        // The focused state fills with the accent and writes onAccent on it, and the selected
        // ground is the accent at alpha 16. Flags 15872 have bits 512 and 2048 set, so
        // selectedLabel600 is false and shadow is true.
        DEFAULT = new ButtonStyle(Palette.ground, hairline, ink, accent, accent, Palette.onAccent,
                Palette.withAlpha(16, accent), hairline, ink, 15872);

        long glass = Palette.glass;
        // Flags 13312 have bits 512 and 2048 clear, so this style gets selectedLabel600 true and
        // shadow false. Its ground, border, selected ground and selected border are all the same
        // glass colour.
        ButtonStyle params2 = new ButtonStyle(glass, glass, Palette.inkSoft, Palette.withAlpha(12, ink),
                Palette.withAlpha(22, ink), ink, glass, glass, ink, 13312);
        // FOCUSED and QUIET share this one instance, so they are == as well as equal.
        FOCUSED = params2;
        QUIET = params2;
        defaultStyle = DEFAULT;

        // Same as FOCUSED with another label colour.
        SELECTED = copy(params2, 0L, 0L, Palette.inkSelected, 0L, 0L, 0L, 16379);
    }

    public ButtonStyle(long ground, long border, long label, long focusGround, long focusBorder, long focusLabel, long selectedGround, long selectedBorder, long selectedLabel, int defaults) {
        // Only bits 512 and 2048 of defaults are read; scales is always true, pill false and
        // borderAu 2.
        this(ground, border, label, focusGround, focusBorder, focusLabel, selectedGround, selectedBorder, selectedLabel, (defaults & 512) == 0, true, (defaults & 2048) != 0, false, 2);
    }

    /** Copies style; each set bit in mask keeps the style's value instead of the given one. */
    public static ButtonStyle copy(ButtonStyle style, long ground, long border, long label, long focusGround, long focusBorder, long focusLabel, int mask) {
        // Bits 1 to 32 each guard one of the six colour arguments. The selected colours and the
        // selectedLabel600, scales and shadow flags always come from style.
        long j2 = (mask & 1) != 0 ? style.ground : ground;
        long focusBorder2 = (mask & 2) != 0 ? style.border : border;
        long j3 = (mask & 4) != 0 ? style.label : label;
        long j4 = (mask & 8) != 0 ? style.focusGround : focusGround;
        long j5 = (mask & 16) != 0 ? style.focusBorder : focusBorder;
        long j6 = (mask & 32) != 0 ? style.focusLabel : focusLabel;
        // With bit 4096 clear the copy is a pill whatever style says, and with bit 8192 clear its
        // borderAu is 4.
        boolean pill = (mask & 4096) != 0 ? style.pill : true;
        int borderAu = (mask & 8192) != 0 ? style.borderAu : 4;
        return new ButtonStyle(j2, focusBorder2, j3, j4, j5, j6, style.selectedGround, style.selectedBorder, style.selectedLabel, style.selectedLabel600, style.scales, style.shadow, pill, borderAu);
    }

    public ButtonStyle(long ground, long border, long label, long focusGround, long focusBorder, long focusLabel, long selectedGround, long selectedBorder, long selectedLabel, boolean selectedLabel600, boolean scales, boolean shadow, boolean pill, int borderAu) {
        this.ground = ground;
        this.border = border;
        this.label = label;
        this.focusGround = focusGround;
        this.focusBorder = focusBorder;
        this.focusLabel = focusLabel;
        this.selectedGround = selectedGround;
        this.selectedBorder = selectedBorder;
        this.selectedLabel = selectedLabel;
        this.selectedLabel600 = selectedLabel600;
        this.scales = scales;
        this.shadow = shadow;
        this.pill = pill;
        this.borderAu = borderAu;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ButtonStyle)) {
            return false;
        }
        ButtonStyle style = (ButtonStyle) other;
        int stable = Palette.stable;
        // Colours go through Equality.areEqual and the flags and borderAu through ==, so a
        // difference in any one of the fourteen fields makes the styles unequal.
        return Equality.areEqual(this.ground, style.ground) && Equality.areEqual(this.border, style.border) && Equality.areEqual(this.label, style.label) && Equality.areEqual(this.focusGround, style.focusGround) && Equality.areEqual(this.focusBorder, style.focusBorder) && Equality.areEqual(this.focusLabel, style.focusLabel) && Equality.areEqual(this.selectedGround, style.selectedGround) && Equality.areEqual(this.selectedBorder, style.selectedBorder) && Equality.areEqual(this.selectedLabel, style.selectedLabel) && this.selectedLabel600 == style.selectedLabel600 && this.scales == style.scales && this.shadow == style.shadow && this.pill == style.pill && this.borderAu == style.borderAu;
    }

    @Override
    public int hashCode() {
        int stable = Palette.stable;
        // Folds with multiplier 31: ground seeds the chain and each later colour and flag is mixed
        // in declaration order. borderAu is added last, without a final multiply.
        int hash = StringFormatter.combineHashBoolean(StringFormatter.combineHashBoolean(StringFormatter.combineHashBoolean(StringFormatter.combineHashBoolean(StringFormatter.combineHashLong(StringFormatter.combineHashLong(StringFormatter.combineHashLong(StringFormatter.combineHashLong(StringFormatter.combineHashLong(StringFormatter.combineHashLong(StringFormatter.combineHashLong(StringFormatter.combineHashLong(Long.hashCode(this.ground) * 31, 31, this.border),
                31, this.label), 31, this.focusGround), 31, this.focusBorder), 31, this.focusLabel), 31, this.selectedGround), 31, this.selectedBorder),
                31, this.selectedLabel), 31, this.selectedLabel600), 31, this.scales), 31, this.shadow), 31, this.pill);
        return Integer.hashCode(this.borderAu) + hash;
    }

    @Override
    public String toString() {
        // Colours are rendered with Palette.describe rather than as raw longs.
        String sb = "ButtonStyle(ground=" + Palette.describe(this.ground) + ", border=" + Palette.describe(this.border) + ", label=" + Palette.describe(this.label) + ", focusGround=" + Palette.describe(this.focusGround) + ", focusBorder=" + Palette.describe(this.focusBorder) + ", focusLabel=" + Palette.describe(this.focusLabel) + ", selectedGround=" + Palette.describe(this.selectedGround) + ", selectedBorder=" + Palette.describe(this.selectedBorder) + ", selectedLabel=" + Palette.describe(this.selectedLabel) + ", selectedLabel600=" + this.selectedLabel600 + ", scales=" + this.scales + ", shadow=" + this.shadow + ", pill=" + this.pill + ", borderAu=" + this.borderAu + ")";
        return sb;
    }
}
