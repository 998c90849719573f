package unnamed;

/** The playlist screen's row sizes in pixels: the banner's height, the gap between rows, a card's height. */
public final class SizeSet {
    public final float heroHeight;
    public final float rowGap;
    public final float cardHeight;

    public SizeSet(float heroHeight, float rowGap, float cardHeight) {
        this.heroHeight = heroHeight;
        this.rowGap = rowGap;
        this.cardHeight = cardHeight;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof SizeSet)) {
            return false;
        }
        SizeSet that = (SizeSet) other;
        return heroHeight == that.heroHeight && rowGap == that.rowGap && cardHeight == that.cardHeight;
    }

    @Override
    public int hashCode() {
        return (Float.hashCode(heroHeight) * 31 + Float.hashCode(rowGap)) * 31 + Float.hashCode(cardHeight);
    }
}
