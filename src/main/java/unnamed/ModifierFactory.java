package unnamed;

public abstract class ModifierFactory {
    /**
     * Shared fill elements with fraction 1.0, reused by fillWidth so that case allocates nothing.
     */
    public static final FillElement fillHorizontal = new FillElement(Direction.Horizontal , 1.0f);
    public static final FillElement fillVertical = new FillElement(Direction.Vertical , 1.0f);
    public static final FillElement fillBoth = new FillElement(Direction.Both , 1.0f);

    static {
        // Wrap-content elements that are created but not stored
        new ModifierElement3(Direction.Horizontal, false, new AlignmentFunction(Alignments.horizontalCenter, (byte) 16), Alignments.horizontalCenter);
        new ModifierElement3(Direction.Horizontal, false, new AlignmentFunction(Alignments.horizontalStart, (byte) 16), Alignments.horizontalStart);
        new ModifierElement3(Direction.Vertical, false, new AlignmentFunction(Alignments.verticalCenter, (byte) 17), Alignments.verticalCenter);
        new ModifierElement3(Direction.Vertical, false, new AlignmentFunction(Alignments.verticalTop, (byte) 17), Alignments.verticalTop);
        new ModifierElement3(Direction.Both, false, new AlignmentFunction(Alignments.center, (byte) 18), Alignments.center);
        new ModifierElement3(Direction.Both, false, new AlignmentFunction(Alignments.topStart, (byte) 18), Alignments.topStart);
    }

    /**
     * A fraction of exactly 1.0 reuses the shared fillHorizontal element instead of allocating a
     * new one.
     */
    public static final Inset fillWidth(Inset receiver , float fraction) {
        return receiver.then( fraction == 1.0f ?  ModifierFactory.fillHorizontal : new FillElement(Direction.Horizontal , fraction) );
    }

    public static final Inset paddingVertical(Inset receiver , float vertical) {
        return paddingTopBottom(receiver , vertical , vertical);
    }

    public static final Inset paddingTopBottom(Inset receiver , float top , float bottom) {
        return receiver.then( new PaddingElement(0.0f , top , 0.0f , bottom , 5) );
    }

    public static final Inset paddingAll(Inset receiver , float all) {
        return  receiver.then( new PaddingElement(all , all , all , all , false) );
    }

    /**
     * Same value on both axes, but through the true variant of PaddingElement rather than the
     * false one paddingAll uses.
     */
    public static final Inset paddingAllAbsolute(Inset receiver , float all) {
        return paddingHorizontalVertical(receiver , all , all);
    }

    public static final Inset paddingHorizontalVertical(Inset receiver , float horizontal , float vertical) {
        return  receiver.then( new PaddingElement(horizontal , vertical , horizontal , vertical , true) );
    }

    public static final Inset paddingHorizontal(Inset receiver , float horizontal) {
        return paddingStartEnd(receiver , horizontal , horizontal);
    }

    public static final Inset paddingStartEnd(Inset receiver , float start , float end) {
        return receiver.then( new PaddingElement(start , 0.0f , end , 0.0f , 10) );
    }

    /**
     * Bit 1 of i replaces start and bit 2 replaces end with NaN before delegating; e.g. i = 3
     * passes NaN for both.
     */
    public static Inset paddingStartEndOptional(Inset receiver , float start , float end , int i) {
        if((i & 1) != 0)
            start = Float.NaN;
        if((i & 2) != 0)
            end = Float.NaN;
        return paddingStartEnd(receiver , start , end);
    }

    /**
     * Bits 2, 4 and 8 of i replace top, end and bottom with NaN, while start is used as passed;
     * e.g. i = 10 keeps start and top and passes NaN for end and bottom.
     */
    public static Inset paddingSpecified(Inset receiver , float start , float top , float end , float bottom , int i) {
        if((i & 2) != 0)
            top = Float.NaN;
        if((i & 4) != 0)
            end = Float.NaN;
        if((i & 8) != 0)
            bottom = Float.NaN;
         return  receiver.then( new PaddingElement(start , top , end , bottom , false) );
    }

    /**
     * Fills in both directions with the flag set to true, aligned by Alignments.wrapAlignment.
     */
    public static final Inset fillMaxSize(Inset receiver) {
        FloatPoint alignment = Alignments.wrapAlignment;
        alignment.equals(Alignments.center);
        alignment.equals(Alignments.topStart);
        AlignmentFunction alignmentFunction = new AlignmentFunction(alignment , (byte) 18);
        Direction size = Direction.Both;
        return receiver.then( new ModifierElement3(size , true , alignmentFunction , alignment) );
    }
}
