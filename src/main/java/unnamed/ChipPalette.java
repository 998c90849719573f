package unnamed;

/**
 * The room kept around a chip (ChipComponents), in grid units (see Dimens): arrangement at its
 * sides and spacing above and below (ValueHelpers.applyModifier pads by them). NONE, which rows of
 * chips pass, keeps none; SANDSTONE, the default of a chip on its own, keeps a little all round;
 * VERTICAL, the options stacked in a column of a form, keeps room only above and below.
 */
public enum ChipPalette {
    NONE(0.0F, 0),
    SANDSTONE(8.0F, 8),
    VERTICAL(12.0F, 0);

    public final float spacing;
    public final int arrangement;

    ChipPalette(float spacing, int arrangement) {
        this.spacing = spacing;
        this.arrangement = arrangement;
    }
}
