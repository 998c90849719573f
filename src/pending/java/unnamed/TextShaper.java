package unnamed;

public interface TextShaper {

    void positionGlyphs(
            int glyphCount,
            int[] positions,
            int[] textRange,
            MeasureContext canvas
    );

    /**
     * Measures the start–end range for a run direction, with optional rounding up. The result is
     * packed into one long.
     */
    long measure(int start, int end, int runDir, boolean roundUp);

    int getGlyphId(MeasuredItem ch);

    int getGlyphCount(MeasuredItem ch);

    LayoutResult shape(
            MeasuredItem[] text,
            MeasureContext paint,
            int[] element,
            int offset,
            int count,
            int[] style,
            int lang,
            int script,
            int vs
    );
}
